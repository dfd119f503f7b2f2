/*
 * Progress is a fraction of the composition's frames. Start progress is startFrame's offset from
 * the composition start divided by frameCount, and end progress adds the keyframe's length in the
 * same units. containsProgress tests a half-open range between the two.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

/** A value that moves from its start to its end value between two frames of a composition. */
public class Keyframe<T> {
    @Nullable
    public final LottieComposition composition;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;
    @Nullable
    public PointF controlPoint1;
    @Nullable
    public PointF controlPoint2;

    public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartProgress() {
        if (composition == null) {
            // Without a composition, the keyframe starts at progress 0.
            return 0f;
        }
        // With a composition starting at frame 0 and 100 frames long, startFrame 25 gives 0.25.
        return (startFrame - composition.startFrame) / composition.frameCount;
    }

    public float getEndProgress() {
        if (composition == null || endFrame == null) {
            // Without a composition or an end frame, the keyframe reaches to 1, the end of the
            // animation.
            return 1f;
        }
        // With the figures above, endFrame 50 gives 0.25 + 25 / 100 = 0.5.
        return getStartProgress() + (endFrame - startFrame) / composition.frameCount;
    }

    /** Without an interpolator the value never changes inside the keyframe. */
    public boolean isStatic() {
        return interpolator == null;
    }

    public boolean containsProgress(float progress) {
        // The end is excluded, so two adjacent keyframes never both claim the same progress value.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
