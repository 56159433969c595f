/*
 * Draws from one shared Random for the whole process.
 */
package com.privero.base_quiz.utils;

import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    /** Both min and max can be returned. */
    public static int getRandomNumberInRange(int min, int max) {
        // With min 2 and max 5, nextInt(4) gives 0 to 3, so the result is 2 to 5.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
