/*
 * Drives ad loaders against a Robolectric activity and a FrameLayout container. Every listener
 * call is recorded as a string, so each test can compare the exact order of events. Loads that
 * finish on another thread are awaited through a latch, while the loaders built by the baidu
 * helper report synchronously, so those tests check right after loadAd.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsRewardVideoAd;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    /** Records what it hears, in order. */
    static class Recorder implements AdEventListener {
        final List<String> events = new ArrayList<>();
        /**
         * With a count of 1, awaitLoad waits only for the first onAdLoaded; later loads on the
         * same recorder pass straight through.
         */
        final CountDownLatch loaded = new CountDownLatch(1);

        public void onAdLoaded() { events.add("loaded"); loaded.countDown(); }
        public void onAdShowed() { events.add("showed"); }
        public void onAdShowFailed() { events.add("showFailed"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdClosed() { events.add("closed"); }
        public void onPageDismissed() { events.add("dismissed"); }
        public void onVideoPlayStart() { events.add("videoStart"); }
        public void onVideoFinish() { events.add("videoFinish"); }
        public void onRewardFinish() { events.add("reward"); }
        public void onSkippedVideo() { events.add("skipped"); }

        /**
         * Waits ten seconds at most; if loaded never fires, the assertion fails instead of hanging
         * the test.
         */
        void awaitLoad() throws InterruptedException {
            assertTrue(loaded.await(10, TimeUnit.SECONDS));
        }
    }

    /**
     * The error goes into a field rather than into events, so events shows whether onAdShowFailed
     * also fired.
     */
    static class PresenterRecorder extends Recorder implements PresenterCallback {
        AdErrorInfo error;

        public void onExtraReward(AdRewardEvent event) { events.add("extraReward"); }
        public void onAdShowError(AdErrorInfo errorInfo) { error = errorInfo; }
    }

    /**
     * The activity is created and started but not resumed; tests that need it resumed or visible
     * move it on themselves.
     */
    final ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start();
    /**
     * Within one test every loader shares this container, so views added by earlier shows remain
     * as its children.
     */
    final AdContainer container = new AdContainer(new FrameLayout(activity.get()), "position-1");

    static PositionConfigBean.PositionConfigItem item(int adType) {
        return new PositionConfigBean.PositionConfigItem(adType, 2);
    }

    /**
     * Every request built here is for the "ks" source; only the code id varies.
     */
    static AdRequest request(String codeId) {
        return new AdRequest("ks", codeId);
    }

    @Test
    public void rewardVideoLoadsAndPlaysToItsRewardAndClose() throws Exception {
        PresenterRecorder listener = new PresenterRecorder();
        KsRewardVideoController controller = new KsRewardVideoController(activity.get(), request("250"), item(1), listener, container, "cache");
        controller.loadAd();
        listener.awaitLoad();
        controller.showAd(activity.get());
        // The full reward video sequence, with the reward coming before the page is dismissed and
        // closed.
        assertEquals(List.of("loaded", "showed", "videoFinish", "reward", "dismissed", "closed"), listener.events);
        assertTrue(container.recordRemoved);
        // Closing must also drop the manager's record for this request and hand the manager's
        // session info to the container.
        assertFalse(AdManager.getInstance().records.containsKey(controller.adRequestKey));
        assertEquals(AdManager.getInstance().getSessionInfo(), container.sessionInfo);
    }

    @Test
    public void aPlayErrorIsHeardOnceAsAShowErrorOrAFailedShow() throws Exception {
        PresenterRecorder presenter = new PresenterRecorder();
        Recorder plain = new Recorder();
        // Finishing the activity before any show is the setup under which both shows below end in
        // the play error.
        activity.get().finish();
        for (Recorder listener : List.of(presenter, plain)) {
            KsRewardVideoController controller = new KsRewardVideoController(activity.get(), request("250"), item(1), listener, container, "cache");
            controller.loadAd();
            listener.awaitLoad();
            controller.showAd(activity.get());
            // message joins the error code and the extra text "0" into one string.
            assertEquals(KsRewardVideoAd.ERROR_PLAY + "0", controller.message);
        }
        // The presenter gets the code and text separately in its AdErrorInfo and no showFailed
        // event. The plain recorder gets only showFailed, so each listener hears the error exactly
        // once.
        assertEquals(KsRewardVideoAd.ERROR_PLAY, presenter.error.code);
        assertEquals("0", presenter.error.message);
        assertEquals(List.of("loaded"), presenter.events);
        assertEquals(List.of("loaded", "showFailed"), plain.events);
    }

    @Test
    public void fullScreenVideoLoadsWithItsEcpmAndPlays() throws Exception {
        Recorder listener = new Recorder();
        KsFullScreenVideoController video = new KsFullScreenVideoController(activity.get(), request("250"), item(10), listener, container, "cache");
        video.loadAd();
        listener.awaitLoad();
        assertEquals(2.5, video.ecpm, 0);
        video.showAd(activity.get());
        // Unlike the reward video, this sequence has no "showed" event; it goes straight from
        // loaded to videoStart.
        assertEquals(List.of("loaded", "videoStart", "videoFinish", "dismissed", "closed"), listener.events);
    }

    @Test
    public void nativeAdIsWrappedAndItsShowReportedWhenItsActivityResumes() throws Exception {
        Recorder listener = new Recorder();
        NativeAdLoader loader = new NativeAdLoader(activity.get(), request("250"), item(3), listener, container, "cache");
        loader.loadAd();
        listener.awaitLoad();
        // The loaded data wraps the very same native ad and listener objects that the loader
        // holds.
        AdDataWrapper data = (AdDataWrapper) loader.adData;
        assertSame(loader.nativeAd, data.nativeAd);
        assertSame(listener, data.listener);
        assertTrue(loader.isLoaded());
        loader.showAd(activity.get());
        // showAd alone reports nothing while the activity is not resumed.
        assertEquals(List.of("loaded"), listener.events);
        activity.resume();
        // This activity's resume and a second activity's full setup both run before the check, so
        // the test proves only that the show is reported once both have happened.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("loaded", "showed"), listener.events);
    }

    @Test
    public void splashViewIsAddedToItsContainer() throws Exception {
        Recorder listener = new Recorder();
        SplashAd splash = new SplashAd(activity.get(), request("250"), item(7), listener, container, "cache");
        splash.loadAd();
        listener.awaitLoad();
        splash.showAd(activity.get());
        // The splash view must be the container's only child.
        assertEquals(1, container.getContainer().getChildCount());
        assertEquals(List.of("loaded", "showed", "closed"), listener.events);
    }

    private BaiduExpressAd baidu(String codeId, boolean ecpmEnabled, Recorder listener) {
        // Initializes the utilcode library with the application before each loader is built.
        Utils.init(activity.get().getApplication());
        AdRequest request = new AdRequest("baidu", codeId);
        // The request's ecpmEnabled flag decides whether the loader fills in ecpm.
        request.ecpmEnabled = ecpmEnabled;
        // Unlike the ks loaders, the last argument here is the container's position id rather than
        // "cache".
        return new BaiduExpressAd(activity.get(), request, item(3), listener, container, "position-1");
    }

    @Test
    public void baiduExpressAdRendersAndReportsItsEcpmWhereEnabled() {
        Recorder listener = new Recorder();
        BaiduExpressAd ad = baidu("1241", true, listener);
        // There is no await: the listener already holds "loaded" when loadAd returns.
        ad.loadAd();
        assertEquals(List.of("loaded"), listener.events);
        assertEquals(12.0, ad.ecpm, 0);
        assertTrue(ad.isLoaded());
        BaiduExpressAd withoutEcpm = baidu("1241", false, new Recorder());
        withoutEcpm.loadAd();
        // ecpm is a boxed value and stays null when the request disables it.
        assertNull(withoutEcpm.ecpm);

        BaiduExpressAd bad = baidu("no-such-placement", true, listener);
        bad.loadAd();
        // A failed load keeps its code in message and is not loaded. It also adds no event to the
        // shared listener, which still holds only the one "loaded".
        assertTrue(bad.message.startsWith("3040002"));
        assertFalse(bad.isLoaded());
        assertEquals(List.of("loaded"), listener.events);
    }

    @Test
    public void baiduShowAddsTheViewAndReportsExposureAndClicks() {
        // The container is put on screen and the activity is resumed and made visible before the
        // show, because the exposure report is checked right after it.
        activity.get().setContentView(container.getContainer());
        activity.resume().visible();
        Recorder listener = new Recorder();
        BaiduExpressAd ad = baidu("1241", false, listener);
        ad.loadAd();
        ad.showAd(activity.get());
        View view = container.getContainer().getChildAt(0);
        // Code id "1241" gives a view three quarters of the screen width; "1200" below gives one
        // that matches its parent.
        assertEquals(ScreenUtils.getScreenWidth() * 3 / 4, view.getLayoutParams().width);
        view.performClick();
        assertEquals(List.of("loaded", "showed", "clicked"), listener.events);
        // Runs a pause and resume with the ad on screen; nothing is asserted for this ad
        // afterwards.
        activity.pause().resume();

        BaiduExpressAd plainStyle = baidu("1200", false, new Recorder());
        plainStyle.loadAd();
        plainStyle.showAd(activity.get());
        // The view is at index 1 because the first ad's view is still the container's first child.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getContainer().getChildAt(1).getLayoutParams().width);
    }

    @Test
    public void baiduShowWithNothingLoadedReportsShowError() {
        Recorder listener = new Recorder();
        baidu("1241", false, listener).showAd(activity.get());
        // Showing with nothing loaded gives a showFailed event and nothing else.
        assertEquals(List.of("showFailed"), listener.events);
    }

    @Test
    public void activityAdLoaderShowReachesTheBaseShowStep() {
        List<Activity> shownIn = new ArrayList<>();
        // An anonymous subclass records where showInActivity was called; showAd must pass the same
        // activity through to it.
        new ActivityAdLoader(activity.get(), request("250"), item(3), new Recorder(), container, "cache") {
            @Override
            public void showInActivity(Activity activity) {
                shownIn.add(activity);
            }
        }.showAd(activity.get());
        assertEquals(List.of(activity.get()), shownIn);
    }

    @Test
    public void factoriesAnswerNullForTheirHiddenSourceTypes() {
        // Both factories return null for each listed ad type. Factory B also returns null for a
        // null request and a null item.
        for (int adType : new int[]{1, 3, 7, 10, 22}) {
            assertNull(AdLoaderFactoryA.create(activity.get(), request("250"), item(adType), new Recorder(), container, "cache"));
            assertNull(AdLoaderFactoryB.create(activity.get(), request("250"), item(adType), new Recorder(), container, "cache"));
        }
        assertNull(AdLoaderFactoryB.create(activity.get(), null, null, new Recorder(), container, "cache"));
    }
}
