/*
 * Checks that intersects(left, top, width, height, left2, top2, width2, height2) treats each box
 * as hanging down from its top, and counts only a strict overlap: boxes that only share an edge do
 * not intersect, in either argument order.
 */
package com.lorrovel.mobile.traveler208.manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lorrovel.mobile.traveler208.manager.GeometryUtil.intersects;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GeometryUtilTest {
    // The box at left 0, top 10, size 10 x 10 spans x 0..10 and y 0..10.

    @Test
    public void boxesSpanDownFromTheirTop() {
        assertTrue(intersects(0, 10, 10, 10, 2, 5, 2, 2));
        assertTrue(intersects(0, 10, 10, 10, 5, 12, 10, 4));
        assertTrue(intersects(5, 12, 10, 4, 0, 10, 10, 10));
        assertTrue(intersects(2, 5, 2, 2, 0, 10, 10, 10));
        // A top of 15 with height 4 spans y 11..15, entirely above the first box's 0..10.
        assertFalse(intersects(0, 10, 10, 10, 0, 15, 10, 4));
        assertFalse(intersects(0, 10, 10, 10, 0, -1, 10, 5));
        assertFalse(intersects(0, 10, 10, 10, 11, 10, 5, 10));
        assertFalse(intersects(0, 10, 10, 10, -6, 10, 5, 10));
    }

    @Test
    public void boxesThatOnlyTouchDoNotOverlap() {
        // The second box spans x 10..15, meeting the first only on its edge at x = 10.
        assertFalse(intersects(0, 10, 10, 10, 10, 10, 5, 10));
        assertFalse(intersects(0, 10, 10, 10, -5, 10, 5, 10));
        assertFalse(intersects(0, 10, 10, 10, 0, 20, 10, 10));
        assertFalse(intersects(0, 10, 10, 10, 0, 0, 10, 5));
    }
}
