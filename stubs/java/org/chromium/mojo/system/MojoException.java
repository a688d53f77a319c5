// Stand-in for Chromium's org.chromium.mojo.system.MojoException: a failed pipe operation.
package org.chromium.mojo.system;

public class MojoException extends RuntimeException {
    public MojoException(String message) {
        super(message);
    }
}
