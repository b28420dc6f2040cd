/*
 * A stateless receiver that SdkModule picks on API 26 and above.
 */
package com.pribelix.android.sdk.core.notification;

import javax.inject.Inject;

/**
 * Receives registrations from Android 8.0 on.
 */
public class DefaultRegistrationReceiver implements RegistrationReceiver {
    @Inject
    public DefaultRegistrationReceiver() {
    }
}
