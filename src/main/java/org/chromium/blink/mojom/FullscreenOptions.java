/*
 * Holds fullscreen request options and their fixed 24-byte wire layout. The constructor sets
 * defaults: all four flags false and displayId -1. decode builds an instance with those defaults
 * and then overwrites every field from the buffer, while encode writes the same fields at the same
 * offsets.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FullscreenOptions extends Struct {

    /**
     * 24 = 8-byte header + 8 bytes whose first byte holds the four booleans as bits + the 8-byte
     * displayId at offset 16.
     */
    public static final int STRUCT_SIZE = 24;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean prefersNavigationBar;

    public boolean prefersStatusBar;

    public long displayId;

    public boolean keyboardLockRequested;

    public boolean prefersPointerLock;

    public FullscreenOptions() {
        this(0);
    }

    public FullscreenOptions(int version) {
        super(STRUCT_SIZE, version);

        prefersNavigationBar = false;

        prefersStatusBar = false;

        // Applies only to instances built locally; decode always replaces it with the value at
        // offset 16.
        displayId = -1;

        keyboardLockRequested = false;

        prefersPointerLock = false;
    }

    public static FullscreenOptions deserialize(ByteBuffer data) {
        return deserializeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static FullscreenOptions deserializeMessage(
            org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder gives null. Otherwise the header is validated against the single version-0
     * layout before any field is read.
     */
    public static FullscreenOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        FullscreenOptions result;
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new FullscreenOptions(elementsOrVersion);
            {

                // Bit positions must match encode(Encoder): navigation bar 0, status bar 1, keyboard
                // lock 2, pointer lock 3. keyboardLockRequested is declared after displayId but
                // still uses bit 2.
                result.prefersNavigationBar = decoder0.readBoolean(8, 0);
            }
            {

                result.prefersStatusBar = decoder0.readBoolean(8, 1);
            }
            {

                result.keyboardLockRequested = decoder0.readBoolean(8, 2);
            }
            {

                result.prefersPointerLock = decoder0.readBoolean(8, 3);
            }
            {

                // Read last, but the fixed offset 16 makes the read order irrelevant.
                result.displayId = decoder0.readLong(16);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Example: with prefersNavigationBar and prefersPointerLock true and the others false,
        // bits 0 and 3 are set, so the byte at offset 8 holds 1 + 8 = 9.
        encoder0.encode(prefersNavigationBar, 8, 0);
        encoder0.encode(prefersStatusBar, 8, 1);
        encoder0.encode(keyboardLockRequested, 8, 2);
        encoder0.encode(prefersPointerLock, 8, 3);
        // Written after the flag byte because each call names its own offset; swapping these lines
        // would not change the layout.
        encoder0.encode(displayId, 16);
    }
}
