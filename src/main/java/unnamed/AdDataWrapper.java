/*
 * Carries a KsNativeAd together with the listener for its events as AdData, the type that AdLoader
 * keeps in adData.
 */
package unnamed;

import com.kwad.sdk.api.KsNativeAd;

public class AdDataWrapper implements AdData {
    public final KsNativeAd nativeAd;
    public final AdEventListener listener;

    public AdDataWrapper(KsNativeAd nativeAd, AdEventListener listener) {
        this.nativeAd = nativeAd;
        this.listener = listener;
    }
}
