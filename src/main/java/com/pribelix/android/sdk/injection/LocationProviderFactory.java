/*
 * Supplies a FusedLocationProviderClient on demand by reading the allow-location flag and the
 * Context from their providers and passing both to LocationProviderModule, which returns a client
 * only when the flag is true and null otherwise.
 */
package com.pribelix.android.sdk.injection;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProviderFactory implements Factory<FusedLocationProviderClient> {
    private final Provider<Boolean> allowLocationProvider;
    private final Provider<Context> contextProvider;

    public LocationProviderFactory(Provider<Boolean> allowLocationProvider, Provider<Context> contextProvider) {
        this.allowLocationProvider = allowLocationProvider;
        this.contextProvider = contextProvider;
    }

    public static LocationProviderFactory create(Provider<Boolean> allowLocationProvider,
                                                 Provider<Context> contextProvider) {
        return new LocationProviderFactory(allowLocationProvider, contextProvider);
    }

    public static FusedLocationProviderClient provideLocationClient(Boolean allowLocation,
                                                                          Context context) {
        return LocationProviderModule.provideLocationClient(allowLocation, context);
    }

    @Override
    public FusedLocationProviderClient get() {
        // Both providers are read again on every call and nothing is kept here, so each get() asks
        // LocationProviderModule afresh; with the flag false it returns null.
        return provideLocationClient(allowLocationProvider.get(), contextProvider.get());
    }
}
