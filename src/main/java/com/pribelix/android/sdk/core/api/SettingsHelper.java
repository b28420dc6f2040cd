/*
 * Holds the SdkModuleConfig given to the component builder, and that config declares no fields.
 */
package com.pribelix.android.sdk.core.api;

import javax.inject.Inject;

/**
 * Reads the SDK module's configuration.
 */
public class SettingsHelper {
    final SdkModuleConfig moduleConfig;

    @Inject
    public SettingsHelper(SdkModuleConfig moduleConfig) {
        this.moduleConfig = moduleConfig;
    }
}
