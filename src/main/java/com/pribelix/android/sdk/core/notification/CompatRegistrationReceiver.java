/*
 * Holds two NotificationCompat builders, and SdkModule.provideRegistrationReceiver creates this
 * receiver only on devices below API 26.
 */
package com.pribelix.android.sdk.core.notification;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

/**
 * Receives registrations below Android 8.0.
 */
public class CompatRegistrationReceiver implements RegistrationReceiver {
    /**
     * Both builders come from provideNotificationBuilder, which returns a new builder on every
     * call.
     */
    final NotificationCompat.Builder firstNotificationBuilder;
    final NotificationCompat.Builder secondNotificationBuilder;

    @Inject
    public CompatRegistrationReceiver(NotificationCompat.Builder firstNotificationBuilder,
            NotificationCompat.Builder secondNotificationBuilder) {
        this.firstNotificationBuilder = firstNotificationBuilder;
        this.secondNotificationBuilder = secondNotificationBuilder;
    }
}
