/*
 * Builds WebP bytes by hand to check which buffers the decoder accepts and what its first frame
 * looks like. It also checks the sample size rule.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ByteBufferWebpDecoderTest {
    /**
     * BitmapPoolAdapter keeps no bitmaps, so this shared decoder never reuses one.
     */
    private final ByteBufferWebpDecoder decoder =
            new ByteBufferWebpDecoder(RuntimeEnvironment.getApplication(), new LruArrayPool(), new BitmapPoolAdapter());

    /** An extended WebP header of a 400 x 200 canvas. */
    private static ByteBuffer extendedWebp(boolean animated) {
        // The header is 30 bytes: 12 for the RIFF header and WEBP tag, 8 for the VP8X chunk header
        // and 10 for its payload. The RIFF size 22 counts everything after the first 8 bytes.
        ByteBuffer header = ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(22).put("WEBPVP8X".getBytes()).putInt(10);
        // 0x02 is the VP8X animation flag; three reserved bytes follow it.
        header.put((byte) (animated ? 0x02 : 0)).put(new byte[3]);
        // Canvas sides are stored minus one in three little-endian bytes. (byte) 399 followed by 1
        // reads back as 0x018F = 399, so the canvas is 400 wide, and 199 gives 200 high.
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
        // With the disable-animation option on, even the animated header is rejected.
        options.set(ByteBufferWebpDecoder.DISABLE_ANIMATION_OPTION, true);
        assertFalse(decoder.handles(extendedWebp(true), options));
    }

    /** An animated WebP of one frame: the bitmap's lossless WebP data in an ANMF chunk, on a canvas of its size. */
    private static ByteBuffer animatedWebp(Bitmap frame) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses the bitmap as lossless WebP, so its VP8L chunk can be lifted out as the
        // frame's image data.
        frame.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, out);
        ByteBuffer still = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int at = 12;
        // Starting after the 12-byte RIFF header, skip chunks until one whose tag has 'L' as its
        // fourth letter. Each chunk is an 8-byte header plus its size padded to even, so a size of
        // 37 takes 38 bytes.
        while (still.get(at + 3) != 'L') {
            at += 8 + ((still.getInt(at + 4) + 1) & ~1);
        }
        int imageChunk = 8 + ((still.getInt(at + 4) + 1) & ~1);
        // Each side is stored minus one in a single byte followed by two zero bytes, so only
        // frames of up to 256 pixels per side fit.
        byte width = (byte) (frame.getWidth() - 1);
        byte height = (byte) (frame.getHeight() - 1);
        // 68 bytes come before the image chunk: 30 for the RIFF and VP8X parts, 14 for ANIM, and
        // 24 for the ANMF header and frame fields.
        ByteBuffer file = ByteBuffer.allocate(68 + imageChunk).order(ByteOrder.LITTLE_ENDIAN);
        // Flags 0x12 set the alpha and animation bits.
        file.put("RIFF".getBytes()).putInt(60 + imageChunk).put("WEBPVP8X".getBytes()).putInt(10).putInt(0x12);
        file.put(width).putShort((short) 0).put(height).putShort((short) 0);
        // The ANIM chunk holds a zero background colour and a loop count of 0.
        file.put("ANIM".getBytes()).putInt(6).putInt(0).putShort((short) 0);
        file.put("ANMF".getBytes()).putInt(16 + imageChunk).put(new byte[6]);
        // The frame offsets are zero. 100 followed by three zero bytes makes a 100 ms duration
        // plus a zero flag byte.
        file.put(width).putShort((short) 0).put(height).putShort((short) 0).put((byte) 100).put(new byte[3]);
        file.put(still.array(), at, imageChunk).flip();
        return file;
    }

    @Test
    public void decodesTheFirstFrameAtTheSampledSizeIntoAClearedPoolBitmapAndGivesItBack() throws Exception {
        // The pool holds one stale green 4 x 2 bitmap, the exact size of the sampled frame, so
        // green left anywhere would fail the red checks.
        LruBitmapPool pool = new LruBitmapPool(1 << 20);
        Bitmap stale = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        stale.eraseColor(Color.GREEN);
        pool.put(stale);
        Bitmap red = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Resource<WebpDrawable> result = new ByteBufferWebpDecoder(RuntimeEnvironment.getApplication(), new LruArrayPool(), pool)
                .decode(animatedWebp(red), 4, 2, new Options());
        Bitmap firstFrame = result.get().getFirstFrame();
        assertEquals(4, firstFrame.getWidth());
        assertEquals(2, firstFrame.getHeight());
        assertEquals(Color.RED, firstFrame.getPixel(0, 0));
        assertEquals(Color.RED, firstFrame.getPixel(3, 1));
        // The intrinsic size follows the sampled size, not the 8 x 4 source.
        assertEquals(4, result.get().getIntrinsicWidth());
        assertEquals(2, result.get().getIntrinsicHeight());
        result.recycle();
        // Recycling the result puts that same first frame back into the pool.
        assertSame(firstFrame, pool.get(4, 2, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void decodesTheFirstFrameFromWhereTheImageStartsInTheBuffer() throws Exception {
        Bitmap blue = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteBuffer image = animatedWebp(blue);
        // Seven junk bytes come before the image, and the position is set past them, so both
        // handles and decode must start reading at the buffer's position.
        ByteBuffer buffer = ByteBuffer.allocate(7 + image.remaining()).put(new byte[7]).put(image);
        buffer.position(7);
        Options options = new Options();
        assertTrue(decoder.handles(buffer, options));
        Bitmap firstFrame = decoder.decode(buffer, 4, 2, options).get().getFirstFrame();
        assertEquals(4, firstFrame.getWidth());
        assertEquals(2, firstFrame.getHeight());
        assertEquals(Color.BLUE, firstFrame.getPixel(3, 1));
    }

    @Test
    public void sampleSizeIsAPowerOfTwoNeverBelowOne() {
        // 400 / 70 and 200 / 40 both give 5, which rounds down to 4; a target larger than the
        // source gives 0, which becomes 1.
        assertEquals(4, SampleSizeCalculator.calculate(400, 200, 70, 40));
        assertEquals(1, SampleSizeCalculator.calculate(400, 200, 800, 400));
    }
}
