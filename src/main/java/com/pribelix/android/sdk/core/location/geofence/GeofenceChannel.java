/*
 * Keeps an injected Context and TimeProvider, and GeofenceRegistrar is the class shown depending
 * on it.
 */
package com.pribelix.android.sdk.core.location.geofence;

import android.content.Context;

import com.pribelix.android.sdk.core.TimeProvider;

import javax.inject.Inject;

/**
 * Delivers geofence transitions.
 */
public class GeofenceChannel {
    final Context context;
    final TimeProvider timeProvider;

    @Inject
    public GeofenceChannel(Context context, TimeProvider timeProvider) {
        this.context = context;
        this.timeProvider = timeProvider;
    }
}
