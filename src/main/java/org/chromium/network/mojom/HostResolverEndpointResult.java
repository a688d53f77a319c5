/*
 * Holds a list of IpEndPoint values and one ConnectionEndpointMetadata as a Mojo struct. decode
 * follows a pointer at 8 to an array of pointers and decodes each element as its own IpEndPoint
 * struct. It then follows a pointer at 16 to the metadata. encode writes the same layout, and both
 * pointers are marked non-nullable in each direction.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class HostResolverEndpointResult extends Struct {
    /**
     * 24 bytes: an 8-byte header, then the array pointer at 8 and the metadata pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT = VERSION_ARRAY[0];
    public IpEndPoint[] endpoints;
    public ConnectionEndpointMetadata metadata;

    public HostResolverEndpointResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public HostResolverEndpointResult() {
        this(0);
    }

    public static HostResolverEndpointResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int versionOrdinal = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;

            HostResolverEndpointResult result = new HostResolverEndpointResult(versionOrdinal);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // -1 asks for no fixed length, so the count in the array header sizes the Java
                    // array; a count of 0 yields an empty array and skips the loop.
                    DataHeader dataArray = decoder1.readDataHeaderForPointerArray(-1);
                    result.endpoints = new IpEndPoint[dataArray.elementsOrVersion];
                    for (int i1 = 0; i1 < dataArray.elementsOrVersion; ++i1) {
                        {
                            // Element pointers follow the array's own 8-byte header at 8*i+8, so
                            // element 0 is at 8 and element 2 is at 24.
                            Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                            result.endpoints[i1] = IpEndPoint.decode(decoder2);
                        }
                    }
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                result.metadata = ConnectionEndpointMetadata.decode(decoder1);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a new HostResolverEndpointResult from the given buffer.
     */
    public static HostResolverEndpointResult deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new HostResolverEndpointResult from the given message.
     */
    public static HostResolverEndpointResult deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT);

        // A null endpoints writes a null pointer at 8 in place of an array; otherwise each element
        // is written at the same 8*i+8 offset that decode reads it from.
        if (this.endpoints == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.endpoints.length, 8, -1);
            for (int i0 = 0; i0 < this.endpoints.length; ++i0) {
                encoder1.encode(
                    this.endpoints[i0], 8 * i0 + 8, false);
            }
        }

        encoder0.encode(this.metadata, 16, false);
    }
}
