/*
 * Holds seven collaborators for session tracking, from context, storage, HTTP and authentication
 * to the geofence fetcher, device registration and module settings, each stored once in the
 * constructor. MainComponent and OLProcessLifecycleObserver hold one.
 */
package com.pribelix.android.sdk.core.tracking.session;

import android.content.Context;

import com.pribelix.android.sdk.core.api.AuthManager;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.data.geofence.GeofenceHelper;
import com.pribelix.android.sdk.core.notification.DeviceRegistrationManager;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Tracks the app's sessions.
 */
public class SessionTracker {
    final Context context;
    final Preferences preferences;
    final HttpSession httpSession;
    /**
     * GeofenceHelper has its own injectable constructor, so it is provided even when location is
     * not allowed, and only GeofenceManager depends on that flag.
     */
    final GeofenceHelper geofenceHelper;
    final AuthManager authManager;
    /**
     * Injecting this also builds a DeviceHelper, but not the Lazy registration helper or message
     * handler inside it.
     */
    final DeviceRegistrationManager deviceRegistrationManager;
    final SettingsHelper settingsHelper;

    @Inject
    public SessionTracker(Context context, Preferences preferences, HttpSession httpSession,
            GeofenceHelper geofenceHelper, AuthManager authManager,
            DeviceRegistrationManager deviceRegistrationManager, SettingsHelper settingsHelper) {
        this.context = context;
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.geofenceHelper = geofenceHelper;
        this.authManager = authManager;
        this.deviceRegistrationManager = deviceRegistrationManager;
        this.settingsHelper = settingsHelper;
    }
}
