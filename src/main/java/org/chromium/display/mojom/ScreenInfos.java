/*
 * Lists every screen together with the primary display id and the virtual size, and converts this
 * to and from a 32-byte Mojo struct. decode follows the pointer at 8 to an array of ScreenInfo
 * pointers and decodes each element, then reads the id at 16 and the Size pointer at 24. encode
 * writes the same layout and emits a null pointer when screens is null.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ScreenInfos extends Struct {

    /**
     * 32 bytes: the header, the screens pointer at 8, the long at 16 and the virtualSize pointer
     * at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    public ScreenInfo[] screens;
    public  Size virtualSize;
    public long primaryDisplayId;

    public ScreenInfos(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScreenInfos() {
        this(0);
    }

    public static ScreenInfos deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScreenInfos deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static ScreenInfos decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            ScreenInfos result = new ScreenInfos(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder.readPointer(8, false);
                // With -1 no element count is required, so an empty screens array decodes to a
                // zero-length Java array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.screens = new ScreenInfo[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    // Each ScreenInfo.decode call raises and lowers the decoder depth again,
                    // nested inside this method's own raised depth.
                    result.screens[i1] = ScreenInfo.decode(decoder2);
                }
            }
            result.primaryDisplayId = decoder.readLong(16);
            {
                Decoder decoder1 = decoder.readPointer(24, false);
                result.virtualSize = Size.decode(decoder1);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        {
            // A null screens array becomes a null pointer written with the non-nullable flag that
            // decode uses at offset 8.
            if (screens != null) {
                Encoder encoder2 = encoder1.encodePointerArray(screens.length, 8, -1);
                for (int i0 = 0; i0 < screens.length; ++i0) {
                    // Screen i goes to offset 8 + 8 * i in the array, the same rule decode uses to
                    // find it.
                    encoder2.encode(screens[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder1.encodeNullPointer(8, false);
            }
        }
        encoder1.encode(primaryDisplayId, 16);
        encoder1.encode(virtualSize, 24, false);
    }
}
