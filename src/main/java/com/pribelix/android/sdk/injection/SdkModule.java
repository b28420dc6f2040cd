/*
 * Supplies the bindings that cannot come from constructors: library and system objects, a
 * RegistrationReceiver chosen by Android version, a DeviceHelper over lazy dependencies, and a
 * GeofenceManager gated by the allowLocation flag. Every method is static, so the module is never
 * instantiated.
 */
package com.pribelix.android.sdk.injection;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.pribelix.android.sdk.core.location.geofence.GeofenceManager;
import com.pribelix.android.sdk.core.location.geofence.GeofenceManagerImpl;
import com.pribelix.android.sdk.core.notification.CompatRegistrationReceiver;
import com.pribelix.android.sdk.core.notification.DefaultRegistrationReceiver;
import com.pribelix.android.sdk.core.notification.DeviceHelper;
import com.pribelix.android.sdk.core.notification.MessageHandler;
import com.pribelix.android.sdk.core.notification.RegistrationHelper;
import com.pribelix.android.sdk.core.notification.RegistrationReceiver;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provides the SDK's objects that have no @Inject constructor of their own.
 */
@Module
public abstract class SdkModule {

    @Provides
    static OkHttpClient provideHttpClient() {
        // Returns a new client on every call and sets no timeouts or interceptors, so OkHttp's
        // defaults apply.
        return new OkHttpClient();
    }

    @Provides
    static NotificationManager provideNotificationManager(Context context) {
        // Looks the service up from the given context on each call and casts it to
        // NotificationManager.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    static NotificationCompat.Builder provideNotificationBuilder(Context context) {
        // Uses the one-argument NotificationCompat.Builder constructor, which sets no notification
        // channel id.
        return new NotificationCompat.Builder(context);
    }

    /**
     * The default receiver from Android 8.0 on, the compat one below it.
     */
    @Provides
    static RegistrationReceiver provideRegistrationReceiver(Provider<DefaultRegistrationReceiver> defaultReceiver,
                                                            Provider<CompatRegistrationReceiver> compatReceiver) {
        // Only the chosen Provider is called, so the other receiver is never built; API 25, for
        // example, gets the compat receiver and its two builders.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? defaultReceiver.get() : compatReceiver.get();
    }

    @Provides
    static DeviceHelper provideDeviceHelper(Lazy<RegistrationHelper> registrationHelper,
                                            Lazy<MessageHandler> messageHandler) {
        // Passes the Lazy handles through unresolved, so creating a DeviceHelper constructs
        // neither helper.
        return new DeviceHelper(registrationHelper, messageHandler);
    }

    /**
     * Gives the geofence manager if {@code allowLocation} is true, otherwise null, as
     * LocationProviderModule does for the location client.
     */
    @Provides
    @Nullable
    static GeofenceManager provideGeofenceManager(Boolean allowLocation, Lazy<GeofenceManagerImpl> geofenceManager) {
        // When allowLocation is false the Lazy is never read, so GeofenceManagerImpl and its
        // registrar, event processor and location updater are never built.
        return allowLocation ? geofenceManager.get() : null;
    }
}
