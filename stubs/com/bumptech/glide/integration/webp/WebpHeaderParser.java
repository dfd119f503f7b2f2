// Stand-in for the WebP decoder library's header parser: not the real library; reads the RIFF/WEBP header in Java.
package com.bumptech.glide.integration.webp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WebpHeaderParser {
    private static final int RIFF = 0x46464952;
    private static final int WEBP = 0x50424557;
    private static final int VP8 = 0x20385056;
    private static final int VP8L = 0x4c385056;
    private static final int VP8X = 0x58385056;

    public enum WebpImageType {
        /**
         * Has no alpha variants, unlike the library's enum, so an image with alpha comes back as
         * its plain type.
         */
        WEBP_SIMPLE, WEBP_LOSSLESS, WEBP_EXTENDED, WEBP_EXTENDED_ANIMATED, NONE_WEBP
    }

    public static WebpImageType getType(ByteBuffer source) {
        ByteBuffer header = source.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int start = header.position();
        if (header.remaining() < 21 || header.getInt(start) != RIFF || header.getInt(start + 8) != WEBP) {
            return WebpImageType.NONE_WEBP;
        }
        switch (header.getInt(start + 12)) {
            case VP8:
                return WebpImageType.WEBP_SIMPLE;
            case VP8L:
                return WebpImageType.WEBP_LOSSLESS;
            case VP8X:
                return (header.get(start + 20) & 0x02) != 0 ? WebpImageType.WEBP_EXTENDED_ANIMATED : WebpImageType.WEBP_EXTENDED;
            default:
                return WebpImageType.NONE_WEBP;
        }
    }

    /** Whether the type is an animated WebP. */
    public static boolean isAnimatedWebpType(WebpImageType type) {
        return type == WebpImageType.WEBP_EXTENDED_ANIMATED;
    }
}
