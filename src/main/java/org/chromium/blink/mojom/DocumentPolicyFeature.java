/*
 * Holds the raw int values of the document policy features and checks incoming values against
 * them; the values are sparse, so MIN_VALUE and MAX_VALUE only bound the range.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

public final class DocumentPolicyFeature {

    public static final int DOCUMENT_WRITE = 0;

    public static final int JS_PROFILING = 3;

    public static final int LAZY_LOAD = 11;

    public static final int SYNC_XHR = 12;

    public static final int UNSIZED_MEDIA = 14;

    public static final int VALID_FROM_HEADER_ASCRIPT_BACKGROUND = 15;

    public static final int MIN_VALUE = 0;

    public static final int MAX_VALUE = 15;

    public static final boolean ENABLED_BY_DEFAULT = false;

    public @interface EnumType {
    }

    /**
     * Accepts only the six listed constants; 1, for example, lies between MIN_VALUE and MAX_VALUE
     * yet returns false, and validate then throws.
     */
    public static boolean isValid(int value) {
        switch(value) {
            case DOCUMENT_WRITE:
            case JS_PROFILING:
            case LAZY_LOAD:
            case SYNC_XHR:
            case UNSIZED_MEDIA:
            case VALID_FROM_HEADER_ASCRIPT_BACKGROUND:
                return true;
        }
        return false;
    }

    public static void validate(int value) {
        if (!isValid(value))
            throw new DeserializationException("Invalid enum value.");
    }

    public static int getRawValue(int value) {
        return value;
    }
}
