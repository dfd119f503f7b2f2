// Stand-in for the WebP decoder library's image: not the real library; reads the canvas size from the header, decodes no pixels.
package com.bumptech.glide.integration.webp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Keeps only the canvas width and height; the library's image also exposes frames, frame durations
 * and loop count, which this stub lacks.
 */
public class WebpImage {
    private final int width;
    private final int height;

    private WebpImage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static WebpImage create(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        switch (WebpHeaderParser.getType(buffer)) {
            case WEBP_EXTENDED:
            case WEBP_EXTENDED_ANIMATED:
                return new WebpImage(uint24(data, 24) + 1, uint24(data, 27) + 1);
            case WEBP_SIMPLE:
                return new WebpImage(buffer.getShort(26) & 0x3fff, buffer.getShort(28) & 0x3fff);
            case WEBP_LOSSLESS:
                int bits = buffer.getInt(21);
                return new WebpImage((bits & 0x3fff) + 1, ((bits >>> 14) & 0x3fff) + 1);
            default:
                throw new IllegalArgumentException("Not a WebP image");
        }
    }

    private static int uint24(byte[] data, int offset) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
