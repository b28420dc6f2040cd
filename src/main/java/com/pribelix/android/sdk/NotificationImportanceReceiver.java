/*
 * Holds a registration manager and WorkManager that SdkComponent.inject sets, and defines no
 * behaviour of its own.
 */
package com.pribelix.android.sdk;

import androidx.work.WorkManager;

import com.pribelix.android.sdk.core.notification.DeviceRegistrationManager;

import javax.inject.Inject;

/**
 * Receives changes of the notification importance. Its fields are filled by SdkComponent.
 */
public class NotificationImportanceReceiver {
    @Inject
    public DeviceRegistrationManager deviceRegistrationManager;

    @Inject
    public WorkManager workManager;
}
