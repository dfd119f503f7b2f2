/*
 * Runs the library's example flow under Robolectric. A real Activity hosts a FrameLayout wrapped
 * in an AdContainer. A reward video controller and then an express ad are each built with a
 * request, a position config and a printing listener, then loaded, waited for and shown. Each wait
 * is up to ten seconds on a latch that the listener counts down in onAdLoaded. The wait's result
 * is not checked, so showAd is called whether or not loading reported back.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example, hosted by Robolectric: loads and shows a Kuaishou reward video and a Baidu
 * express ad through the stand-ins, printing what the listener hears. Run it with
 * {@code mvn -B test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /** A listener that prints each event of the ad it is given to. */
    static AdEventListener printer(String ad, CountDownLatch loaded) {
        // Only onAdLoaded touches the latch; every other event is just printed with the ad's label
        // in front.
        return new AdEventListener() {
            void print(String event) { System.out.println(ad + ": " + event); }
            public void onAdLoaded() { print("loaded"); loaded.countDown(); }
            public void onAdShowed() { print("showed"); }
            public void onAdShowFailed() { print("show failed"); }
            public void onAdClicked() { print("clicked"); }
            public void onAdClosed() { print("closed"); }
            public void onPageDismissed() { print("page dismissed"); }
            public void onVideoPlayStart() { print("video started"); }
            public void onVideoFinish() { print("video finished"); }
            public void onRewardFinish() { print("reward granted"); }
            public void onSkippedVideo() { print("video skipped"); }
        };
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Hands the application to the blankj utility library before any ad code runs.
        Utils.init(activity.getApplication());
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        // One container and position name serve both ads.
        AdContainer container = new AdContainer(frame, "example-position");

        CountDownLatch videoLoaded = new CountDownLatch(1);
        KsRewardVideoController video = new KsRewardVideoController(activity, new AdRequest("ks", "1001"),
                new PositionConfigBean.PositionConfigItem(1, 1), printer("reward video", videoLoaded), container, "example-position");
        video.loadAd();
        videoLoaded.await(10, TimeUnit.SECONDS);
        video.showAd(activity);

        CountDownLatch expressLoaded = new CountDownLatch(1);
        BaiduExpressAd express = new BaiduExpressAd(activity, new AdRequest("baidu", "1241"),
                new PositionConfigBean.PositionConfigItem(3, 2), printer("express ad", expressLoaded), container, "example-position");
        express.loadAd();
        expressLoaded.await(10, TimeUnit.SECONDS);
        express.showAd(activity);
    }
}
