package com.pribelix.android.sdk.core.notification;

/**
 * Receives push registrations; SdkModule picks the implementation for the Android version.
 */
public interface RegistrationReceiver {
}
