/*
 * Converts a CSP source-list record to and from a 56-byte Mojo struct body. decode validates the
 * header, then reads five pointer arrays at offsets 8 to 40, then ten flags packed into bytes 48
 * and 49, then an optional port at 52. encode writes the same fields at the same offsets and bits,
 * so any change to one method must be made in the other. Nested CspSource and CspHashSource
 * elements go through their own decode and encode. deserialize wraps a raw buffer in a Message
 * with an empty handle list before decoding.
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
public final class CspSourceList extends Struct {

    /**
     * 56 is the 8-byte header, plus five 8-byte pointers at bytes 8 to 47, plus the flag bytes 48
     * and 49, padding, and the 4-byte port at 52 to 55.
     */
    public static final int STRUCT_SIZE = 56;
    /**
     * Only version 0 is listed, and readAndValidateDataHeader checks each incoming header against
     * this array.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];

    public CspSource[] sources;
    public String[] nonces;
    public boolean allowSelf;
    public boolean allowStar;
    public boolean allowInline;
    public boolean allowEval;
    public boolean allowWasmEval;
    public boolean allowDynamic;
    public boolean allowUnsafeHashes;
    public boolean allowRedirects;
    public boolean reportSample;
    public boolean strictDynamic;
    public CspHashSource[] hashes;
    public CspHashSource[] scriptHashes;
    public CspHashSource[] styleHashes;
    /**
     * Null means no port. On the wire this is a presence bit, byte 49 bit 2, stored beside the int
     * at offset 52.
     */
    public Integer port;

    public CspSourceList(int version) {
        super(STRUCT_SIZE, version);
    }

    public CspSourceList() {
        this(0);
    }

    public static CspSourceList deserialize(ByteBuffer data) {
        return CspSourceList.deserialize(new Message(data, new ArrayList<>()));
    }

    public static CspSourceList deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CspSourceList decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        CspSourceList result;
        // The depth counter is raised before any nested record is decoded and lowered in the
        // finally block, so it stays balanced even when a read throws.
        decoder0.increaseStackDepth();
        try {
            // The new object keeps the version from the validated header, not the fixed 0 that the
            // no-argument constructor uses.
            result = new CspSourceList(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            {
                // Each pointer slot is read as not nullable, and each array with length -1,
                // meaning no fixed expected length. Element pointers sit 8 bytes apart after the
                // array's 8-byte header, so element 2 is at 8*2+8 = 24.
                Decoder decoder1 = decoder0.readPointer(8, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.sources = new CspSource[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.sources[i1] = CspSource.decode(decoder2);
                }
            }

            {
                // Nonces are strings read straight from the array slots instead of through a
                // nested decode call.
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.nonces = new String[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    String value =
                            decoder1.readString(8 * i1 + 8, false);
                    result.nonces[i1] = value;
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.hashes = new CspHashSource[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.hashes[i1] = CspHashSource.decode(decoder2);
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(32, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.scriptHashes = new CspHashSource[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.scriptHashes[i1] = CspHashSource.decode(decoder2);
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(40, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.styleHashes = new CspHashSource[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.styleHashes[i1] = CspHashSource.decode(decoder2);
                }
            }

            // Eight flags share byte 48, one per bit from 0 to 7. The order must match the bit
            // numbers used in encode.
            int bi1 = 48;
            result.allowSelf = decoder0.readBoolean(bi1, 0);
            result.allowStar = decoder0.readBoolean(bi1, 1);
            result.allowInline = decoder0.readBoolean(bi1, 2);
            result.allowEval = decoder0.readBoolean(bi1, 3);
            result.allowWasmEval = decoder0.readBoolean(bi1, 4);
            result.allowDynamic = decoder0.readBoolean(bi1, 5);
            result.allowUnsafeHashes = decoder0.readBoolean(bi1, 6);
            result.allowRedirects = decoder0.readBoolean(bi1, 7);

            // Byte 49 holds the last two flags in bits 0 and 1, and bit 2 is the port presence
            // bit.
            bi1 = 49;
            result.reportSample = decoder0.readBoolean(bi1, 0);
            result.strictDynamic = decoder0.readBoolean(bi1, 1);
            // Bit 2 of byte 49 tells whether a port value follows at offset 52.
            if (decoder0.readBoolean(bi1, 2)) {
                result.port = new Integer(decoder0.readInt(52));
            } else {
                result.port = null;
            }

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        // Every offset below is relative to the struct body that CURRENT_HEADER places.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        // A null array is written as a null pointer in its slot. Otherwise a pointer array of the
        // same length is laid out, and each element is encoded 8 bytes apart after the array
        // header.
        if (sources == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(sources.length, 8, -1);
            for (int i0 = 0; i0 < sources.length; ++i0) {
                encoder1.encode(sources[i0], 8 * i0 + 8, false);
            }
        }

        // The strings are encoded directly into the array slots, matching the readString calls in
        // decode.
        if (nonces == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(nonces.length, 16, -1);
            for (int i0 = 0; i0 < nonces.length; ++i0) {
                encoder1.encode( nonces[i0], 8 * i0 + 8, false);
            }
        }

        if (hashes == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(hashes.length, 24, -1);
            for (int i0 = 0; i0 < hashes.length; ++i0) {
                encoder1.encode(hashes[i0], 8 * i0 + 8, false);
            }
        }

        if (scriptHashes == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(scriptHashes.length, 32, -1);
            for (int i0 = 0; i0 < scriptHashes.length; ++i0) {
                encoder1.encode(scriptHashes[i0], 8 * i0 + 8, false);
            }
        }

        if (styleHashes == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(styleHashes.length, 40, -1);
            for (int i0 = 0; i0 < styleHashes.length; ++i0) {
                encoder1.encode(styleHashes[i0], 8 * i0 + 8, false);
            }
        }

        // Bit positions mirror decode: bits 0 to 7 of byte 48, then bits 0 and 1 of byte 49.
        encoder0.encode(allowSelf, 48, 0);

        encoder0.encode(allowStar, 48, 1);

        encoder0.encode(allowInline, 48, 2);

        encoder0.encode(allowEval, 48, 3);

        encoder0.encode(allowWasmEval, 48, 4);

        encoder0.encode(allowDynamic, 48, 5);

        encoder0.encode(allowUnsafeHashes, 48, 6);

        encoder0.encode(allowRedirects, 48, 7);

        encoder0.encode(reportSample, 49, 0);

        encoder0.encode(strictDynamic, 49, 1);

        // For example, port 443 writes bit 2 as true and 443 at offset 52. A null port writes
        // false and 0, so decode sets port back to null.
        boolean b0 = port != null;
        int i0 = b0 ? port.intValue() : 0;
        encoder0.encode(b0, 49, 2);
        encoder0.encode(i0, 52);
    }
}
