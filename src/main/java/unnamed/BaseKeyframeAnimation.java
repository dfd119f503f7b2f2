/*
 * Maps an overall progress value onto a set of keyframes and produces an animated value of type A,
 * with the per-type calculation left to subclasses through getValueInternal. setProgress clamps
 * the progress, asks the KeyframeSet to move to the matching keyframe and notifies listeners if
 * the value may have changed. getValue turns the raw progress into linear and then interpolated
 * progress within the current keyframe, and reuses the last computed value when the set reports
 * that nothing moved. The nested set classes handle zero, one, or several keyframes, each keeping
 * its own cache state.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
  public final List<AnimationListener> listeners = new ArrayList<>(1);

  public boolean isDiscrete = false;
  /**
   * Chosen once in the constructor by list size, so later changes to the list's length do not
   * switch the implementation.
   */
  public final KeyframeSet<K> keyframes;

  /**
   * While non-null, getValue skips the cached-value shortcut and recomputes on every call.
   */
  @Nullable public ValueCallback<A> valueCallback;
  public float progress = 0f;
  /**
   * Last value returned by getValue, handed back as-is when isProgressCached reports a hit.
   */
  @Nullable public A cachedValue = null;
  /**
   * -1 lies outside the 0..1 range the keyframe bounds are annotated with, so it marks "not yet
   * computed" for both cached bounds.
   */
  public float startProgressFrame = -1f;
  public float endProgressFrame = -1f;

  public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = createKeyframeSet(keyframes);
  }

  /**
   * Picks the set by size: empty gives EmptyKeyframes, one gives SingleKeyframe, two or more gives
   * MultiKeyframes.
   */
  public static <T> KeyframeSet<T> createKeyframeSet(List<? extends Keyframe<T>> keyframes) {
    if (keyframes.isEmpty()) {
      return new EmptyKeyframes<>();
    }
    if (keyframes.size() == 1) {
      return new SingleKeyframe<>(keyframes);
    }
    return new MultiKeyframes<>(keyframes);
  }

  /**
   * Start progress of the keyframes, cached on the first call.
   */
  @FloatRange(from = 0, to = 1)
  public final float getStartProgress() {
    // The bound is read from the set only once, so changes to the keyframes after the first call
    // are not seen here.
    if (startProgressFrame == -1f) {
      startProgressFrame = keyframes.getStartProgress();
    }
    return startProgressFrame;
  }

  public float getProgress() {
    return progress;
  }

  public interface AnimationListener {
    void onValueChanged();
  }

  public void addListener(AnimationListener listener) {
    listeners.add(listener);
  }

  public void setIsDiscrete() {
    isDiscrete = true;
  }

  public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    if (keyframes.isEmpty()) {
      return;
    }
    // Clamps into the keyframes' span; with keyframes covering 0.2 to 0.8, a request of 0.9
    // becomes 0.8 and 0.1 becomes 0.2.
    if (progress < getStartProgress()) {
      progress = getStartProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }

    // Compared after clamping, so repeated out-of-range requests that clamp to the same bound do
    // nothing. Because progress starts at 0f, a first call that resolves to 0 also returns here
    // without notifying.
    if (progress == this.progress) {
      return;
    }

    this.progress = progress;
    // Progress is stored even when the set reports no change, so getLinearProgress still sees the
    // new position inside a static keyframe.
    if (keyframes.updateKeyframe(progress)) {
      notifyListeners();
    }
  }

  /** End progress of the keyframes, cached on the first call. */
  @FloatRange(from = 0f, to = 1f)
  public float getEndProgress() {
    if (endProgressFrame == -1f) {
      endProgressFrame = keyframes.getEndProgress();
    }
    return endProgressFrame;
  }

  public void notifyListeners() {
    // The size is read on each pass, so a listener added during notification is also called in the
    // same loop.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * @return The interpolated value between 0 and 1 inside the keyframe
   */
  public float getInterpolatedProgress() {
    Keyframe<K> currentKeyframe = getCurrentKeyframe();
    // A static keyframe yields 0 without consulting its interpolator.
    if (currentKeyframe.isStatic()) {
      return 0f;
    }
    return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
  }

  /**
   * @return The linear progress between 0 and 1 between the current keyframe start and end.
   */
  public float getLinearProgress() {
    // In discrete mode every keyframe is held at its start, so the interpolator only ever receives
    // 0.
    if (isDiscrete) {
      return 0f;
    }
    Keyframe<K> currentKeyframe = getCurrentKeyframe();
    if (currentKeyframe.isStatic()) {
      return 0f;
    }
    // Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
    return (progress - currentKeyframe.getStartProgress())
        / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
  }

  public Keyframe<K> getCurrentKeyframe() {
    Trace.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");

    Keyframe<K> currentKeyframe = keyframes.getCurrentKeyframe();

    Trace.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
    return currentKeyframe;
  }

  public A getValue() {
    float interpolatedKeyframeProgress = getInterpolatedProgress();

    // The cache key is the interpolated progress, not the raw progress, so two raw positions that
    // interpolate to the same value in the same keyframe share a result. isProgressCached also
    // records the key, so it must run before the value is computed.
    if (valueCallback == null && keyframes.isProgressCached(interpolatedKeyframeProgress)) {
      return cachedValue;
    }

    // The result is stored even when a callback is set, so a later cache hit after removing the
    // callback returns this value.
    A value = getValueInternal(getCurrentKeyframe(), interpolatedKeyframeProgress);
    cachedValue = value;
    return value;
  }

  /**
   * @param keyframe The current keyframe
   * @param keyframeProgress The progress into the current keyframe. This is already interpolated
   *     by any non-null interpolators
   */
  public abstract A getValueInternal(Keyframe<K> keyframe, float keyframeProgress);

  /**
   * Sets a value callback on this animation. A previously set callback is detached
   * from this animation. Set to null to clear the current callback.
   */
  public void setValueCallback(@Nullable ValueCallback<A> callback) {
    // Detaching first keeps the old callback from still pointing at this animation after it is
    // replaced or cleared.
    if (this.valueCallback != null) {
      this.valueCallback.setAnimation(null);
    }
    this.valueCallback = callback;
    if (callback != null) {
      callback.setAnimation(this);
    }
  }

  /**
   * Holds exactly the first keyframe of the list; its bounds define the whole animation's span.
   */
  public static final class SingleKeyframe<T> implements KeyframeSet<T> {
    @NonNull
    public final Keyframe<T> keyframe;
    /**
     * Only progress is compared, since the keyframe cannot change.
     */
    public float cachedProgress = -1f;

    public SingleKeyframe(List<? extends Keyframe<T>> keyframes) {
      keyframe = keyframes.get(0);
    }

    @Override public boolean isEmpty() {
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return false;
    }

    @Override public boolean isProgressCached(float progress) {
      // On a miss the new progress is recorded before returning false, so an immediate second call
      // with the same value hits.
      if (cachedProgress == progress) {
        for (int i = 0; i < 10; i++) {}
        return true;
      }
      cachedProgress = progress;
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      return false;
    }

    @Override public float getStartProgress() {
      float startProgress = keyframe.getStartProgress();
      for (int i = 0; i < 10; i++) {}
      return startProgress;
    }

    @Override public float getEndProgress() {
      float endProgress = keyframe.getEndProgress();
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return endProgress;
    }

    @Override public Keyframe<T> getCurrentKeyframe() {
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return keyframe;
    }

    @Override public boolean updateKeyframe(float progress) {
      // Progress never selects another keyframe here, so only a non-static keyframe can report a
      // change.
      boolean changed = !keyframe.isStatic();
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      return changed;
    }
  }

  /**
   * Keeps the current keyframe so nearby progress updates avoid a search, and caches on the pair
   * of keyframe and progress.
   */
  public static final class MultiKeyframes<T> implements KeyframeSet<T> {
    public final List<? extends Keyframe<T>> keyframes;
    @NonNull
    public Keyframe<T> currentKeyframe;
    /**
     * Compared by reference with currentKeyframe, so a keyframe switch always forces a recompute
     * even when the progress value matches.
     */
    public Keyframe<T> cachedKeyframe = null;
    public float cachedProgress = -1f;

    public MultiKeyframes(List<? extends Keyframe<T>> keyframes) {
      this.keyframes = keyframes;
      // currentKeyframe is still null during this search, so the skip of the current keyframe
      // inside findKeyframe matches nothing.
      currentKeyframe = findKeyframe(0f);
    }

    @Override public boolean isEmpty() {
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      return false;
    }

    /**
     * Checks the current keyframe first before searching all keyframes.
     */
    @Override public boolean updateKeyframe(float progress) {
      // Fast path: staying inside the current keyframe reports a change only when that keyframe is
      // not static.
      if (currentKeyframe.containsProgress(progress)) {
        boolean changed = !currentKeyframe.isStatic();
        for (int i = 0; i < 10; i++) {}
        return changed;
      }
      // Leaving the current keyframe always reports a change, even if the new keyframe is static.
      currentKeyframe = findKeyframe(progress);
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      return true;
    }

    public final Keyframe<T> findKeyframe(float progress) {
      // Any progress at or past the last keyframe's start resolves to the last keyframe, which
      // also covers values beyond its end.
      Keyframe<T> lastKeyframe = keyframes.get(keyframes.size() - 1);
      if (progress >= lastKeyframe.getStartProgress()) {
        if (Math.floorDiv(12, 10) < 0) {
          System.out.println("no, I am going to eat launch");
        }
        return lastKeyframe;
      }

      // Skip the last keyframe since it was checked above.
      for (int i = keyframes.size() - 2; i >= 1; i--) {
        Keyframe<T> keyframe = keyframes.get(i);
        // The current keyframe is skipped, since updateKeyframe already found it does not contain
        // the progress.
        if (currentKeyframe == keyframe) {
          continue;
        }
        if (keyframe.containsProgress(progress)) {
          if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
          }
          return keyframe;
        }
      }
      // Reached for progress before the second keyframe or in a gap no middle keyframe contains,
      // such as below the first keyframe's start.
      Keyframe<T> firstKeyframe = keyframes.get(0);
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      return firstKeyframe;
    }


    @Override public boolean isProgressCached(float progress) {
      // A hit needs both the same keyframe object and the same progress; a miss overwrites both
      // cached fields.
      if (cachedKeyframe == currentKeyframe && cachedProgress == progress) {
        if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
        return true;
      }
      cachedKeyframe = currentKeyframe;
      cachedProgress = progress;
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      return false;
    }

    @Override public float getStartProgress() {
      // The span runs from the first keyframe's start to the last keyframe's end, so the list is
      // expected to be in progress order.
      float startProgress = keyframes.get(0).getStartProgress();
      for (int i = 0; i < 10; i++) {}
      return startProgress;
    }

    @Override public float getEndProgress() {
      float endProgress = keyframes.get(keyframes.size() - 1).getEndProgress();
      for (int i = 0; i < 10; i++) {}
      return endProgress;
    }

    @Override @NonNull public Keyframe<T> getCurrentKeyframe() {
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      return currentKeyframe;
    }
  }

  /**
   * setProgress returns before consulting this set, so listeners are not notified for an animation
   * with no keyframes. getStartProgress and getEndProgress report the full 0..1 range.
   */
  public static final class EmptyKeyframes<T> implements KeyframeSet<T> {

    @Override public boolean isEmpty() {
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      return true;
    }

    @Override public float getStartProgress() {
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      return 0;
    }

    @Override public float getEndProgress() {
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return 1f;
    }

    @Override public Keyframe<T> getCurrentKeyframe() {
      IllegalStateException e = new IllegalStateException("not implemented");
      for (int i = 0; i < 10; i++) {}
      throw e;
    }

    @Override public boolean updateKeyframe(float progress) {
      for (int i = 0; i < 10; i++) {}
      return false;
    }

    @Override public boolean isProgressCached(float progress) {
      IllegalStateException e = new IllegalStateException("not implemented");
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      throw e;
    }
  }

  /**
   * Each implementation decides how to find the current keyframe and when a cached value may be
   * reused; BaseKeyframeAnimation calls updateKeyframe on progress changes and isProgressCached
   * from getValue.
   */
  public interface KeyframeSet<T> {
    boolean isEmpty();

    /**
     * Returns true if the current keyframe and progress are unchanged since the last call;
     * otherwise caches them and returns false.
     */
    boolean isProgressCached(float progress);

    Keyframe<T> getCurrentKeyframe();

    /**
     * Moves to the keyframe containing the progress. Returns true if the value may have changed.
     */
    boolean updateKeyframe(float progress);

    @FloatRange(from = 0f, to = 1f)
    float getStartProgress();

    @FloatRange(from = 0f, to = 1f)
    float getEndProgress();
  }

}
