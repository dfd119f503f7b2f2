// Stand-in for the Kuaishou ad SDK: not the real SDK; no network.
package com.kwad.sdk.core.response.model;

/**
 * Empty, unlike the SDK's ad info model.
 */
public class AdInfo {
}
