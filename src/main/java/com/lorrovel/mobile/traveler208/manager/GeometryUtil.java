package com.lorrovel.mobile.traveler208.manager;

public class GeometryUtil {
    /**
     * Whether two rectangles overlap. Each is given by its left, its top and its size, with y
     * growing upward, so a box spans from top - height to top.
     */
    public static boolean intersects(float left1, float top1, float width1, float height1,
                                     float left2, float top2, float width2, float height2) {
        return left1 < left2 + width2 && left2 < left1 + width1
                && top1 - height1 < top2 && top2 - height2 < top1;
    }
}
