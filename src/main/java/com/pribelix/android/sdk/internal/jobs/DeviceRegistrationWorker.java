/*
 * One public DeviceRegistrationManager field; each inject call hands it a new instance rather than
 * one shared with other targets.
 */
package com.pribelix.android.sdk.internal.jobs;

import com.pribelix.android.sdk.core.notification.DeviceRegistrationManager;

import javax.inject.Inject;

/**
 * Registers the device in the background. Its fields are filled by SdkComponent.
 */
public class DeviceRegistrationWorker {
    @Inject
    public DeviceRegistrationManager deviceRegistrationManager;
}
