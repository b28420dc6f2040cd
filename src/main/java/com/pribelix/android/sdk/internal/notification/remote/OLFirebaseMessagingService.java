/*
 * Public DeviceRegistrationManager and NotificationHelper fields for inject; the registration
 * manager comes new with each injection, so other targets do not share it.
 */
package com.pribelix.android.sdk.internal.notification.remote;

import com.pribelix.android.sdk.core.notification.DeviceRegistrationManager;
import com.pribelix.android.sdk.core.notification.NotificationHelper;

import javax.inject.Inject;

/**
 * Receives remote push messages. Its fields are filled by SdkComponent.
 */
public class OLFirebaseMessagingService {
    @Inject
    public DeviceRegistrationManager deviceRegistrationManager;

    @Inject
    public NotificationHelper notificationHelper;
}
