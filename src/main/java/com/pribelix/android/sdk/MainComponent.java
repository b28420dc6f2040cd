/*
 * Groups the SDK's services: SdkApplication creates it with new, SdkComponent.inject fills each
 * public field, and PribelixSdk then reads the fields directly. Every field stays null until that
 * inject call has run, so nothing may read them before it.
 */
package com.pribelix.android.sdk;

import android.app.NotificationManager;

import androidx.work.WorkManager;

import com.pribelix.android.sdk.core.ApiClient;
import com.pribelix.android.sdk.core.TimeProvider;
import com.pribelix.android.sdk.core.data.geofence.GeofenceHelper;
import com.pribelix.android.sdk.core.location.geofence.GeofenceManager;
import com.pribelix.android.sdk.core.location.geofence.GeofenceRepository;
import com.pribelix.android.sdk.core.notification.DeviceHelper;
import com.pribelix.android.sdk.core.notification.DeviceRegistrationManager;
import com.pribelix.android.sdk.core.notification.NotificationHelper;
import com.pribelix.android.sdk.core.notification.local.LocalNotificationManager;
import com.pribelix.android.sdk.core.scheduling.Scheduler;
import com.pribelix.android.sdk.core.storage.Preferences;
import com.pribelix.android.sdk.core.tracking.event.EventTracker;
import com.pribelix.android.sdk.core.tracking.session.SessionTracker;
import com.pribelix.android.sdk.core.tracking.sync.LocationSyncHelper;
import com.pribelix.android.sdk.inbox.InboxManager;

import javax.inject.Inject;

/**
 * The SDK's main component, which PribelixSdk works through. Its fields are filled by SdkComponent.
 */
public class MainComponent {
    @Inject
    public GeofenceHelper geofenceHelper;

    /**
     * Comes from SdkModule.provideGeofenceManager, which returns null instead of a manager when
     * allowLocation is false.
     */
    @Inject
    public GeofenceManager geofenceManager;

    @Inject
    public SessionTracker sessionTracker;

    @Inject
    public DeviceRegistrationManager deviceRegistrationManager;

    @Inject
    public LocalNotificationManager localNotificationManager;

    @Inject
    public LocationSyncHelper locationSyncHelper;

    /**
     * PribelixSdk.trackInAppEvent goes through this tracker, which appends to the shared
     * Preferences store.
     */
    @Inject
    public EventTracker eventTracker;

    @Inject
    public Scheduler scheduler;

    @Inject
    public Preferences preferences;

    /**
     * PribelixSdk.markMessageRead goes through this manager.
     */
    @Inject
    public InboxManager inboxManager;

    @Inject
    public GeofenceRepository geofenceRepository;

    @Inject
    public TimeProvider timeProvider;

    /**
     * SdkModule looks this up from the context's notification system service.
     */
    @Inject
    public NotificationManager notificationManager;

    @Inject
    public ApiClient apiClient;

    @Inject
    public NotificationHelper notificationHelper;

    /**
     * Built by SdkModule.provideDeviceHelper, which does not construct the helpers inside it until
     * they are first read.
     */
    @Inject
    public DeviceHelper deviceHelper;

    @Inject
    public WorkManager workManager;
}
