/*
 * Holds a session tracker and a device registration manager that SdkComponent.inject sets, and
 * declares no lifecycle callbacks itself.
 */
package com.pribelix.android.sdk;

import com.pribelix.android.sdk.core.notification.DeviceRegistrationManager;
import com.pribelix.android.sdk.core.tracking.session.SessionTracker;

import javax.inject.Inject;

/**
 * Observes the app process's lifecycle. Its fields are filled by SdkComponent.
 */
public class OLProcessLifecycleObserver {
    @Inject
    public SessionTracker sessionTracker;

    @Inject
    public DeviceRegistrationManager deviceRegistrationManager;
}
