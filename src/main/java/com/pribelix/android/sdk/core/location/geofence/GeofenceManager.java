package com.pribelix.android.sdk.core.location.geofence;

/**
 * Manages the SDK's geofences; given only when location is allowed.
 */
public interface GeofenceManager {
}
