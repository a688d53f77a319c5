/*
 * Holds two arrays of history entries and one single entry, and encodes or decodes them as a
 * 32-byte struct. Each array is a pointer, at offset 8 or 16, to a pointer array. Its elements are
 * read through NavigationApiHistoryEntry.decode or written by encoding each element in turn. The
 * single entry is a pointer at 24. Element decoding runs inside this decode's try block, so each
 * nested decode adds its own stack-depth level on top of this one.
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

@NullMarked
public final class NavigationApiHistoryEntryArrays extends Struct {

    /**
     * Three pointer slots at 8, 16 and 24, after the header, make 32 bytes.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public NavigationApiHistoryEntry[] firstEntries;

    public NavigationApiHistoryEntry[] secondEntries;

    public NavigationApiHistoryEntry entry;

    public NavigationApiHistoryEntryArrays(int version) {
        super(STRUCT_SIZE, version);
    }

    public NavigationApiHistoryEntryArrays() {
        this(0);
    }

    public static NavigationApiHistoryEntryArrays decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            NavigationApiHistoryEntryArrays result =
                    new NavigationApiHistoryEntryArrays(
                            mainDataHeader.elementsOrVersion);
            {

                Decoder decoder1 =
                        decoder.readPointer(8, false);
                NavigationApiHistoryEntry[] firstEntries0;
                {
                    // The element count comes from the array header; zero gives an empty array
                    // rather than null.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    firstEntries0 = new NavigationApiHistoryEntry[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                        // Element i is read from 8 * i + 8, so a three-entry array uses offsets 8,
                        // 16 and 24 within the array.
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);

                        // Each element gets its own Decoder and goes through
                        // NavigationApiHistoryEntry.decode, which validates that element's own
                        // 56-byte header.
                        firstEntries0[i1] = NavigationApiHistoryEntry.decode(decoder2);
                    }
                }
                result.firstEntries = firstEntries0;
            }
            {

                Decoder decoder1 =
                        decoder.readPointer(16, false);
                NavigationApiHistoryEntry[] secondEntries0;
                {
                    // Same layout as firstEntries, but read from the pointer at offset 16 instead
                    // of 8.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    secondEntries0 = new NavigationApiHistoryEntry[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);

                        secondEntries0[i1] = NavigationApiHistoryEntry.decode(decoder2);
                    }
                }
                result.secondEntries = secondEntries0;
            }
            {

                // Only this field uses the true flag, matching encode().
                result.entry =
                        NavigationApiHistoryEntry.decode(decoder.readPointer(24, true));
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NavigationApiHistoryEntryArrays decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NavigationApiHistoryEntryArrays decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null array takes the Y branch. Arrays of any length, including zero, go through encodePointerArray.
        if (firstEntries == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(firstEntries.length, 8, -1);
            for (int i0 = 0; i0 < firstEntries.length; ++i0) {

                // Elements are written at the same 8 * i + 8 offsets that decode reads, each with
                // flag false as in decode.
                encoder1.encode(firstEntries[i0], 8 * i0 + 8, false);
            }
        }

        if (secondEntries == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(secondEntries.length, 16, -1);
            for (int i0 = 0; i0 < secondEntries.length; ++i0) {

                encoder1.encode(secondEntries[i0], 8 * i0 + 8, false);
            }
        }

        // entry is written last with the true flag, matching the read at offset 24.
        encoder0.encode(entry, 24, true);
    }
}
