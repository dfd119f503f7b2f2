/*
 * Loads a single native ad through the SDK's load manager and passes the result to the adapter's
 * shared listener. startLoad hands loadNativeAd to runTask. The load callback then either stores
 * the first returned ad, its media extra info and an AdDataWrapper and calls onAdLoaded, or resets
 * the load state and reports a failure through onLoadFailed. getAdInfoFromAd reads the stored ad,
 * so it needs a successful load first. The static accessors let the anonymous listener reach the
 * adapter's fields, and every method times itself with isFinished.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class NativeAdLoader extends BaseAdAdapter {
	/**
	 * Null until onNativeAdLoad stores the first ad from a non-empty list.
	 */
	public KsNativeAd nativeAd;

	public NativeAdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer container,
			              String positionId) {
		super(context, adRequest, positionConfigItem, adEventListener, container, positionId);
	}

	@Override
	public void startLoad() {
		long start = System.currentTimeMillis();
		runTask(this::loadNativeAd);
		isFinished(start);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		long start = System.currentTimeMillis();
		handleShow();
		isFinished(start);
	}

	// Reads the ad's private AdInfo field by reflection.
	@Override
	public Object getAdInfoFromAd() throws Throwable {
		long start = System.currentTimeMillis();
		// Throws NoSuchFieldException if the field is not declared on the ad's runtime class.
		// Throws NullPointerException if no ad has been stored yet. Both propagate, because the
		// method declares Throwable.
		java.lang.reflect.Field adInfoField = nativeAd.getClass().getDeclaredField(Strings.decode(""));
		adInfoField.setAccessible(true);
		AdInfo adInfo = (AdInfo) adInfoField.get(this.nativeAd);
		isFinished(start);
		return adInfo;
	}

	@Override
	public boolean isNativeReady() {
		long start = System.currentTimeMillis();
		isFinished(start);
		// Reports ready whether or not an ad has been stored.
		return true;
	}

	private void loadNativeAd() {
		long start = System.currentTimeMillis();
		KsAdSDK.getLoadManager().loadNativeAd(createSceneBuilder().build(), new KsLoadManager.NativeAdListener() {
			@Override
			public void onError(int errorCode, String message) {
				long start = System.currentTimeMillis();
				String positionId = getPositionId(NativeAdLoader.this);
				String tag = Strings.decode("");
				// The load state is reset before the failure is reported. The message joins the
				// error code and the SDK message with a separator string.
				clearLoadState(NativeAdLoader.this);
				String errorMsg = errorCode + Strings.decode("") + message;
				reportFailure(NativeAdLoader.this, errorMsg);
				isFinished(start);
			}

			@Override
			public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
				long start = System.currentTimeMillis();
				// A null list, an empty list and a null first element all count as an empty
				// result. Otherwise only the first ad is kept and the rest are ignored.
				if (list == null || list.isEmpty() || list.get(0) == null) {
					clearLoadingFlag(NativeAdLoader.this);
					reportEmptyResult(NativeAdLoader.this, Strings.decode(""));
				} else {
					setNativeAd(NativeAdLoader.this, list.get(0));
					// The media extra info is read from the ad that was stored on the line above,
					// so these two steps must stay in this order.
					setMediaExtraInfo(getNativeAd(NativeAdLoader.this).getMediaExtraInfo());
					setAdWrapper(NativeAdLoader.this, new AdDataWrapper(getNativeAd(NativeAdLoader.this), getCallbackForWrapper(NativeAdLoader.this)));
					// getCallback and getCallbackForLoaded read the same adListener field, so this
					// check guards the onAdLoaded call below.
					if (getCallback(NativeAdLoader.this) != null) {
						getCallbackForLoaded(NativeAdLoader.this).onAdLoaded();
					}
				}
				isFinished(start);
			}
		});
		isFinished(start);
	}

	/**
	 * Computes the elapsed milliseconds since start. It prints them only when they exceed the
	 * constant threshold, and otherwise does nothing.
	 */
	private static void isFinished(long start) {
		long finishTime = System.currentTimeMillis() - start;
		if (finishTime > 1737536665315L) {
			System.out.println(finishTime + Strings.decode(""));
		}
	}

	/**
	 * Each static helper from here down reads or writes one field of the given adapter, or calls
	 * one of its methods, and times itself. The setters return the value they store.
	 */
	public static AdEventListener getCallbackForWrapper(NativeAdLoader nativeAdLoader) {
		long start = System.currentTimeMillis();
		AdEventListener adEventListener = nativeAdLoader.adListener;
		isFinished(start);
		return adEventListener;
	}

	public static AdEventListener getCallbackForLoaded(NativeAdLoader nativeAdLoader) {
		long start = System.currentTimeMillis();
		AdEventListener adEventListener = nativeAdLoader.adListener;
		isFinished(start);
		return adEventListener;
	}

	public static AdEventListener getCallback(NativeAdLoader nativeAdLoader) {
		long start = System.currentTimeMillis();
		AdEventListener adEventListener = nativeAdLoader.adListener;
		isFinished(start);
		return adEventListener;
	}

	public static AdData setAdWrapper(NativeAdLoader nativeAdLoader, AdData adData) {
		long start = System.currentTimeMillis();
		nativeAdLoader.adData = adData;
		isFinished(start);
		return adData;
	}

	public static KsNativeAd getNativeAd(NativeAdLoader nativeAdLoader) {
		long start = System.currentTimeMillis();
		KsNativeAd ksNativeAd = nativeAdLoader.nativeAd;
		isFinished(start);
		return ksNativeAd;
	}

	public static KsNativeAd setNativeAd(NativeAdLoader nativeAdLoader, KsNativeAd ksNativeAd) {
		long start = System.currentTimeMillis();
		nativeAdLoader.nativeAd = ksNativeAd;
		isFinished(start);
		return ksNativeAd;
	}

	public static String getPositionId(NativeAdLoader nativeAdLoader) {
		long start = System.currentTimeMillis();
		String str = nativeAdLoader.positionId;
		isFinished(start);
		return str;
	}

	/**
	 * reportFailure and reportEmptyResult both forward to onLoadFailed, and clearLoadingFlag and
	 * clearLoadState both forward to resetLoadState.
	 */
	public static void reportFailure(NativeAdLoader nativeAdLoader, String str) {
		long start = System.currentTimeMillis();
		nativeAdLoader.onLoadFailed(str);
		isFinished(start);
	}

	public static void reportEmptyResult(NativeAdLoader nativeAdLoader, String str) {
		long start = System.currentTimeMillis();
		nativeAdLoader.onLoadFailed(str);
		isFinished(start);
	}

	public static void clearLoadingFlag(NativeAdLoader nativeAdLoader) {
		long start = System.currentTimeMillis();
		nativeAdLoader.resetLoadState();
		isFinished(start);
	}

	public static void clearLoadState(NativeAdLoader nativeAdLoader) {
		long start = System.currentTimeMillis();
		nativeAdLoader.resetLoadState();
		isFinished(start);
	}
}
