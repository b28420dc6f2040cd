/*
 * Keeps only the injected Context, and nothing here reads or writes a setting.
 */
package com.pribelix.android.sdk.core;

import android.content.Context;

import javax.inject.Inject;

/**
 * The SDK's stored settings.
 */
public class Settings {
    final Context context;

    @Inject
    public Settings(Context context) {
        this.context = context;
    }
}
