/*
 * Keeps the injected Context, and both GeofenceRepository and GeofenceRegistrar take one.
 */
package com.pribelix.android.sdk.core.location.geofence;

import android.content.Context;

import javax.inject.Inject;

/**
 * Talks to the platform's geofencing.
 */
public class GeofenceClient {
    final Context context;

    @Inject
    public GeofenceClient(Context context) {
        this.context = context;
    }
}
