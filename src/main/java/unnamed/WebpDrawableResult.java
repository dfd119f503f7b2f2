/*
 * Adapts a WebpDrawable to Glide's engine Resource. The import makes that the Resource meant here,
 * not the package's own interface.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.engine.Resource;

public class WebpDrawableResult implements Resource<WebpDrawable> {
    public final WebpDrawable drawable;

    public WebpDrawableResult(WebpDrawable drawable) {
        this.drawable = drawable;
    }

    @NonNull
    @Override
    public Class<WebpDrawable> getResourceClass() {
        return WebpDrawable.class;
    }

    @NonNull
    @Override
    public WebpDrawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        // Only the first frame's bytes count toward the size reported to Glide.
        return drawable.getFirstFrame().getAllocationByteCount();
    }

    @Override
    public void recycle() {
        // The decoder test expects the first frame to be back in the bitmap pool after this call.
        drawable.recycle();
    }
}
