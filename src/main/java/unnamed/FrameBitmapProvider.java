/*
 * Gives animation frames bitmaps of the requested size and config from the Glide BitmapPool, and
 * keeps an ArrayPool beside it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Hands out the bitmaps that animation frames are drawn into, from the bitmap pool. */
public class FrameBitmapProvider {
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public FrameBitmapProvider(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // getDirty may hand back a reused bitmap whose old pixels remain, so the caller must draw
        // over every pixel.
        return bitmapPool.getDirty(width, height, config);
    }
}
