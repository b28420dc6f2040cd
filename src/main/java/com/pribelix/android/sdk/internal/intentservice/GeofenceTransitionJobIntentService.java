/*
 * One public GeofenceManager field, filled by the component's inject call and checked non-null by
 * reflection in SdkApplicationTest.
 */
package com.pribelix.android.sdk.internal.intentservice;

import com.pribelix.android.sdk.core.location.geofence.GeofenceManager;

import javax.inject.Inject;

/**
 * Handles geofence transitions in the background. Its fields are filled by SdkComponent.
 */
public class GeofenceTransitionJobIntentService {
    @Inject
    public GeofenceManager geofenceManager;
}
