/*
 * Maps each level to its logcat letter and a severity rank.
 */
package com.pribelix.android.sdk.m.k;

/**
 * Log levels. getLetter() is the logcat letter; getRank() the severity rank, ERROR lowest, so a
 * lower rank is more severe.
 */
public enum LogLevel {
    /**
     * Declared out of severity order, so compare getRank, not ordinal or compareTo: DEBUG has
     * ordinal 0 but rank 3, and ERROR has ordinal 1 but rank 0.
     */
    DEBUG("D", 3),
    ERROR("E", 0),
    WARNING("W", 1),
    VERBOSE("V", 4),
    INFO("I", 2);

    private final String letter;
    private final int rank;

    LogLevel(String letter, int rank) {
        this.letter = letter;
        this.rank = rank;
    }

    public String getLetter() {
        return letter;
    }

    public int getRank() {
        return rank;
    }
}
