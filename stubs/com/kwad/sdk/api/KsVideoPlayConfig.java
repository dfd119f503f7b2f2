// Stand-in for the Kuaishou ad SDK: not the real SDK; no network.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public boolean showLandscape;
    public boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean videoSoundEnable) {
        this.videoSoundEnable = videoSoundEnable;
    }

    /**
     * Offers only showLandscape, though the SDK's builder also sets sound and other options.
     */
    public static class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            KsVideoPlayConfig config = new KsVideoPlayConfig();
            config.showLandscape = showLandscape;
            return config;
        }
    }
}
