/*
 * Builds a Path from start to end that is a straight line unless at least one control point is a
 * non-zero offset.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public final class MiscUtils {
    /** The path from start to end: a cubic through the control points, relative to the ends, when there are any. */
    public static Path createCurvePath(PointF start, PointF end, @Nullable PointF controlPoint1, @Nullable PointF controlPoint2) {
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // Control points are offsets, the first from start and the second from end: start (0,0),
        // end (10,0) and both offsets (0,5) curve the path toward y 5, while two zero offsets give
        // a straight line.
        if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0 || controlPoint2.length() != 0)) {
            path.cubicTo(start.x + controlPoint1.x, start.y + controlPoint1.y,
                    end.x + controlPoint2.x, end.y + controlPoint2.y, end.x, end.y);
        } else {
            path.lineTo(end.x, end.y);
        }
        return path;
    }
}
