/*
 * Holds the Context, the geofence repository, the time source and the fused location client used
 * to follow location, all taken through the injected constructor.
 */
package com.pribelix.android.sdk.core.location.geofence;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.pribelix.android.sdk.core.TimeProvider;

import javax.inject.Inject;

/**
 * Follows the device's location. The location client is null when location is not allowed.
 */
public class LocationUpdater {
    final Context context;
    final GeofenceRepository geofenceRepository;
    final TimeProvider timeProvider;
    /**
     * Comes from LocationProviderModule, so any code that uses it must check it for null before
     * calling it.
     */
    final FusedLocationProviderClient locationClient;

    @Inject
    public LocationUpdater(Context context, GeofenceRepository geofenceRepository, TimeProvider timeProvider,
            FusedLocationProviderClient locationClient) {
        this.context = context;
        this.geofenceRepository = geofenceRepository;
        this.timeProvider = timeProvider;
        this.locationClient = locationClient;
    }
}
