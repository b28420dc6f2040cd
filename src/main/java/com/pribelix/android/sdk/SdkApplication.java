/*
 * Wires the SDK at process start: it turns app resources into builder inputs and publishes the
 * result through PribelixSdk.instance, which every later SDK call needs.
 */
package com.pribelix.android.sdk;

import android.app.Application;

import androidx.work.Configuration;

import com.example.bluebet_apps.R;
import com.pribelix.android.sdk.core.api.SdkModuleConfig;
import com.pribelix.android.sdk.core.storage.Preferences;
import com.pribelix.android.sdk.injection.SdkComponent;
import com.pribelix.android.sdk.injection.SdkComponentImpl;

import javax.inject.Inject;

/**
 * The app's Application. It builds the SDK's component from the app's settings, injects itself
 * and the SDK's MainComponent, and readies PribelixSdk. It gives WorkManager its configuration, so
 * WorkManager starts on its first use.
 */
public class SdkApplication extends Application implements Configuration.Provider {
    @Inject
    public Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        SdkConfiguration configuration = new SdkConfiguration(getString(R.string.sdk_id));
        // The allow_location boolean resource decides whether SdkModule provides a geofence
        // manager, and the same configuration object goes to both the graph and PribelixSdk.
        SdkComponent component = SdkComponentImpl.builder()
                .context(this)
                .sdkConfiguration(configuration)
                .allowLocation(getResources().getBoolean(R.bool.allow_location))
                .moduleConfig(new SdkModuleConfig())
                .build();
        component.inject(this);
        MainComponent mainComponent = new MainComponent();
        // This must run before PribelixSdk is constructed, because a MainComponent made with new
        // has null fields until this call fills them.
        component.inject(mainComponent);
        PribelixSdk.instance = new PribelixSdk(configuration, mainComponent);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
