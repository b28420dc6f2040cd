/*
 * Holds a GeofenceManager that the component's inject call writes; the field is public so field
 * injection and getFields-based checks can reach it.
 */
package com.pribelix.android.sdk.internal.intentservice;

import com.pribelix.android.sdk.core.location.geofence.GeofenceManager;

import javax.inject.Inject;

/**
 * Registers the geofences in the background. Its fields are filled by SdkComponent.
 */
public class GeoRegistrationJobIntentService {
    @Inject
    public GeofenceManager geofenceManager;
}
