/*
 * Records one access to a device-bound session as a 32-byte mojo struct: an access type enum at
 * offset 8, a session key pointer at 16, and a pointer to an array of URL strings at 24. encode
 * writes the fields at those offsets, writing the strings through a pointer-array encoder. decode
 * reads them back in the same order, validating the enum and reading each string from the array.
 * fromBuffer and fromMessage wrap their input and end in decode.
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
public final class DeviceBoundSessionAccess extends Struct {

    /**
     * The 8-byte header, the int enum in an 8-byte slot at offset 8, and two 8-byte pointers at 16
     * and 24 give 8 + 8 + 8 + 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int accessType;
    public DeviceBoundSessionKey sessionKey;
    public java.lang.String[] urls;


    public DeviceBoundSessionAccess(int version) {
        super(STRUCT_SIZE, version);
    }

    public DeviceBoundSessionAccess() {
        this(0);
    }

    public static DeviceBoundSessionAccess decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            DeviceBoundSessionAccess result = new DeviceBoundSessionAccess(mainDataHeader.elementsOrVersion);
            
            {
                
                int enumParam =  decoder.readInt(8);
                // accessType is assigned before validate because validate reads it from the field.
                // The value finally kept is whatever toKnownValue returns for the same raw int.
                result.accessType = enumParam;
                 DeviceBoundSessionAccessType.validate(result.accessType);
                
                result.accessType = DeviceBoundSessionAccessType.toKnownValue(enumParam);
            }

            {
                
                result.sessionKey = DeviceBoundSessionKey.decode(decoder.readPointer(16, false));
            }

            {
                
                Decoder decoder1 = decoder.readPointer(24, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The array header's elementsOrVersion is its element count, and it sizes
                    // urls. A zero count yields an empty array, not null.
                    result.urls = new java.lang.String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        // Each string pointer takes 8 bytes after the array's 8-byte header, so
                        // element i sits at 8 + 8 × i. For example, the third URL (i1 = 2) is read
                        // at 8 + 16 = 24.
                        result.urls[i1] = decoder1.readString( 8 + 8 * i1, false);
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DeviceBoundSessionAccess fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static DeviceBoundSessionAccess fromMessage(Message msg) {
        return decode(new Decoder(msg));
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        
        encoder1.encode(accessType, 8);

        encoder1.encode(sessionKey, 16, false);

        // A null urls is written through encodeNullPointer, separately from an empty array, which goes through encodePointerArray
        // with length 0.
        if (urls == null) {
            encoder1.encodeNullPointer(24, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(urls.length, 24,
                    -1);
            for (int i0 = 0; i0 < urls.length; ++i0) {
                
                // Offsets here are relative to the array written by encoder2, not to the struct.
                // They follow the same 8 + 8 × i layout that decode reads.
                encoder2.encode(urls[i0],8 + 8 * i0, false);
            }
        }
    }

    
}
