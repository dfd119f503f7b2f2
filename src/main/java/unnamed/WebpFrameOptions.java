/*
 * Option.memory leaves this option out of the disk cache key. Glide compares options by their key,
 * which here is the full class name.
 */
package unnamed;

import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.load.Option;

public final class WebpFrameOptions {
    public static final Option<WebpFrameCacheStrategy> FRAME_CACHE_STRATEGY =
            Option.memory("com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy");
}
