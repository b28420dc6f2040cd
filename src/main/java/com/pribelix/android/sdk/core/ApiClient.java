/*
 * Keeps only the Context it is constructed with and declares no operations.
 */
package com.pribelix.android.sdk.core;

import android.content.Context;

import javax.inject.Inject;

/**
 * The SDK's client for its API.
 */
public class ApiClient {
    final Context context;

    @Inject
    public ApiClient(Context context) {
        this.context = context;
    }
}
