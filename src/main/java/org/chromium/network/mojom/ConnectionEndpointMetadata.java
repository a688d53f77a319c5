/*
 * Converts endpoint metadata, made of a list of host-name strings, a byte payload and a label,
 * between a 32-byte Mojo struct and Java fields. deserialize(Decoder) validates the header,
 * follows the pointer at 8 into a string array, and then reads the bytes at 16 and the string at
 * 24. encode() writes the same three pointers in that order. The other overloads and decode all
 * end in deserialize(Decoder).
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Decoder;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ConnectionEndpointMetadata extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];

    public String[] hostNames;

    public byte[] payload;

    public String label;

    /**
     * No defaults are set, so all three fields stay null until deserialize or the caller fills
     * them.
     */
    public ConnectionEndpointMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public ConnectionEndpointMetadata() {
        this(0);
    }

    public static ConnectionEndpointMetadata deserialize(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        ConnectionEndpointMetadata result;
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader header = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ConnectionEndpointMetadata(header.elementsOrVersion);
            {
                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(8, false);
                {
                    org.chromium.mojo.bindings.DataHeader arrayHeader;
                    // -1 lets the array have any length. The count in the array's own header sizes
                    // the Java array and bounds the loop.
                    arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.hostNames = new String[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        // Element i sits after the 8-byte array header at 8 * i + 8, so with three
                        // names the strings are read from 8, 16 and 24. encode() uses the same
                        // formula.
                        result.hostNames[i1] = decoder1.readString(8 * i1 + 8, false);
                    }
                }
            }
            // Must match encode(payload, 16, 0, -1) exactly, including the two trailing arguments.
            result.payload = decoder.readBytes(16, 0, -1);
            {
                result.label = decoder.readString(24, false);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static ConnectionEndpointMetadata deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data,
                new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static ConnectionEndpointMetadata deserialize(org.chromium.mojo.bindings.Message message) {
        return deserialize(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);

        // A null list is written as a null pointer here rather than as an empty array.
        if (this.hostNames == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // encoder1 addresses the new array, so each name's offset below is relative to the
            // array, not the struct.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(hostNames.length, 8, -1);
            for (int i0 = 0; i0 < this.hostNames.length; ++i0) {

                encoder1.encode(this.hostNames[i0], (i0 * 8) + 8, false);
            }
        }
        encoder0.encode(this.payload, 16, 0, -1);
        encoder0.encode(this.label, 24, false);
    }
    public static ConnectionEndpointMetadata decode(Decoder a0) { return deserialize(a0); }
}
