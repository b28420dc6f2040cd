/*
 * Collects what transition handling needs, from storage and HTTP to the geofence repository,
 * registrar and scheduler, each set once in the constructor. GeofenceManagerImpl depends on it,
 * and it in turn depends on GeofenceRegistrar, so building one also builds the registrar's chain
 * of client, location updater and transition channel.
 */
package com.pribelix.android.sdk.core.location.geofence;

import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.api.SettingsHelper;
import com.pribelix.android.sdk.core.scheduling.Scheduler;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Handles geofence transition events.
 */
public class GeofenceEventProcessor {
    final Preferences preferences;
    final HttpSession httpSession;
    final GeofenceRepository geofenceRepository;
    final GeofenceRegistrar geofenceRegistrar;
    final Scheduler scheduler;
    final SettingsHelper settingsHelper;

    @Inject
    public GeofenceEventProcessor(Preferences preferences, HttpSession httpSession,
            GeofenceRepository geofenceRepository, GeofenceRegistrar geofenceRegistrar, Scheduler scheduler,
            SettingsHelper settingsHelper) {
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.geofenceRepository = geofenceRepository;
        this.geofenceRegistrar = geofenceRegistrar;
        this.scheduler = scheduler;
        this.settingsHelper = settingsHelper;
    }
}
