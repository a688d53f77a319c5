package com.navercorp.nid.notification;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.JvmStatic;

/**
 * A client of FcmDeviceToken<br>
 * - Inject your instance by {@link #inject}
 */
@Keep
public final class NidFcmDeviceToken {
	@NonNull
	public static final NidFcmDeviceToken INSTANCE = new NidFcmDeviceToken();
	
	@Nullable
	private static INidFcmDeviceToken instance = null;

	private NidFcmDeviceToken() {
		// Use {@link #inject} to inject the instance.
	}

	/**
	 * Get the FCM device token from the injected instance
	 *
	 * @return FCM device token, or null if no instance is injected
	 */
	@JvmStatic
	@Nullable
	public static final String get() {
        // Locks the same class monitor as the static synchronized inject, so the provider cannot
        // be swapped between the null check and the call below.
        synchronized (NidFcmDeviceToken.class) {
            if (instance == null) {
				return null;
			}

			return instance.get();
        }
	}
	
	/**
	 * Inject your instance for using the client
	 * <p>
	 * @param instance An instance you want to inject
	 */
	@JvmStatic
	public static final synchronized void inject(@NonNull INidFcmDeviceToken instance) {
        // Replaces any earlier provider; the last injected one wins.
        NidFcmDeviceToken.instance = instance;
    }
}
