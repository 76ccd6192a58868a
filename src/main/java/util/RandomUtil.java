package util;

import java.util.Random;

/** Picks the pet's next action at random. */
public final class RandomUtil {
    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /** A number from 0 (included) to bound (excluded). */
    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
