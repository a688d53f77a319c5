// Stand-in for Chromium's org.chromium.mojo.bindings.DeserializationException: a message that does
// not validate.
package org.chromium.mojo.bindings;

public class DeserializationException extends RuntimeException {
    public DeserializationException(String message) {
        super(message);
    }

    public DeserializationException(Exception cause) {
        super(cause);
    }
}
