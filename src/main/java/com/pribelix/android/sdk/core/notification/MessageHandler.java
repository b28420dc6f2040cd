/*
 * Holds a notification builder, the preferences and a RegistrationReceiver whose class depends on
 * the device's Android version when it is injected. DeviceHelper reaches it through a Lazy, so it
 * is built only at the first get call.
 */
package com.pribelix.android.sdk.core.notification;

import androidx.core.app.NotificationCompat;

import com.pribelix.android.sdk.core.storage.Preferences;

import javax.inject.Inject;

/**
 * Handles incoming push messages.
 */
public class MessageHandler {
    final NotificationCompat.Builder notificationBuilder;
    final Preferences preferences;
    final RegistrationReceiver registrationReceiver;

    @Inject
    public MessageHandler(NotificationCompat.Builder notificationBuilder, Preferences preferences,
            RegistrationReceiver registrationReceiver) {
        this.notificationBuilder = notificationBuilder;
        this.preferences = preferences;
        this.registrationReceiver = registrationReceiver;
    }
}
