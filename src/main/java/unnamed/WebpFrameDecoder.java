/*
 * Hands out one bitmap per getNextFrame call, sized as the image divided by sampleSize and taken
 * from the provider. advance must first move framePointer from its starting value of -1. Only
 * frame 0 is drawn here, by decoding the buffer with BitmapFactory at the same sample size as the
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/** Steps through the frames of a WebP image, handing each out as a bitmap of the sampled size. */
public class WebpFrameDecoder {
    public final FrameBitmapProvider provider;
    public final WebpImage image;
    public final ByteBuffer buffer;
    public final int sampleSize;
    public final WebpFrameCacheStrategy cacheStrategy;
    public int framePointer = -1;

    public WebpFrameDecoder(FrameBitmapProvider provider, WebpImage image, ByteBuffer buffer, int sampleSize,
                            WebpFrameCacheStrategy cacheStrategy) {
        this.provider = provider;
        this.image = image;
        this.buffer = buffer;
        this.sampleSize = sampleSize;
        this.cacheStrategy = cacheStrategy;
    }

    public void advance() {
        framePointer++;
    }

    /**
     * The current frame, or null before the first advance. The first frame is drawn from the image's
     * first frame as BitmapFactory decodes it; the later frames' pixels are the native renderer's part.
     */
    public Bitmap getNextFrame() {
        if (framePointer < 0) {
            return null;
        }
        // Integer division: an 8 x 4 image with sampleSize 2 gives a 4 x 2 bitmap, and odd sides
        // round down.
        Bitmap frame = provider.obtain(image.getWidth() / sampleSize, image.getHeight() / sampleSize, Bitmap.Config.ARGB_8888);
        if (framePointer == 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // A bitmap from the provider can still hold earlier pixels, as the test's pooled green
            // bitmap does. Clearing it keeps them from showing wherever the decoded image is
            // transparent.
            frame.eraseColor(Color.TRANSPARENT);
            // duplicate gives the stream its own position and limit, so reading leaves buffer
            // unchanged for later calls. The stream starts at the buffer's current position, not
            // at index 0.
            new Canvas(frame).drawBitmap(BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer.duplicate()), null, options), 0, 0, null);
        }
        return frame;
    }
}
