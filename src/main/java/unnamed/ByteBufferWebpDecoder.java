/*
 * Decodes animated WebP data held in a ByteBuffer into a WebpDrawable for Glide. handles accepts
 * only animated WebP headers, and only while animation is not disabled. decode copies the bytes,
 * builds a WebpImage and a frame decoder, then wraps the first frame in a drawable. One bitmap
 * pool is shared by the frame provider and the drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferWebpDecoder implements ResourceDecoder<ByteBuffer, WebpDrawable> {
    /**
     * A memory-only option that defaults to false. Setting it true makes handles reject every
     * buffer, so another decoder must take the data.
     */
    public static final Option<Boolean> DISABLE_ANIMATION_OPTION = Option.memory("com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation", Boolean.FALSE);
    public final Context appContext;
    public final BitmapPool bitmapPool;
    public final FrameBitmapProvider frameLoader;

    public ByteBufferWebpDecoder(Context context, ArrayPool arrayPool, BitmapPool bitmapPool) {
        // The application context is kept instead of the passed one, so the drawable never holds
        // an activity.
        this.appContext = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.frameLoader = new FrameBitmapProvider(bitmapPool, arrayPool);
    }

    @Override
    @Nullable
    public Resource<WebpDrawable> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        // Only the bytes between position and limit are copied, and get moves the source's
        // position past them.
        int capacity = source.remaining();
        byte[] data = new byte[capacity];
        source.get(data, 0, capacity);
        WebpImage image = WebpImage.create(data);
        // The requested width and height, compared with the image's own size, decide how far the
        // frames are downsampled.
        int sampleSize = SampleSizeCalculator.calculate(image.getWidth(), image.getHeight(), width, height);
        WebpFrameCacheStrategy cacheStrategy = options.get(WebpFrameOptions.FRAME_CACHE_STRATEGY);
        WebpFrameDecoder reader = new WebpFrameDecoder(this.frameLoader, image, ByteBuffer.wrap(data), sampleSize, cacheStrategy);
        // Advancing once and then reading gives the first frame. If that frame is null, no
        // resource is returned.
        reader.advance();
        Bitmap firstFrame = reader.getNextFrame();
        if (firstFrame == null) {
            return null;
        }
        UnitTransformation<Bitmap> firstFrameResource = UnitTransformation.get();
        WebpDrawable drawable = new WebpDrawable(this.appContext, reader, this.bitmapPool, firstFrameResource, width, height, firstFrame);
        return new WebpDrawableResult(drawable);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        if (options.get(DISABLE_ANIMATION_OPTION).booleanValue()) {
            return false;
        }
        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source));
    }
}
