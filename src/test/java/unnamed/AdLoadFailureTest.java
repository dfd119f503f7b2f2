/*
 * Starts four kinds of loaders with one shared request and listener. It then checks that each
 * loader kept a failure message and that the listener heard nothing at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Waits for the loads by shutting the shared executor down: surefire gives each test class its own JVM. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadFailureTest {
    @Test
    public void aBadPlacementIdKeepsTheFailureAndReportsNoLoad() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AdContainer container = new AdContainer(new FrameLayout(context), "position-1");
        AdLoadersTest.Recorder listener = new AdLoadersTest.Recorder();
        // "0" is the bad placement id the test name refers to, and every loader gets this same
        // request.
        AdRequest request = AdLoadersTest.request("0");
        List<AdLoader> loaders = List.of(
                new KsRewardVideoController(context, request, AdLoadersTest.item(1), listener, container, "cache"),
                new KsFullScreenVideoController(context, request, AdLoadersTest.item(10), listener, container, "cache"),
                new NativeAdLoader(context, request, AdLoadersTest.item(3), listener, container, "cache"),
                new SplashAd(context, request, AdLoadersTest.item(7), listener, container, "cache"));
        for (AdLoader loader : loaders) {
            loader.loadAd();
        }
        // The loads run on TaskExecutor's shared executor. Shutting it down and waiting for
        // termination is what lets the checks below see finished loads, and a ten-second timeout
        // fails the test.
        TaskExecutor.getInstance().executor.shutdown();
        assertTrue(TaskExecutor.getInstance().executor.awaitTermination(10, TimeUnit.SECONDS));
        for (AdLoader loader : loaders) {
            assertTrue(loader.message.startsWith("40003"));
            assertFalse(loader.isLoaded());
        }
        // Not even a failure event arrives: a failed load shows only in each loader's message and
        // isLoaded.
        assertEquals(List.of(), listener.events);
    }
}
