package com.pribelix.android.sdk.m.k;

/**
 * The SDK's logger: a debug, b error, c error with a throwable, d warning, e verbose, f info.
 */
public interface b {
    void a(String tag, String message);

    void b(String tag, String message);

    void c(String tag, String message, Throwable throwable);

    void d(String tag, String message);

    void e(String tag, String message);

    void f(String tag, String message);
}
