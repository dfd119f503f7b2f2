/*
 * A position keyframe that copies its values, interpolator and frame range from a source keyframe.
 * It builds the curved path between start and end once, in the constructor, from the source's two
 * control points, and callers read it through getPath.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
   @Nullable
   public Path path;
   public final Keyframe<PointF> sourceKeyframe;

   public PathKeyframe(LottieComposition composition, Keyframe<PointF> sourceKeyframe) {
      super(composition, sourceKeyframe.startValue, sourceKeyframe.endValue, sourceKeyframe.interpolator, sourceKeyframe.startFrame, sourceKeyframe.endFrame);
      this.sourceKeyframe = sourceKeyframe;
      this.createPath();
   }

   @Nullable
   public Path getPath() {
      Path path = this.path;
      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }

      return path;
   }

   /**
    * No path is built when endValue is null or start and end are the same point, so after
    * construction path stays null and getPath returns null for such keyframes.
    */
   public void createPath() {
      boolean samePoint = this.endValue != null && this.startValue != null && this.startValue.equals(this.endValue.x, this.endValue.y);

      if (this.endValue != null && !samePoint) {
         this.path = MiscUtils.createCurvePath(this.startValue, this.endValue, this.sourceKeyframe.controlPoint1, this.sourceKeyframe.controlPoint2);
      }

      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }
   }
}
