/*
 * Declares the graph's members-injection entry points for the Application, MainComponent,
 * background services, workers and the messaging service, plus a builder that takes the four
 * runtime inputs. SdkApplication builds the graph once in onCreate and injects itself and a new
 * MainComponent.
 */
package com.pribelix.android.sdk.injection;

import android.content.Context;

import com.pribelix.android.sdk.MainComponent;
import com.pribelix.android.sdk.NotificationImportanceReceiver;
import com.pribelix.android.sdk.OLProcessLifecycleObserver;
import com.pribelix.android.sdk.SdkApplication;
import com.pribelix.android.sdk.SdkConfiguration;
import com.pribelix.android.sdk.core.api.SdkModuleConfig;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;

/**
 * The SDK's dependency graph, implemented by SdkComponentImpl: each inject call fills the fields
 * of one SDK entry point.
 */
public interface SdkComponent {
    void inject(SdkApplication application);

    void inject(GeofenceRefreshJobIntentService service);

    void inject(NotificationImportanceReceiver receiver);

    void inject(MainComponent mainComponent);

    void inject(LocalNotificationWorker worker);

    void inject(OLProcessLifecycleObserver processLifecycleObserver);

    void inject(GeofenceTransitionJobIntentService service);

    void inject(OLFirebaseMessagingService service);

    void inject(DeviceRegistrationWorker worker);

    void inject(GeoRegistrationJobIntentService service);

    /**
     * SdkApplication calls all four setters before build.
     */
    interface Builder {
        Builder context(Context context);

        /**
         * SdkApplication also hands this same object directly to PribelixSdk.
         */
        Builder sdkConfiguration(SdkConfiguration sdk);

        /**
         * A boxed Boolean that provideGeofenceManager unboxes, so a null value throws
         * NullPointerException once a GeofenceManager is requested.
         */
        Builder allowLocation(Boolean allowLocation);

        /**
         * Becomes the SdkModuleConfig that SettingsHelper wraps.
         */
        Builder moduleConfig(SdkModuleConfig module);

        SdkComponent build();
    }
}
