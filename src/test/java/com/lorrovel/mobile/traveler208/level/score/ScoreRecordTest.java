/*
 * Checks that a score record's total is its stars plus its distance, and that its string form is a
 * query string of stars, distance and total in that order.
 */
package com.lorrovel.mobile.traveler208.level.score;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScoreRecordTest {
    @Test
    public void totalAddsStarsAndDistanceAndTheRecordReadsAsAQuery() {
        ScoreRecord record = new ScoreRecord();
        record.setStars(3);
        record.setDistance(120);
        // 3 stars plus 120 distance gives 123.
        assertEquals(123, (int) record.getTotal());
        assertEquals("stars=3&distance=120&total=123", record.toString());
    }
}
