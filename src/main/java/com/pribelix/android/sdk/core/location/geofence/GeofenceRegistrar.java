/*
 * Holds the repository, the platform geofence client, the location updater and the transition
 * channel that registration combines, all injected. Both GeofenceEventProcessor and
 * GeofenceManagerImpl take a registrar.
 */
package com.pribelix.android.sdk.core.location.geofence;

import javax.inject.Inject;

/**
 * Registers geofences with the platform.
 */
public class GeofenceRegistrar {
    final GeofenceRepository geofenceRepository;
    final GeofenceClient geofenceClient;
    final LocationUpdater locationUpdater;
    final GeofenceChannel geofenceChannel;

    @Inject
    public GeofenceRegistrar(GeofenceRepository geofenceRepository, GeofenceClient geofenceClient,
            LocationUpdater locationUpdater, GeofenceChannel geofenceChannel) {
        this.geofenceRepository = geofenceRepository;
        this.geofenceClient = geofenceClient;
        this.locationUpdater = locationUpdater;
        this.geofenceChannel = geofenceChannel;
    }
}
