/*
 * Reads six floats as three x,y points and returns the triangle's area by the shoelace formula, or
 * 0 for fewer than six values.
 */
package unnamed;

abstract public class TriangleArea {
    public static float triangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0f;
        }
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        // Going from (0,0) to (4,0) to (0,3), only x2*y3 = 12 is non-zero, so the area is 6.
        // Reversing the order of the points flips the sign, which the next step removes.
        float area = ((((((x1 * y2) + (y1 * x3)) + (x2 * y3)) - (x2 * y1)) - (x3 * y2)) - (y3 * x1)) * 0.5f;
        if (area < 0.0f) {
            area = -area;
        }
        return area;
    }
}
