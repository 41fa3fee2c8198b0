package com.lorrovel.mobile.traveler208.manager;

import java.util.Random;

public class RandomUtils {
    private static final Random random = new Random();

    /**
     * An int from min up to but not including max, or min when that range is empty.
     */
    public static int nextInt(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + random.nextInt(max - min);
    }
}
