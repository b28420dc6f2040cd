/*
 * Gathers what a geofence fetch needs: stored preferences, the shared HTTP session, authentication
 * and module settings, all taken through the injected constructor. It keeps them in
 * package-visible final fields, and SessionTracker takes one as a dependency.
 */
package com.pribelix.android.sdk.core.data.geofence;

import com.pribelix.android.sdk.core.api.AuthManager;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Fetches the geofences of this device.
 */
public class GeofenceHelper {
    final Preferences preferences;
    final HttpSession httpSession;
    final AuthManager authManager;
    final SettingsHelper settingsHelper;

    @Inject
    public GeofenceHelper(Preferences preferences, HttpSession httpSession, AuthManager authManager,
            SettingsHelper settingsHelper) {
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.authManager = authManager;
        this.settingsHelper = settingsHelper;
    }
}
