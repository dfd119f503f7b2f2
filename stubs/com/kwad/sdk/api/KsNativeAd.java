// Stand-in for the Kuaishou ad SDK: not the real SDK; no network.
package com.kwad.sdk.api;

/**
 * Carries no ad content, unlike the SDK's native ad.
 */
public class KsNativeAd extends KsAd {
    KsNativeAd(long posId) {
        super(posId);
    }
}
