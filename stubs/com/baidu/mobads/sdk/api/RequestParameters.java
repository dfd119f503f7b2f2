// Stand-in for the Baidu ad SDK: not the real SDK; no network.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        /**
         * Unlike the SDK's builder, this one takes no settings.
         */
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
