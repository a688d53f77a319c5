/*
 * Declares a Mojo interface with one request/reply call, open, which takes a file name and answers
 * through Open_Response with a status code and a cdmFile value; Status lists the codes.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;

public interface CdmStorage extends Interface {
    Interface.Manager<CdmStorage, CdmStorage.Proxy> MANAGER = CdmStorage_Internal.MANAGER;

    /**
     * Callback for the reply to open; status is one of the Status values, and cdmFile is null
     * whenever the reply comes from CdmStorageOpenResponseParams.decode.
     */
    interface Open_Response {
        void onResponse(int status, AssociatedInterfaceNotSupported cdmFile);
    }

    void open(String fileName, Open_Response callback);

    interface Proxy extends CdmStorage, Interface.Proxy {
    }

    public static final class Status {
        public static final boolean EXTENSIBLE = false;

        public static final int OK = 0;

        public static final int FAILED = 1;

        public static final int NOT_SUPPORTED = 2;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 2;

        /**
         * A range check matching MIN_VALUE and MAX_VALUE: 1 is known, while 3 or -1 is not and
         * makes validate throw.
         */
        public static boolean isKnownValue(int value) {
            return value >= 0 && value <= 2;
        }

        public static int toKnownValue(int value) {
            return value;
        }

        public static void validate(int value) {
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }
}
