/*
 * Bundles the stored preferences, the settings and the API client, so authentication code reaches
 * all three through one injected object, and exposes no methods.
 */
package com.pribelix.android.sdk.core.api;

import com.pribelix.android.sdk.core.ApiClient;
import com.pribelix.android.sdk.core.Settings;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Holds what the SDK needs to authenticate its API calls.
 */
public class AuthManager {
    final Preferences preferences;
    final Settings settings;
    final ApiClient apiClient;

    /**
     * The graph supplies all three arguments, and none of them is checked for null.
     */
    @Inject
    public AuthManager(Preferences preferences, Settings settings, ApiClient apiClient) {
        this.preferences = preferences;
        this.settings = settings;
        this.apiClient = apiClient;
    }
}
