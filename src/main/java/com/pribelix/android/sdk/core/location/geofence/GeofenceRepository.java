/*
 * Keeps a Context and a GeofenceClient, and LocationUpdater, the registrar and the geofence
 * manager all depend on it.
 */
package com.pribelix.android.sdk.core.location.geofence;

import android.content.Context;

import javax.inject.Inject;

/**
 * Keeps the registered geofences.
 */
public class GeofenceRepository {
    final Context context;
    final GeofenceClient geofenceClient;

    @Inject
    public GeofenceRepository(Context context, GeofenceClient geofenceClient) {
        this.context = context;
        this.geofenceClient = geofenceClient;
    }
}
