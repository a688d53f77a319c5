/*
 * Declares the three notifications an audio output stream observer receives, together with
 * DisconnectReason, a closed set of int codes from 0 to 4. validate accepts only the values
 * isKnownValue allows and throws DeserializationException for anything else, so 4 passes while 5
 * or -1 fail. MANAGER comes from AudioOutputStreamObserver_Internal and is used to build proxies
 * and stubs.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public interface AudioOutputStreamObserver extends
        org.chromium.mojo.bindings.Interface {

    final class DisconnectReason {

        public static final int REASON_0 = 0;
        public static final int REASON_1 = 1;
        public static final int REASON_2 = 2;
        public static final int REASON_3 = 3;
        public static final int REASON_4 = 4;

        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 4;

        public static final boolean IS_EXTENSIBLE = false;

        public static boolean isKnownValue(int value) {
            return value >= 0 && value <= 4;
        }

        public static void validate(int value) {
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        /**
         * Identity mapping: the int on the wire is the enum value itself.
         */
        public static int toValue(int value) {
            return value;
        }

        public @interface EnumType {}
    }



    public interface Proxy extends AudioOutputStreamObserver, org.chromium.mojo.bindings.Interface.Proxy {
    }

    Manager<AudioOutputStreamObserver, AudioOutputStreamObserver.Proxy> MANAGER = AudioOutputStreamObserver_Internal.MANAGER;

    void onStartedPlaying();

    void onStoppedPlaying();

    void onAudibleStateChanged(boolean isAudible);

}
