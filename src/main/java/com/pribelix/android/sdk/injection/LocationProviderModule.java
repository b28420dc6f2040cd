package com.pribelix.android.sdk.injection;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Provides the location client only when location use is allowed,
 * so that no client is created otherwise.
 */
public abstract class LocationProviderModule {

    /**
     * Gets the location client if {@code allowLocation} is true, otherwise returns null.
     *
     * @param allowLocation whether location use is allowed
     * @return location client instance if allowed, null otherwise
     */
    static FusedLocationProviderClient provideLocationClient(Boolean allowLocation,
                                                                   Context context) {
        // allowLocation is a Boolean unboxed by the condition, so null throws NullPointerException
        // here instead of returning null.
        return allowLocation ? LocationServices.getFusedLocationProviderClient(context) : null;
    }

}
