/*
 * Carries a history entry's url, title, state, referrer and two long times, and moves them to and
 * from a 56-byte struct. decode reads four text pointers and two longs at fixed offsets, and
 * encode writes the same offsets in the same order. NavigationApiHistoryEntryArrays decodes and
 * encodes its elements through these same two methods.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class NavigationApiHistoryEntry extends Struct {

    /**
     * Six 8-byte slots sit at offsets 8 through 48 after the header, and the last ends at 48 + 8 =
     * 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String16 url;

    public String16 title;

    public String16 state;

    public long entryTime;

    public long lastAccessTime;

    public String16 referrer;

    public NavigationApiHistoryEntry(int version) {
        super(STRUCT_SIZE, version);
    }

    public NavigationApiHistoryEntry() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Each offset here must equal the one encode() writes for the same
     * field.
     */
    public static NavigationApiHistoryEntry decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            NavigationApiHistoryEntry result =
                    new NavigationApiHistoryEntry(
                            mainDataHeader.elementsOrVersion);
            {

                result.url =
                        String16.f(decoder.readPointer(8, false));
            }
            {

                result.title =
                        String16.f(decoder.readPointer(16, false));
            }
            {

                result.state =
                        String16.f(decoder.readPointer(24, false));
            }
            {

                // The two longs fill whole 8-byte slots at 32 and 40, between the text pointer at
                // 24 and the one at 48.
                result.entryTime = decoder.readLong(32);
            }
            {

                result.lastAccessTime = decoder.readLong(40);
            }
            {

                // referrer is the only field read with the true flag, and encode passes true for
                // it as well.
                result.referrer =
                        String16.f(decoder.readPointer(48, true));
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NavigationApiHistoryEntry decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NavigationApiHistoryEntry decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        // encode writes the version-0 header from DEFAULT_STRUCT_INFO, whatever version the object
        // was built with, and then fills each slot.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(url, 8, false);

        encoder0.encode(title, 16, false);

        encoder0.encode(state, 24, false);

        encoder0.encode(entryTime, 32);

        encoder0.encode(lastAccessTime, 40);

        encoder0.encode(referrer, 48, true);
    }
}
