/*
 * One method per level, each with a tag and a message; only error has a Throwable overload.
 */
package com.pribelix.android.sdk.m.k;

/**
 * The SDK's logger, one method per level; error also takes a throwable.
 */
public interface Logger {
    void debug(String tag, String message);

    void error(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void warning(String tag, String message);

    void verbose(String tag, String message);

    void info(String tag, String message);
}
