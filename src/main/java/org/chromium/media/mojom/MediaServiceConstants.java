/*
 * Holds one public integer constant, HEADER_SIZE, set to 8.
 */
package org.chromium.media.mojom;

public final class MediaServiceConstants {
    public static final int HEADER_SIZE = 8;
}
