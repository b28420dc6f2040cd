/*
 * Keeps eight collaborators in final fields, from the geofence repository, registrar and event
 * processor to notifications, settings and authentication. SdkModule.provideGeofenceManager reads
 * it through a Lazy, so this class and the whole geofence chain it pulls in are built only when
 * allowLocation is true.
 */
package com.pribelix.android.sdk.core.location.geofence;

import com.pribelix.android.sdk.core.api.AuthManager;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.notification.NotificationHelper;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * The geofence manager used when location is allowed.
 */
public class GeofenceManagerImpl implements GeofenceManager {
    final GeofenceRepository geofenceRepository;
    final Preferences preferences;
    final HttpSession httpSession;
    final GeofenceRegistrar geofenceRegistrar;
    final GeofenceEventProcessor geofenceEventProcessor;
    final NotificationHelper notificationHelper;
    final SettingsHelper settingsHelper;
    final AuthManager authManager;

    /**
     * Constructing this also builds LocationUpdater through GeofenceRegistrar, and LocationUpdater
     * needs a FusedLocationProviderClient.
     */
    @Inject
    public GeofenceManagerImpl(GeofenceRepository geofenceRepository, Preferences preferences,
            HttpSession httpSession, GeofenceRegistrar geofenceRegistrar,
            GeofenceEventProcessor geofenceEventProcessor, NotificationHelper notificationHelper,
            SettingsHelper settingsHelper, AuthManager authManager) {
        this.geofenceRepository = geofenceRepository;
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.geofenceRegistrar = geofenceRegistrar;
        this.geofenceEventProcessor = geofenceEventProcessor;
        this.notificationHelper = notificationHelper;
        this.settingsHelper = settingsHelper;
        this.authManager = authManager;
    }
}
