/*
 * Two public fields that one inject call fills together; SdkApplicationTest reads every public
 * field by reflection and requires each to be non-null.
 */
package com.pribelix.android.sdk.internal.jobs;

import com.pribelix.android.sdk.core.notification.NotificationHelper;
import com.pribelix.android.sdk.core.notification.local.LocalNotificationManager;

import javax.inject.Inject;

/**
 * Shows scheduled local notifications. Its fields are filled by SdkComponent.
 */
public class LocalNotificationWorker {
    @Inject
    public LocalNotificationManager localNotificationManager;

    @Inject
    public NotificationHelper notificationHelper;
}
