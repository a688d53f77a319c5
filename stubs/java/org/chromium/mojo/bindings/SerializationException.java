// Stand-in for Chromium's org.chromium.mojo.bindings.SerializationException: a value that cannot be
// encoded (a null in a non-nullable field, an array of the wrong fixed length).
package org.chromium.mojo.bindings;

public class SerializationException extends RuntimeException {
    public SerializationException(String message) {
        super(message);
    }
}
