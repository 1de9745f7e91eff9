package com.example.light_year.utils;

import java.util.Random;

public class RandomIdUtil {
    private static final Random RANDOM = new Random();

    /** A random 16-hex-digit id (events join it with the time for their uniqueness check). */
    public static String randomId() {
        return String.format("%016x", RANDOM.nextLong());
    }
}
