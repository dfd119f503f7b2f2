/*
 * Wraps one Baidu express (template-rendered) feed ad behind the BaseAdWrapper contract. loadAd
 * sends an asynchronous request through nativeManager, keeps the first returned response in
 * expressResponse and asks it to render. Only a successful render reports the ad as loaded; no-ad,
 * native failure and render failure all go through onLoadFailed followed by resetLoadState.
 * showAd, getAdObject and reflectAdInfo read the shared expressResponse field, so they only see an
 * ad after a load callback has stored one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.List;

public class BaiduExpressAd extends BaseAdWrapper {


    /**
     * Created once per wrapper and bound to the code id, so every loadAd call on this wrapper
     * requests from the same ad slot.
     */
    public final BaiduNativeManager nativeManager;

    /**
     * Null until onNativeLoad receives a non-empty list; it is replaced by the first element of
     * each later successful load.
     */
    public ExpressResponse expressResponse;

    /**
     * The base constructor runs first, and nativeManager is then built from the codeId field as it
     * stands after that constructor.
     */
    public BaiduExpressAd(Context context, AdRequest request, PositionConfigBean.PositionConfigItem config, AdEventListener listener,
                          AdContainer container, String positionId) {
        super(context, request, config, listener, container, positionId);
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    /**
     * Always reports this source as a feed ad, whatever the response or load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536672277L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return type;
    }

    /**
     * Defers entirely to the base class, so the loaded state is whatever the base tracks, not
     * anything read from expressResponse.
     */
    @Override
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean loaded = super.isLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536672277L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return loaded;
    }

    /**
     * Hands out the raw SDK response, which is null if no load has succeeded yet.
     */
    @Override
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        ExpressResponse response = expressResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536672277L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return response;
    }

    /**
     * Attaches the rendered ad view to the wrapper's container, or reports an error through
     * showError when it cannot.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        ExpressResponse response = expressResponse;
        // Guards against showing before any load has stored a response, and against a response the
        // SDK no longer considers available.
        if (response != null && response.isAdAvailable()) {
            View view = expressResponse.getExpressAdView();
            // Both a missing host container and a missing ad view lead to the same error path, and
            // nothing is added in either case.
            if (adContainer.getContainer() != null && view != null) {
                ViewGroup.LayoutParams params;
                // Style type 41 gets a fixed width of three quarters of the screen, so a 1080 px
                // wide screen gives 1080 * 3 / 4 = 810 px. Every other style fills the parent's
                // width, and both cases wrap their content in height.
                if (expressResponse.getStyleType() == 41) {
                    params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Binds the activity passed in to the response before its view is added to the
                // container.
                expressResponse.bindInteractionActivity(activity);
                adContainer.getContainer().addView(view, params);

            } else {
                // Uses the same -100 code as the unavailable-response branch below, so callers
                // cannot tell the two failures apart by code.
                showError(-100, StringDecoder.decode(""));
            }
        } else {
            showError(-100, StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536672277L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }


    /**
     * Returns as soon as the request is sent; every result arrives later through the listener
     * callbacks below.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The request parameters come from the base class's builder, so any request options are
        // set there rather than here.
        RequestParameters requestParameters = createRequestBuilder().build();
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNoAd(int code, String msg) {
                long startTime = System.currentTimeMillis();
                String errorMsg = code + StringDecoder.decode("") + msg;
                onLoadFailed(errorMsg);
                resetLoadState();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536672277L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                long startTime = System.currentTimeMillis();
                String errorMsg = code + StringDecoder.decode("") + msg;
                onLoadFailed(errorMsg);
                resetLoadState();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536672277L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long startTime = System.currentTimeMillis();
                StringDecoder.decode("");
                // A null or empty list is treated as a failed load, so expressResponse keeps its
                // previous value.
                if (list == null || list.size() == 0) {
                    onLoadFailed(StringDecoder.decode(""));
                    resetLoadState();
                } else {
                    // Only the first response is kept; any further responses in the list are
                    // ignored.
                    expressResponse = list.get(0);

                    // The eCPM is set only when the base class enables it, and it is converted
                    // from the SDK's eCPM level by convertEcpm.
                    if (isEcpmEnabled()) {
                        double ecpmToReport = convertEcpm(expressResponse.getECPMLevel());
                        setEcpm(ecpmToReport);
                    }

                    // The listener is registered before render() is called, so the render result
                    // callbacks below have a listener to reach.
                    expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                        @Override
                        public void onAdExposed() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1737536672277L) {
                                System.out.println(elapsed + StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public void onAdUnionClick() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1737536672277L) {
                                System.out.println(elapsed + StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public void onAdClick() {
                            long startTime = System.currentTimeMillis();
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1737536672277L) {
                                System.out.println(elapsed + StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public void onAdRenderFail(View adView, String msg, int code) {
                            long startTime = System.currentTimeMillis();
                            String errorMsg = code + StringDecoder.decode("") + msg;
                            onLoadFailed(errorMsg);
                            resetLoadState();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1737536672277L) {
                                System.out.println(elapsed + StringDecoder.decode(""));
                            }
                        }


                        @Override
                        public void onAdRenderSuccess(View adView, float width, float height) {
                            long startTime = System.currentTimeMillis();
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1737536672277L) {
                                System.out.println(elapsed + StringDecoder.decode(""));
                            }
                        }

                    });
                    // 渲染
                    expressResponse.render();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536672277L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536672277L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536672277L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1737536672277L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536672277L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public Object reflectAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads an internal field of the SDK response by reflection
        Object adInfo = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536672277L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adInfo;
    }


}
