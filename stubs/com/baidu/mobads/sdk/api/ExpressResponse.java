// Stand-in for the Baidu ad SDK: not the real SDK; no network.
// render() reports a rendered view of 600 x 300; the view reports its exposure when it is attached to
// a window, and a click on it.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ExpressResponse {
    public static final float RENDERED_WIDTH = 600;
    public static final float RENDERED_HEIGHT = 300;
    private final View adView;
    private final int styleType;
    private final String ecpmLevel;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context, int styleType, String ecpmLevel) {
        this.adView = new View(context);
        this.styleType = styleType;
        this.ecpmLevel = ecpmLevel;
        adView.setOnClickListener(view -> listener.onAdClick());
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                listener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * Always true in this stub, whereas the SDK reports false once a loaded ad is no longer valid.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public View getExpressAdView() {
        return adView;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    /**
     * Empty in this stub; the activity is neither kept nor used.
     */
    public void bindInteractionActivity(Activity activity) {
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        listener.onAdRenderSuccess(adView, RENDERED_WIDTH, RENDERED_HEIGHT);
    }

    public interface ExpressInteractionListener {
        void onAdExposed();

        void onAdUnionClick();

        void onAdClick();

        void onAdRenderFail(View adView, String msg, int code);

        void onAdRenderSuccess(View adView, float width, float height);
    }
}
