/*
 * Static helpers for points in a plane: midpoints, distances, distance ratios, a signed angle
 * between two lines and which side of a line a point lies on. buildPolygonPath reads four vertices
 * from a flat coordinate array and writes its results into arrays the caller passes in.
 */
package app.popup;

import android.graphics.Path;
import android.support.annotation.NonNull;

public class GeometryUtils {
    public static float[] midpoint(float x1, float y1, float x2, float y2) {
        float[] point = new float[2];
        point[0] = (x1 + x2) / 2;
        point[1] = (y1 + y2) / 2;
        return point;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float lg_x = Math.abs(x2 - x1);
        float lg_y = Math.abs(y2 - y1);

        return (float) Math.sqrt(lg_x * lg_x + lg_y * lg_y);
    }

    /**
     * 计算中心角度
     */
    public static double angleBetween(double x1, double y1, double centerX, double centerY, double targetX, double targetY) {
        // Uses the law of cosines with c as the side opposite (x1, y1), so the angle is measured
        // at (x1, y1), between the lines to center and to target. For (0,0), center (1,0) and
        // target (0,1): a = b = 1, c = √2, so the cosine is 0, giving 90°, which the sign step
        // makes -90.
        double a = Math.hypot(x1 - centerX, y1 - centerY);
        double b = Math.hypot(x1 - targetX, y1 - targetY);
        double c = Math.hypot(targetX - centerX, targetY - centerY);
        double cCos = (a*a + b*b - c*c) / (2 * b * a);
        // Rounding can push the ratio just outside [-1, 1], where acos would return NaN.
        cCos = cCos >= 1 ? 1 : cCos;
        cCos = cCos <= -1 ? -1 : cCos;
        double result = Math.acos(cCos);
        result = Math.toDegrees(result);
        // Negated when the cross product is zero or more, meaning the target lies left of, or on,
        // the line from (x1, y1) to center.
        if (orientation(x1, y1, centerX, centerY, targetX, targetY) == 0) {
            result = -result;
        }
        return result;
    }

    public static float distanceRatio(float x1, float y1, float targetX, float targetY, float x2, float y2) {
        float a = distance(x1, y1, targetX, targetY);
        float b = distance(x1, y1, x2, y2);
        // With a distance of 10 to the target and 5 to the second point, this gives 0.5; a zero
        // first distance follows float division rules.
        return b/a;
    }

    /**
     * 以 points[2..9] 的四个顶点构建闭合路径；
     * origin 取 points[6]、points[7]，center 取最高的顶点并上移 50
     */
    @NonNull
    public static Path buildPolygonPath(float[] points, float[] origin, float[] center) {
        origin[0] = points[6];
        origin[1] = points[7];
        Path path = null;
        path = new Path();
        // 起始点
        path.moveTo(points[2], points[3]);
        // Tracking starts at the first vertex; the strict comparisons keep the earlier vertex when
        // y values tie.
        float centerX = points[2];
        float centerY = points[3];
        path.lineTo(points[4], points[5]);
        if (centerY > points[5]) {
            centerX = points[4];
            centerY = points[5];
        }
        path.lineTo(points[6], points[7]);
        if (centerY > points[7]) {
            centerX = points[6];
            centerY = points[7];
        }
        path.lineTo(points[8], points[9]);
        if (centerY > points[9]) {
            centerX = points[8];
            centerY = points[9];
        }
        center[0] = centerX;
        center[1] = centerY - 50;
        path.close();
        // After close, this moveTo starts a new contour at the midpoint of the second and third
        // vertices without drawing. For (0,0) and (10,20) that point is (5,10).
        float[] internal = midpoint(points[4], points[5], points[6], points[7]);
        path.moveTo(internal[0], internal[1]);
        return path;
    }

    public static int orientation(double x1, double y1, double x2, double y2, double px, double py) {
        // The sign of the cross product of (p2 − p1) and (p − p1): 0 for zero or positive,
        // including collinear points, otherwise 1.
        return (x2 - x1) * (py - y1) - (px -x1) * (y2 - y1) >= 0 ? 0 : 1;
    }
}
