// Stand-in for the WebP decoder library's frame cache strategy: not the real library; only the type is used.
package com.bumptech.glide.integration.webp.decoder;

/**
 * Empty, unlike the library's class, which holds a frame cache setting.
 */
public class WebpFrameCacheStrategy {
}
