package com.example.light_year.utils;

import java.util.UUID;

public class NumberUtils {

    /** A random UUID without dashes (32 hex characters), e.g. a processing run's id. */
    public static String getUUIDRandom() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
