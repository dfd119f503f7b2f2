/*
 * Holds a back-reference to one animation. The tests show that attaching a new callback clears the
 * previous callback's reference.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Supplies the values of the animation it is attached to. */
public class ValueCallback<A> {
    @Nullable
    public BaseKeyframeAnimation<?, ?> animation;

    public void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
