/*
 * Picks a power-of-two downsampling factor. Both targets must be positive, since each one divides
 * a source side.
 */
package unnamed;

public final class SampleSizeCalculator {
    /** The largest power of two that keeps the sampled frame at least the target size, and never below 1. */
    public static int calculate(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        // 800 x 600 into 100 x 100 gives min(8, 6) = 6, and its highest bit is 4. A target larger
        // than the source gives 0, which becomes 1.
        int exactSampleSize = Math.min(sourceWidth / targetWidth, sourceHeight / targetHeight);
        return Math.max(1, Integer.highestOneBit(exactSampleSize));
    }
}
