/*
 * Carries rpId as a byte array and acceptedCredentials as an array of byte arrays, converting both
 * to and from the mojo wire layout: a 24-byte struct with a pointer to rpId at offset 8 and a
 * pointer to the outer array at 16.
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
public final class AllAcceptedCredentialsOptions extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
    /**
     * The single layout, used by encode; decode validates against the VERSIONS array.
     */
    public static final DataHeader HEADER = VERSIONS[0];


    public byte[] rpId;


    public byte[][] acceptedCredentials;

    public AllAcceptedCredentialsOptions(int version) {
        super(STRUCT_SIZE, version);
    }


    public AllAcceptedCredentialsOptions() {
        this(0);
    }

    public static  AllAcceptedCredentialsOptions deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static  AllAcceptedCredentialsOptions deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static AllAcceptedCredentialsOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int _version = mainDataHeader.elementsOrVersion;
            AllAcceptedCredentialsOptions result = new AllAcceptedCredentialsOptions(_version);
            {
                // Nullability 0 makes rpId non-nullable and -1 requires no fixed length, so a byte
                // array of any size is accepted.
                result.rpId = decoder0.readBytes(8, 0, -1);
            }
            {
                {
                    // The outer array pointer is non-nullable; decoder1 then reads from that
                    // array's own data.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                        result.acceptedCredentials = new byte[arrayHeader.elementsOrVersion][];
                        for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                            // Element i's pointer sits after the 8-byte array header, at 8 + 8 *
                            // i; for three credentials the pointers are at 8, 16 and 24. Each
                            // inner array is non-nullable and may have any length.
                            result.acceptedCredentials[i1] = decoder1.readBytes(8 + 8 * i1, 0, -1);
                        }
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);

        _encoder.encode(this.rpId, 8, 0, -1);

        // A null array takes its own path through encodeNullPointer, so it is not encoded as a zero-length array.
        if (this.acceptedCredentials == null) {
            _encoder.encodeNullPointer(16, false);
        } else {
            // encodePointerArray reserves one 8-byte slot per element, and the loop fills them at
            // the same offsets decode reads.
            Encoder encoder1 = _encoder.encodePointerArray(this.acceptedCredentials.length, 16, -1);
            for (int i0 = 0; i0 < this.acceptedCredentials.length; ++i0) {
                encoder1.encode(this.acceptedCredentials[i0], 8 + 8 * i0, 0, -1);
            }
        }
    }

}
