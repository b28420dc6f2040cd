package com.pribelix.android.sdk.m.k;

/**
 * Log levels. a() is the logcat letter; b() the severity rank, ERROR lowest, so a lower rank is
 * more severe.
 */
public enum c {
    DEBUG("D", 3),
    ERROR("E", 0),
    WARNING("W", 1),
    VERBOSE("V", 4),
    INFO("I", 2);

    private final String letter;
    private final int rank;

    c(String letter, int rank) {
        this.letter = letter;
        this.rank = rank;
    }

    public String a() {
        return letter;
    }

    public int b() {
        return rank;
    }
}
