package com.naver.workson.widget;

import android.graphics.PointF;

// some util methods for point geometry
abstract public class PointGeometryUtils {
    // check points are clockwise or anti-clockwise
    // collinear points give 0
    public static int orientation(PointF prev, PointF current, PointF next) {
        // cross product of two vector formed by the three point positions
        float value = next.x * prev.y + (current.x * next.y + prev.x * current.y) -
                (next.y * prev.x + (current.y * next.x + prev.y * current.x));

        // The comparison is exact, so nearly collinear points can still give 1 or -1 from
        // rounding.
        if (value == 0f) return 0;
        return (value > 0) ? 1 : -1;
    }

    // calculate triangle height by given 3 points
    public static float triangleHeight(PointF p, PointF q, PointF r) {
        float a = distance(p, q);
        float b = distance(q, r);
        float c = distance(p, r);
        // A zero-length base q-r returns MAX_VALUE instead of dividing by zero.
        if (b == 0) return Float.MAX_VALUE;

        // foot of the height falls outside segment q-r (obtuse angle at q or r)
        if (a * a > b * b + c * c || c * c > a * a + b * b) return Float.MAX_VALUE;

        float s = (a + b + c) / 2; // heron's formula

        // For a 3-4-5 triangle (a=3, b=5, c=4), s=6 and the area is sqrt(6*1*3*2) = 6.
        float area = (float) Math.sqrt((s - c) * ((s - b) * ((s - a) * s)));
        // This is the height over base q-r; area 6 on b=5 gives 2.4.
        return (area * 2 / b);
    }

    // distance between 2 points
    public static float distance(PointF p1, PointF p2) {
        float dx = p2.x - p1.x;
        float dy = p2.y - p1.y;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }
}
