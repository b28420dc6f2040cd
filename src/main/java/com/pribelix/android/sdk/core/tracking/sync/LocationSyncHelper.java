/*
 * Keeps the preferences, HTTP session, module settings and authentication that location syncing
 * needs, all taken through the injected constructor. Unlike GeofenceManager, SdkModule does not
 * gate it on allowLocation, and MainComponent holds one.
 */
package com.pribelix.android.sdk.core.tracking.sync;

import com.pribelix.android.sdk.core.api.AuthManager;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Syncs the device's location with the SDK's backend.
 */
public class LocationSyncHelper {
    final Preferences preferences;
    final HttpSession httpSession;
    final SettingsHelper settingsHelper;
    final AuthManager authManager;

    @Inject
    public LocationSyncHelper(Preferences preferences, HttpSession httpSession,
            SettingsHelper settingsHelper, AuthManager authManager) {
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.settingsHelper = settingsHelper;
        this.authManager = authManager;
    }
}
