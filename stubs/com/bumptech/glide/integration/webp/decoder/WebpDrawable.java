// Stand-in for the WebP decoder library's animated drawable: not the real library; it draws the first frame, at its size,
// does not animate, and gives the frame back to the bitmap pool when recycled.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class WebpDrawable extends Drawable {
    private final Bitmap firstFrame;
    private final BitmapPool bitmapPool;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * Keeps only the first frame and the pool; the decoder, the transformation and the target
     * frame size are ignored, whereas the library uses them to decode and scale later frames.
     */
    public WebpDrawable(Context context, Object frameDecoder, BitmapPool bitmapPool, Transformation<Bitmap> frameTransformation,
                        int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        this.firstFrame = firstFrame;
        this.bitmapPool = bitmapPool;
    }

    public Bitmap getFirstFrame() {
        return firstFrame;
    }

    public void recycle() {
        bitmapPool.put(firstFrame);
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
