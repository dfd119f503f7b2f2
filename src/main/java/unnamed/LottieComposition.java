/*
 * Keyframes divide frame offsets by frameCount, so a frameCount of zero makes their progress
 * infinite or NaN.
 */
package unnamed;

/** The frames that the keyframes of an animation measure their progress against. */
public class LottieComposition {
    public final float startFrame;
    public final float frameCount;

    public LottieComposition(float startFrame, float frameCount) {
        this.startFrame = startFrame;
        this.frameCount = frameCount;
    }
}
