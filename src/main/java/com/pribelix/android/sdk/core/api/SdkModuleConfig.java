package com.pribelix.android.sdk.core.api;

/**
 * The SDK module's configuration, wrapped by SettingsHelper.
 */
public class SdkModuleConfig {
}
