/*
 * Checks the injection graph. The running SdkApplication has already built its own graph, and
 * SdkComponentImpl's builder needs a context, a configuration, a location flag and a module
 * config. Injection fills every public field of each target: scoped objects are shared within one
 * component, while unscoped ones are created at each injection. Location classes are wired only
 * when location is allowed.
 */
package com.pribelix.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.pribelix.android.sdk.core.api.SdkModuleConfig;
import com.pribelix.android.sdk.core.location.geofence.GeofenceManagerImpl;
import com.pribelix.android.sdk.injection.LocationProviderFactory;
import com.pribelix.android.sdk.injection.SdkComponent;
import com.pribelix.android.sdk.injection.SdkComponentImpl;
import com.pribelix.android.sdk.injection.WorkManagerFactory;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;

import dagger.internal.InstanceFactory;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkApplicationTest {
    /**
     * The cast requires the Robolectric application to be an SdkApplication, otherwise it throws
     * ClassCastException.
     */
    private final SdkApplication app = (SdkApplication) RuntimeEnvironment.getApplication();

    /**
     * Each call builds an independent component, so scoped objects are shared only within the one
     * returned.
     */
    private SdkComponent component(boolean allowLocation) {
        return SdkComponentImpl.builder().context(app).sdkConfiguration(new SdkConfiguration("sdk-1"))
                .allowLocation(allowLocation).moduleConfig(new SdkModuleConfig()).build();
    }

    /**
     * getFields lists public fields only, inherited ones included, so only those must be non-null;
     * the failure message names the class and the empty field.
     */
    private static void assertFieldsFilled(Object... targets) throws Exception {
        for (Object target : targets) {
            for (Field field : target.getClass().getFields()) {
                assertNotNull(target.getClass().getSimpleName() + "." + field.getName(), field.get(target));
            }
        }
    }

    @Test
    public void startBuildsTheGraphFromTheAppSettings() throws Exception {
        assertNotNull(app.preferences);
        // The running app's id comes from the app settings, not from the sdk-1 configuration that
        // these tests pass to their own components.
        assertEquals("bluebet_apps", PribelixSdk.getInstance().getSdkId());
    }

    @Test
    public void builderRefusesMissingAndNullValues() {
        SdkComponent.Builder builder = SdkComponentImpl.builder().context(app)
                .sdkConfiguration(new SdkConfiguration("sdk-1")).allowLocation(true);
        // Leaving out moduleConfig fails at build with IllegalStateException, while passing null
        // fails at once with NullPointerException.
        assertThrows(IllegalStateException.class, builder::build);
        assertThrows(NullPointerException.class, () -> builder.moduleConfig(null));
    }

    @Test
    public void mainComponentSharesScopedObjectsAndGetsNewCreatedOnes() throws Exception {
        SdkComponent component = component(true);
        MainComponent first = new MainComponent();
        MainComponent second = new MainComponent();
        component.inject(first);
        component.inject(second);
        assertFieldsFilled(first);
        // sessionTracker, preferences, inboxManager and apiClient are one instance per component;
        // the managers and the event tracker checked below are created anew at each inject call.
        assertSame(first.sessionTracker, second.sessionTracker);
        assertSame(first.preferences, second.preferences);
        assertSame(first.inboxManager, second.inboxManager);
        assertSame(first.apiClient, second.apiClient);
        assertNotSame(first.deviceRegistrationManager, second.deviceRegistrationManager);
        assertNotSame(first.eventTracker, second.eventTracker);
        assertNotSame(first.geofenceManager, second.geofenceManager);
        assertTrue(first.geofenceManager instanceof GeofenceManagerImpl);
        // The injected WorkManager is the one WorkManager.getInstance(app) returns, and
        // WorkManagerFactory returns that same instance.
        assertSame(WorkManager.getInstance(app), first.workManager);
        assertSame(first.workManager, WorkManagerFactory.provideWorkManager(app));

        MainComponent withoutLocation = new MainComponent();
        component(false).inject(withoutLocation);
        // Without location the component injects null here, so code using geofenceManager must
        // allow for null, and assertFieldsFilled cannot be applied to this target.
        assertNull(withoutLocation.geofenceManager);
    }

    @Test
    public void otherTargetsGetTheirFields() throws Exception {
        SdkComponent component = component(true);
        NotificationImportanceReceiver receiver = new NotificationImportanceReceiver();
        OLProcessLifecycleObserver observer = new OLProcessLifecycleObserver();
        GeoRegistrationJobIntentService geoRegistration = new GeoRegistrationJobIntentService();
        GeofenceRefreshJobIntentService geofenceRefresh = new GeofenceRefreshJobIntentService();
        GeofenceTransitionJobIntentService geofenceTransition = new GeofenceTransitionJobIntentService();
        DeviceRegistrationWorker registrationWorker = new DeviceRegistrationWorker();
        LocalNotificationWorker notificationWorker = new LocalNotificationWorker();
        OLFirebaseMessagingService messagingService = new OLFirebaseMessagingService();
        component.inject(receiver);
        component.inject(observer);
        component.inject(geoRegistration);
        component.inject(geofenceRefresh);
        component.inject(geofenceTransition);
        component.inject(registrationWorker);
        component.inject(notificationWorker);
        component.inject(messagingService);
        assertFieldsFilled(receiver, observer, geoRegistration, geofenceRefresh, geofenceTransition,
                registrationWorker, notificationWorker, messagingService);
        // deviceRegistrationManager is unscoped, so the receiver and the observer get separate
        // instances.
        assertNotSame(receiver.deviceRegistrationManager, observer.deviceRegistrationManager);
    }

    @Test
    public void locationClientOnlyWhenAllowed() {
        // InstanceFactory.create wraps a plain value as a Provider; with true the factory yields a
        // FusedLocationProviderClient for the app, and with false it yields null.
        assertTrue(LocationProviderFactory.create(InstanceFactory.create(true), InstanceFactory.create(app)).get()
                instanceof FusedLocationProviderClient);
        assertNull(LocationProviderFactory.create(InstanceFactory.create(false), InstanceFactory.create(app)).get());
    }
}
