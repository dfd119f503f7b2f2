/*
 * Checks keyframe animations on a composition spanning frames 0 to 100, so a keyframe's frames
 * divided by 100 give its progress range. Also covers path keyframes, value callbacks, the
 * character flip animator and its character list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationTest {
    private final LottieComposition composition = new LottieComposition(0, 100);

    /**
     * Counts value computations and listener calls; its value is a linear blend of the keyframe's
     * start and end values.
     */
    private static final class FloatAnimation extends BaseKeyframeAnimation<Float, Float> {
        int computed;
        int notified;

        FloatAnimation(List<Keyframe<Float>> keyframes) {
            super(keyframes);
            addListener(() -> notified++);
        }

        @Override
        public Float getValueInternal(Keyframe<Float> keyframe, float keyframeProgress) {
            computed++;
            return keyframe.startValue + keyframeProgress * (keyframe.endValue - keyframe.startValue);
        }
    }

    @Test
    public void animationMovesThroughItsKeyframesAndCachesItsValue() {
        // Frames 20 to 50 and 50 to 80 give the progress ranges 0.2 to 0.5 and 0.5 to 0.8.
        Keyframe<Float> first = new Keyframe<>(composition, 0f, 10f, new LinearInterpolator(), 20f, 50f);
        Keyframe<Float> second = new Keyframe<>(composition, 10f, 20f, new LinearInterpolator(), 50f, 80f);
        FloatAnimation animation = new FloatAnimation(List.of(first, second));

        // Progress is clamped to the span of the keyframes: 0.1 becomes 0.2 and 0.95 becomes 0.8.
        animation.setProgress(0.1f);
        assertEquals(0.2f, animation.getProgress(), 1e-6f);
        animation.setProgress(0.95f);
        assertEquals(0.8f, animation.getProgress(), 1e-6f);
        assertSame(second, animation.getCurrentKeyframe());

        // At 0.35 the first keyframe is halfway through, since (0.35 - 0.2) / 0.3 = 0.5, so the
        // value is 0 + 0.5 * 10 = 5.
        animation.setProgress(0.35f);
        assertSame(first, animation.getCurrentKeyframe());
        // Each of the three setProgress calls changed the progress, so each notified the listener
        // once.
        assertEquals(3, animation.notified);
        assertEquals(5f, animation.getValue(), 1e-4f);
        // The second read comes from the cache, so computed stays at 1.
        assertEquals(5f, animation.getValue(), 1e-4f);
        assertEquals(1, animation.computed);
        // 0.65 lies halfway through the second keyframe, which gives 10 + 0.5 * 10 = 15 and one
        // fresh computation.
        animation.setProgress(0.65f);
        assertEquals(15f, animation.getValue(), 1e-4f);
        assertEquals(2, animation.computed);
    }

    @Test
    public void aStaticKeyframeNotifiesNoListener() {
        // Equal start and end values with no interpolator make a static keyframe: the progress is
        // still stored, but no listener hears about it.
        FloatAnimation animation = new FloatAnimation(List.of(new Keyframe<>(composition, 3f, 3f, null, 0f, 100f)));
        animation.setProgress(0.5f);
        assertEquals(0.5f, animation.getProgress(), 0f);
        assertEquals(0, animation.notified);
        assertEquals(3f, animation.getValue(), 0f);
    }

    @Test
    public void valueCallbackIsAttachedAndDetached() {
        FloatAnimation animation = new FloatAnimation(List.of());
        ValueCallback<Float> first = new ValueCallback<>();
        ValueCallback<Float> second = new ValueCallback<>();
        animation.setValueCallback(first);
        assertSame(animation, first.animation);
        // Attaching a second callback detaches the first, so only one callback points at the
        // animation.
        animation.setValueCallback(second);
        assertNull(first.animation);
        assertSame(animation, second.animation);
    }

    @Test
    public void pathKeyframeMakesAPathOnlyBetweenDifferentPoints() {
        Keyframe<PointF> moving = new Keyframe<>(composition, new PointF(0, 0), new PointF(10, 5), null, 0f, 100f);
        // Only the moving keyframe gets control points; equal end points give no path at all.
        moving.controlPoint1 = new PointF(2, 2);
        moving.controlPoint2 = new PointF(-2, 0);
        assertNotNull(new PathKeyframe(composition, moving).getPath());
        Keyframe<PointF> still = new Keyframe<>(composition, new PointF(3, 3), new PointF(3, 3), null, 0f, 100f);
        assertNull(new PathKeyframe(composition, still).getPath());
    }

    @Test
    public void charFlipAnimatorScrollsThroughTheCharactersBetween() {
        Paint paint = new Paint();
        paint.setTextSize(20);
        CharFlipAnimator animator = new CharFlipAnimator(new CharacterList[]{new CharacterList("0123456789")},
                new CharMetrics(paint, CharacterList.ScrollDirection.ANY));
        // The initial char 0 is not in the list, so chars holds only the two ends.
        animator.setTargetChar('1');
        assertArrayEquals(new char[]{0, '1'}, animator.chars);
        animator.interpolate(1f);
        assertEquals('1', animator.getCurrentChar());

        // From '1' to '4' the animator runs through '2' and '3'; interpolating to 0.4 and 0.7
        // lands on those two in turn.
        animator.setTargetChar('4');
        Canvas canvas = new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        animator.interpolate(0.4f);
        animator.draw(canvas, paint);
        assertEquals('2', animator.getCurrentChar());
        animator.interpolate(0.7f);
        assertEquals('3', animator.chars[animator.charIndex]);
        animator.interpolate(1f);
        assertEquals('4', animator.getCurrentChar());

        // 'x' is not in the list, so chars holds only the current and target characters.
        animator.setTargetChar('x');
        assertArrayEquals(new char[]{'4', 'x'}, animator.chars);
    }

    @Test
    public void characterListScrollsTheWayTheDirectionSays() {
        CharacterList digits = new CharacterList("0123456789");
        // Indices past 9 stand for a second pass over the list. UP from '8' to '1' counts from 8
        // to 11 through the wrap, which is three steps.
        CharacterList.Indices up = digits.getIndices('8', '1', CharacterList.ScrollDirection.UP);
        assertEquals(8, up.fromIndex);
        assertEquals(11, up.toIndex);
        // ANY picks the shorter way: '1' to '8' goes down from 11 to 8 in three steps instead of
        // seven steps up.
        CharacterList.Indices shortest = digits.getIndices('1', '8', CharacterList.ScrollDirection.ANY);
        assertEquals(11, shortest.fromIndex);
        assertEquals(8, shortest.toIndex);
        // DOWN forces the long way for '1' to '4': seven steps down from 11.
        CharacterList.Indices down = digits.getIndices('1', '4', CharacterList.ScrollDirection.DOWN);
        assertEquals(11, down.fromIndex);
        assertEquals(4, down.toIndex);
        // A character that is not in the list gives null.
        assertNull(digits.getIndices('1', 'x', CharacterList.ScrollDirection.ANY));
    }
}
