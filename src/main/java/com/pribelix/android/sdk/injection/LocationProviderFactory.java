package com.pribelix.android.sdk.injection;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads allowLocation and the context on every get() and calls LocationProviderModule again.
 * Nothing is kept, so false gives null each time.
 */
public final class LocationProviderFactory implements Factory<FusedLocationProviderClient> {
    private final Provider<Boolean> allowLocationProvider;
    private final Provider<Context> contextInstance;

    public LocationProviderFactory(Provider<Boolean> allowLocationProvider, Provider<Context> contextInstance) {
        this.allowLocationProvider = allowLocationProvider;
        this.contextInstance = contextInstance;
    }

    public static LocationProviderFactory create(Provider<Boolean> allowLocationProvider,
                                                 Provider<Context> contextInstance) {
        return new LocationProviderFactory(allowLocationProvider, contextInstance);
    }

    public static FusedLocationProviderClient provideLocationClient(Boolean allowLocation,
                                                                          Context context) {
        return LocationProviderModule.provideLocationClient(allowLocation, context);
    }

    @Override
    public FusedLocationProviderClient get() {
        return provideLocationClient(allowLocationProvider.get(), contextInstance.get());
    }
}
