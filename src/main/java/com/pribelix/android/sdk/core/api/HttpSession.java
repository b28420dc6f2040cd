/*
 * Wraps the OkHttpClient from SdkModule.provideHttpClient, which creates a new client every time
 * it is called.
 */
package com.pribelix.android.sdk.core.api;

import okhttp3.OkHttpClient;

import javax.inject.Inject;

/**
 * The HTTP session that API calls share.
 */
public class HttpSession {
    final OkHttpClient httpClient;

    @Inject
    public HttpSession(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
