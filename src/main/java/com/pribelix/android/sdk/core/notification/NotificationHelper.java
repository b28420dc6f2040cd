/*
 * Gathers the context, storage, HTTP session, system notification service, time source, SDK
 * configuration and API client that notification display needs, each stored from the constructor.
 * GeofenceManagerImpl and MainComponent both take one.
 */
package com.pribelix.android.sdk.core.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.pribelix.android.sdk.SdkConfiguration;
import com.pribelix.android.sdk.core.ApiClient;
import com.pribelix.android.sdk.core.TimeProvider;
import com.pribelix.android.sdk.core.api.HttpSession;
import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Builds and shows the SDK's notifications.
 */
public class NotificationHelper {
    final Context context;
    final Preferences preferences;
    final HttpSession httpSession;
    /**
     * SdkModule provides this by casting getSystemService(NOTIFICATION_SERVICE).
     */
    final NotificationManager notificationManager;
    final TimeProvider timeProvider;
    /**
     * Comes from the component builder's sdkConfiguration call.
     */
    final SdkConfiguration sdkConfiguration;
    final ApiClient apiClient;

    @Inject
    public NotificationHelper(Context context, Preferences preferences, HttpSession httpSession,
            NotificationManager notificationManager, TimeProvider timeProvider,
            SdkConfiguration sdkConfiguration, ApiClient apiClient) {
        this.context = context;
        this.preferences = preferences;
        this.httpSession = httpSession;
        this.notificationManager = notificationManager;
        this.timeProvider = timeProvider;
        this.sdkConfiguration = sdkConfiguration;
        this.apiClient = apiClient;
    }
}
