package com.pribelix.android.sdk.injection;

import android.content.Context;

/**
 * Reads allowLocation and the context on every get() and calls LocationProviderModule again.
 * Nothing is kept, so false gives null each time.
 */
public final class LocationProviderFactory implements h.b.b<com.google.android.gms.location.a> {
    private final l.a.a<Boolean> allowLocationProvider;
    private final l.a.a<Context> contextInstance;

    public LocationProviderFactory(l.a.a<Boolean> allowLocationProvider, l.a.a<Context> contextInstance) {
        this.allowLocationProvider = allowLocationProvider;
        this.contextInstance = contextInstance;
    }

    public static LocationProviderFactory create(l.a.a<Boolean> allowLocationProvider,
                                                 l.a.a<Context> contextInstance) {
        return new LocationProviderFactory(allowLocationProvider, contextInstance);
    }

    public static com.google.android.gms.location.a provideLocationClient(Boolean allowLocation,
                                                                          Context context) {
        return LocationProviderModule.provideLocationClient(allowLocation, context);
    }

    @Override
    public com.google.android.gms.location.a get() {
        return provideLocationClient(allowLocationProvider.get(), contextInstance.get());
    }
}
