/*
 * Writes warnings only, to android.util.Log under one fixed tag, so callers pass just the message.
 */
package com.pribelix.android.sdk.m.k;

import android.util.Log;

/**
 * The SDK's static logger, writing to Android's log.
 */
public final class SdkLog {
    private static final String TAG = "SDK";

    /**
     * Logs the message as a warning.
     */
    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
