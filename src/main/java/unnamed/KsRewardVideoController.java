/*
 * Connects the KsAdSDK reward-video API to the BaseAdAdapter framework. loadAd hands
 * requestRewardVideoAd to runTask, and the SDK load callback stores the first returned ad in
 * rewardVideoAd. showAd later attaches an interaction listener and plays that ad. SDK events
 * become calls on the inherited adListener, onLoadFailed, onShowFailed and resetLoadState, plus
 * record bookkeeping in the AdManager singleton keyed by adRequestKey. showAd does nothing until a
 * load has succeeded, because it requires a non-null, enabled rewardVideoAd. Each static accessor
 * below reads or writes one controller field, or forwards to one base method, and the anonymous
 * listeners reach this instance's state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class KsRewardVideoController extends BaseAdAdapter {
    /**
     * Holds the ad picked in onRewardVideoAdLoad and stays null until a load succeeds; showAd and
     * getAdInfo both read it, so getAdInfo throws NullPointerException if called before then.
     */
    public KsRewardVideoAd rewardVideoAd;
    /**
     * Key for this controller's AdManager record, so the putRecord in showAd and the removeRecord
     * calls in the play callbacks all address the same entry.
     */
    public String adRequestKey;
    /**
     * Value stored alongside the record in showAd; the constructor builds it once and nothing in
     * this class changes it afterwards.
     */
    public ArrayList<String> tagList;

    public KsRewardVideoController(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem mPositionConfigItem, AdEventListener adListener, AdContainer adParams, String mAdContainerKey) {
        super(context, adRequest, mPositionConfigItem, adListener, adParams, mAdContainerKey);
        // Concatenates a decoded prefix, the position type and this object's hashCode as strings;
        // for example, a position type rendered as 3 and hash code 4711 give the prefix followed
        // by "34711". Because the hash code belongs to this object, two controllers for the same
        // position normally get different keys.
        this.adRequestKey = Strings.decode("") + mPositionConfigItem.getAdPositionType() + hashCode();
        tagList = new ArrayList<>();
        // The list gets exactly one decoded entry.
        tagList.add(Strings.decode(""));
    }

    /**
     * Returns true unconditionally, without consulting rewardVideoAd or isAdEnable, so callers see
     * a valid ad even before any load has finished.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return true;
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The SDK request runs through the base adapter's runTask, so loadAd does not wait for the
        // result; the outcome arrives later through the listener registered in
        // requestRewardVideoAd.
        runTask(() -> {
            requestRewardVideoAd();
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }


    private void requestRewardVideoAd() {
        long startTime = System.currentTimeMillis();
        // The request is built from the base adapter's createSceneBuilder, and the anonymous
        // listener reaches back into this controller through the static accessors defined at the
        // bottom of the class.
        KsAdSDK.getLoadManager().loadRewardVideoAd(createSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                getAdTag(KsRewardVideoController.this);
                // On an SDK error the load state is reset first and the failure is reported
                // second, so onLoadFailed runs against an already cleared state.
                clearAdState(KsRewardVideoController.this);
                // The message joins the numeric code, a decoded separator and the SDK text; for
                // example, code 40003 with text "no fill" yields "40003", then the separator, then
                // "no fill".
                reportLoadError(KsRewardVideoController.this, code + Strings.decode("") + msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536665310L) {
                    System.out.println(elapsed + Strings.decode(""));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long startTime = System.currentTimeMillis();
                getAdPositionId(KsRewardVideoController.this);
                Strings.decode("");
                // Only the first element is used, and any extra ads in the list are ignored. A
                // null list, an empty list or a null first entry all take the else branch and
                // count as a failed load.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setRewardVideoAd(KsRewardVideoController.this, list.get(0));
                    // Media extra info is copied into the base adapter right after the ad is
                    // stored, so it is already set when listeners hear onAdLoaded.
                    setMediaExtraInfo(getRewardVideoAd(KsRewardVideoController.this).getMediaExtraInfo());
                    // getPlayCallback and getPlayListener both return adListener, so this is a
                    // null check on the listener before calling it; with a null listener the load
                    // still succeeds, just silently.
                    if (getPlayCallback(KsRewardVideoController.this) != null) {
                        getPlayListener(KsRewardVideoController.this).onAdLoaded();
                    }
                } else {
                    // An empty result goes through the same reset-then-report pair as onError, but
                    // passes a fixed decoded message instead of a code and text.
                    clearAdCache(KsRewardVideoController.this);
                    reportEmptyAd(KsRewardVideoController.this, Strings.decode(""));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536665310L) {
                    System.out.println(elapsed + Strings.decode(""));
                }
            }

            // This callback changes no state; the ad is taken only from onRewardVideoAdLoad.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long startTime = System.currentTimeMillis();
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536665310L) {
                    System.out.println(elapsed + Strings.decode(""));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }

    /**
     * Always returns true, without asking the SDK ad.
     */
    @Override
    public boolean isSkippable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return true;
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // All three conditions must hold. If the ad is missing, disabled by the SDK or the
        // activity is null, the method returns without a listener call or a record, so the caller
        // gets no show-failed notification.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            //设置广告事件监听
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();
                    getAdSource(KsRewardVideoController.this);
                    Strings.decode("");
                    // The checked accessor and the called accessors all return adListener (or
                    // adContainer), so the block runs only when a listener exists. It refreshes
                    // the container's session info from AdManager, then reports page dismissed
                    // before ad closed.
                    if (getSkipCallback(KsRewardVideoController.this) != null) {
                        getAdContainer(KsRewardVideoController.this).setSessionInfo(AdManager.getInstance().getSessionInfo());
                        getPageCallback(KsRewardVideoController.this).onPageDismissed();
                        getCloseCallback(KsRewardVideoController.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long startTime = System.currentTimeMillis();
                    // A play error removes this controller's AdManager record first, then reports
                    // twice: to the base adapter's onShowFailed via reportError, and to the
                    // listener via notifyPlayError.
                    AdManager.getInstance().removeRecord(getAdRequestKey(KsRewardVideoController.this));
                    getAdSessionId(KsRewardVideoController.this);
                    // reportError receives code, a decoded separator and extra joined into one
                    // string, while notifyPlayError gets the code as an int and a message built
                    // from a decoded prefix plus extra; for example, code 2 and extra 100 give
                    // "2", separator, "100" for the first call.
                    reportError(KsRewardVideoController.this, code + Strings.decode("") + extra);
                    notifyPlayError(code, Strings.decode("") + extra);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    getAdKey(KsRewardVideoController.this);
                    Strings.decode("");
                    // onVideoFinish is sent only when adListener is non-null, and the SDK's
                    // end-of-video event is its only trigger here.
                    if (getDisplayCallback(KsRewardVideoController.this) != null) {
                        getAdListener(KsRewardVideoController.this).onVideoFinish();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();
                    getAdScene(KsRewardVideoController.this);
                    Strings.decode("");
                    // removeRecord reports whether an entry was still present, and that result is
                    // stored on the container with setRecordRemoved. Since showAd put the record
                    // just before playing, the flag shows whether it survived until playback
                    // started.
                    boolean playSuccess = AdManager.getInstance().removeRecord(getAdRequestKey(KsRewardVideoController.this));
                    getAdDisplayConfig(KsRewardVideoController.this).setRecordRemoved(playSuccess);
                    // The position id used here comes from the container through getAdConfig, not
                    // from the controller's own positionId. The checkFlag answer is stored on the
                    // container before the listener hears onAdShowed.
                    boolean isAudioPlaying = AdManager.getInstance().checkFlag(Strings.decode(""), getAdConfig(KsRewardVideoController.this).getPositionId());
                    getAdViewContainer(KsRewardVideoController.this).setFlagMatched(isAudioPlaying);
                    // getClosedCallback and getRewardCallback both return adListener, so
                    // onAdShowed is sent only when a listener is set.
                    if (getClosedCallback(KsRewardVideoController.this) != null) {
                        getRewardCallback(KsRewardVideoController.this).onAdShowed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long startTime = System.currentTimeMillis();
                    getAdSlot(KsRewardVideoController.this);
                    Strings.decode("");
                    // Reward completion reaches the listener as onRewardFinish; with a null
                    // adListener the event is dropped.
                    if (getAdStateHolder(KsRewardVideoController.this) != null) {
                        getVerifyCallback(KsRewardVideoController.this).onRewardFinish();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }

                // Step-reward progress from the SDK is received but not forwarded, and both counts
                // are ignored.
                @Override
                public void onRewardStepVerify(int i, int i2) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    long startTime = System.currentTimeMillis();
                    getAdRequestId(KsRewardVideoController.this);
                    // Only type 1 is forwarded; any other value sends nothing to the listener.
                    if (extraRewardType == 1) {
                        if (getAdEventHandler(KsRewardVideoController.this) != null) {
                            // The event is sent only when adListener is non-null and also
                            // implements PresenterCallback; a listener without that interface gets
                            // no extra-reward event from this class.
                            if (getEndListener(KsRewardVideoController.this) instanceof PresenterCallback) {
                                ((PresenterCallback) getAdCallback(KsRewardVideoController.this)).onExtraReward(new AdRewardEvent());
                            }
                        }
                    } else {
                        getAdUnitId(KsRewardVideoController.this);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }

                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    getAdCode(KsRewardVideoController.this);
                    Strings.decode("");
                    // Click handling mirrors onPageDismiss: session info is refreshed on the
                    // container before the listener receives onAdClicked.
                    if (getPresenter(KsRewardVideoController.this) != null) {
                        getAdPageContainer(KsRewardVideoController.this).setSessionInfo(AdManager.getInstance().getSessionInfo());
                        getClickCallback(KsRewardVideoController.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    long startTime = System.currentTimeMillis();
                    getAdToken(KsRewardVideoController.this);
                    Strings.decode("");
                    // playDuration is not used; a skip reaches the listener as onSkippedVideo only
                    // when adListener is set.
                    if (getErrorListener(KsRewardVideoController.this) != null) {
                        getSkipListener(KsRewardVideoController.this).onSkippedVideo();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1737536665311L) {
                        System.out.println(elapsed + Strings.decode(""));
                    }
                }
            });

            // showLandscape(false) forces playback into portrait orientation.
            KsVideoPlayConfig videoPlayConfig = (new KsVideoPlayConfig.Builder())
                    .showLandscape(false)
                    .build();
            //设置视频声音
            if (soundMode != 0) {
                videoPlayConfig.setVideoSoundEnable(soundMode != 1);
            }

            // The record is stored before showRewardVideoAd, so the removeRecord in
            // onVideoPlayStart or onVideoPlayError has an entry to find.
            AdManager.getInstance().putRecord(adRequestKey, this.tagList);
            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }

    /**
     * A listener implementing PresenterCallback gets the code and message wrapped in an
     * AdErrorInfo, any other listener gets only onAdShowFailed with no details, and a null
     * listener gets nothing.
     */
    public void notifyPlayError(int code, String msg) {
        long startTime = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof PresenterCallback) {
                ((PresenterCallback) adListener).onAdShowError(new AdErrorInfo(code, msg));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }



    // 通过反射读取 SDK 内部的 AdInfo
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of rewardVideoAd, not its superclasses,
        // so NoSuchFieldException propagates if the field is not declared there; callers must
        // handle the declared Throwable.
        Field field = rewardVideoAd.getClass().getDeclaredField(Strings.decode(""));
        // setAccessible allows field.get to read a non-public field; the cast throws
        // ClassCastException if the field holds something other than an AdInfo.
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(rewardVideoAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return adInfo;
    }

    /**
     * Returns positionId. getAdTag, getAdUnitId, getAdRequestId, getAdKey, getAdCode, getAdToken,
     * getAdScene, getAdSource, getAdSlot and getAdPositionId return the same field.
     */
    public static String getAdSessionId(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * Returns adContainer, as do getAdDisplayConfig, getAdContainer, getAdPageContainer and
     * getAdConfig, so every callback writes session info and flags onto one shared container.
     */
    public static AdContainer getAdViewContainer(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdContainer value = controller.adContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static String getAdTag(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * One of many accessors returning adListener unchanged; the callbacks null-check one and
     * invoke another, which is consistent only because every one of them reads this same field.
     */
    public static AdEventListener getErrorListener(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * Setter used by the load callback. It returns the ad it stored and does no validation, so
     * passing null would clear the slot.
     */
    public static KsRewardVideoAd setRewardVideoAd(KsRewardVideoController controller, KsRewardVideoAd ksRewardVideoAd) {
        long startTime = System.currentTimeMillis();
        controller.rewardVideoAd = ksRewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return ksRewardVideoAd;
    }

    /**
     * Forwards to the base adapter's onShowFailed; in this class only onVideoPlayError calls it.
     */
    public static void reportError(KsRewardVideoController controller, String msg) {
        long startTime = System.currentTimeMillis();
        controller.onShowFailed(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }

    public static String getAdUnitId(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getClickCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static String getAdRequestId(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getDisplayCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getVerifyCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static String getAdKey(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdContainer getAdDisplayConfig(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdContainer value = controller.adContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getRewardCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * Returns rewardVideoAd, which is null before a successful load; onRewardVideoAdLoad calls it
     * right after setRewardVideoAd, so there it is non-null.
     */
    public static KsRewardVideoAd getRewardVideoAd(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = controller.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return ksRewardVideoAd;
    }

    public static String getAdCode(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getAdListener(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getCloseCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getPlayCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getPageCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdContainer getAdContainer(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdContainer value = controller.adContainer;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed+Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getPlayListener(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed+Strings.decode(""));
        }
        return value;
    }

    /**
     * Returns adListener; onPageDismiss uses it as the guard before session refresh and the two
     * close notifications.
     */
    public static AdEventListener getSkipCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static String getAdToken(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getAdStateHolder(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed+Strings.decode(""));
        }
        return value;
    }

    public static String getAdScene(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getPresenter(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getEndListener(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * Forwards to onLoadFailed, like reportLoadError; the two differ only in which load callback
     * uses them, this one handling an empty ad list.
     */
    public static void reportEmptyAd(KsRewardVideoController controller, String msg) {
        long startTime = System.currentTimeMillis();
        controller.onLoadFailed(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }

    public static AdEventListener getSkipListener(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static String getAdSource(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getClosedCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * Returns adRequestKey, the key shared by putRecord in showAd and removeRecord in the
     * play-start and play-error callbacks.
     */
    public static String getAdRequestKey(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.adRequestKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static String getAdSlot(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static String getAdPositionId(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * clearAdState and clearAdCache both call resetLoadState; onError uses the first and the
     * empty-result branch uses the second.
     */
    public static void clearAdState(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        controller.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }

    public static void clearAdCache(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        controller.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }

    public static AdContainer getAdPageContainer(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdContainer value = controller.adContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * Returns adContainer; onVideoPlayStart reads the position id from it for the AdManager flag
     * check.
     */
    public static AdContainer getAdConfig(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdContainer value = controller.adContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getAdEventHandler(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    public static AdEventListener getAdCallback(KsRewardVideoController controller) {
        long startTime = System.currentTimeMillis();
        AdEventListener value = controller.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
        return value;
    }

    /**
     * Receives the joined code-and-text message from onError after clearAdState has already reset
     * the load state, and hands it to onLoadFailed.
     */
    public static void reportLoadError(KsRewardVideoController controller, String msg) {
        long startTime = System.currentTimeMillis();
        controller.onLoadFailed(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536665311L) {
            System.out.println(elapsed + Strings.decode(""));
        }
    }
}
