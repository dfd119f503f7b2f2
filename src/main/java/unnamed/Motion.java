/*
 * Implementations write the position for a progress value into the caller's outCoord array instead
 * of returning one.
 */
package unnamed;

public interface Motion {
    void computePosition(float normalizedProgress, long millisPerFrame, int[] outCoord);
}
