package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ByteBufferWebpDecoderTest {
    private final ByteBufferWebpDecoder decoder =
            new ByteBufferWebpDecoder(RuntimeEnvironment.getApplication(), new LruArrayPool(), new BitmapPoolAdapter());

    /** An extended WebP header of a 400 x 200 canvas. */
    private static ByteBuffer extendedWebp(boolean animated) {
        ByteBuffer header = ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(22).put("WEBPVP8X".getBytes()).putInt(10);
        header.put((byte) (animated ? 0x02 : 0)).put(new byte[3]);
        header.put((byte) 399).put((byte) 1).put((byte) 0).put((byte) 199).put((byte) 0).put((byte) 0);
        header.flip();
        return header;
    }

    @Test
    public void handlesAnAnimatedWebpOnlyWhileAnimationIsEnabled() throws Exception {
        Options options = new Options();
        assertTrue(decoder.handles(extendedWebp(true), options));
        assertFalse(decoder.handles(extendedWebp(false), options));
        assertFalse(decoder.handles(ByteBuffer.wrap("not an image at all, only text".getBytes()), options));
        options.set(ByteBufferWebpDecoder.DISABLE_ANIMATION_OPTION, true);
        assertFalse(decoder.handles(extendedWebp(true), options));
    }

    @Test
    public void decodesToADrawableWhoseFirstFrameHasTheSampledSize() throws Exception {
        Resource<WebpDrawable> result = decoder.decode(extendedWebp(true), 150, 60, new Options());
        Bitmap firstFrame = result.get().getFirstFrame();
        assertEquals(200, firstFrame.getWidth());
        assertEquals(100, firstFrame.getHeight());
        result.get().setBounds(0, 0, 200, 100);
        result.get().draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void sampleSizeIsAPowerOfTwoNeverBelowOne() {
        assertEquals(4, SampleSizeCalculator.calculate(400, 200, 70, 40));
        assertEquals(1, SampleSizeCalculator.calculate(400, 200, 800, 400));
    }
}
