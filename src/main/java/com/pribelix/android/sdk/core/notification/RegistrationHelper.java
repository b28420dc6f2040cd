/*
 * Holds its own notification builder, a fresh one from provideNotificationBuilder, and the
 * preferences. It is built only when DeviceHelper's Lazy is first read.
 */
package com.pribelix.android.sdk.core.notification;

import androidx.core.app.NotificationCompat;

import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Helps register for push messages.
 */
public class RegistrationHelper {
    final NotificationCompat.Builder notificationBuilder;
    final Preferences preferences;

    @Inject
    public RegistrationHelper(NotificationCompat.Builder notificationBuilder, Preferences preferences) {
        this.notificationBuilder = notificationBuilder;
        this.preferences = preferences;
    }
}
