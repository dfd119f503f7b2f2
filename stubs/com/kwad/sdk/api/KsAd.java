// Stand-in for the Kuaishou ad SDK: not the real SDK; no network.
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** What every loaded ad carries: its placement id, as the extra media info. */
public abstract class KsAd {
    protected final long posId;

    protected KsAd(long posId) {
        this.posId = posId;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("posId", posId);
        return info;
    }
}
