// Stand-in for the Kuaishou ad SDK: not the real SDK; no network.
package com.kwad.sdk.api.model;

/** Marks an int that names a kind of extra reward. */
public @interface KsExtraRewardType {
}
