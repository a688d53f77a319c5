/*
 * Derives a device client identifier by passing the Android ANDROID_ID setting through
 * StringUtils.Companion.md5Hex, substitutes fixed marker strings when that can't be done, and maps
 * an identifier string to a numeric bucket.
 */
package com.navercorp.ntracker.ntrackersdk.util;

import android.content.Context;
import android.provider.Settings;

import java.security.NoSuchAlgorithmException;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClientIdUtils {

    @NotNull
    public static final ClientIdUtils INSTANCE = new ClientIdUtils();
    public static final String TAG;

    static {
        TAG = ClientIdUtils.class.getSimpleName();
    }

    /**
     * Returns the hashed ANDROID_ID of the device.
     */
    public final String hashedAndroidId(Context context) throws NoSuchAlgorithmException{
        final String identifier =  Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return StringUtils.Companion.md5Hex(identifier);
    }

    @NotNull
    public final String getClientIdOrFallback(@Nullable Context context) throws NoSuchAlgorithmException {
        // A null context yields a fixed marker instead of an exception, kept distinct from the
        // marker for an empty hash.
        if(context == null){
            return "INVALID-CLIENT-ID";
        }
        String clientId = hashedAndroidId(context);
        // An empty hash result gets its own marker, so the two failure cases can be told apart
        // downstream.
        return clientId.length() == 0 ? "CLIENT-ID_GENERATION-FAIL" : clientId;
    }

    /**
     * Maps the identifier to a bucket in 0..99, or Integer.MAX_VALUE when it can't be parsed.
     */
    public final int toBucket(@NotNull String identifier){
        if(identifier.length() == 0 ) return Integer.MAX_VALUE;
        try {
            // Parses at most the last three characters as hexadecimal and reduces mod 100; for
            // example an identifier ending in a3f parses to 2623 and lands in bucket 23.
            int hex3 = Integer.parseInt(StringsKt.takeLast(identifier, 3), 16);
            return hex3 % 100;
        } catch (RuntimeException e) {
        }
        // Non-hex tail characters make parseInt throw NumberFormatException, which is caught here,
        // so the result is the same sentinel as for empty input.
        return Integer.MAX_VALUE;
    }
}
