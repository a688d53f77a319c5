/*
 * Carries an HTTP transaction's flags, request line, request and response header lists, and raw
 * request and response text as one Mojo struct. decode reads the fields in offset order and passes
 * each header array element to HttpRawHeaderPair.decode. encode writes the same offsets and leaves
 * each element to that struct's own encoding. Both methods must keep identical offsets for every
 * field.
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

/**
 * Raw request and response details of an HTTP transaction.
 */
@NullMarked
public final class HttpRawRequestResponseInfo extends Struct {

    /**
     * Size 56: an 8-byte header, the int flags at 8 padded out to 16, then five 8-byte pointers at
     * 16, 24, 32, 40 and 48, ending at 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public int flags;
    public String requestLine;
    public HttpRawHeaderPair[] requestHeaders;
    public HttpRawHeaderPair[] responseHeaders;
    public String rawRequestText;
    public String rawResponseText;

    public HttpRawRequestResponseInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpRawRequestResponseInfo() {
        this(0);
    }

    public static HttpRawRequestResponseInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataStructVersion = mainDataHeader.elementsOrVersion;
            HttpRawRequestResponseInfo result = new HttpRawRequestResponseInfo(mainDataStructVersion);
            
            result.flags = decoder0.readInt(8);
            result.requestLine = decoder0.readString(16, false);
            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                // -1 is the expected-length argument, the same value encode passes to
                // encodePointerArray; elementsOrVersion then gives the element count that sizes
                // the Java array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.requestHeaders = new HttpRawHeaderPair[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element i's pointer follows the 8-byte array header at 8 + 8 * i, so element
                    // 2 is read at offset 24 within the array.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    
                    result.requestHeaders[i1] = HttpRawHeaderPair.decode(decoder2);
                }
            }
            {
                // Response headers follow the same pattern, starting from the pointer at offset
                // 32.
                Decoder decoder1 = decoder0.readPointer(32, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.responseHeaders = new HttpRawHeaderPair[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    
                    result.responseHeaders[i1] = HttpRawHeaderPair.decode(decoder2);
                }
            }
            result.rawRequestText = decoder0.readString(40, false);
            result.rawResponseText = decoder0.readString(48, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HttpRawRequestResponseInfo fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static HttpRawRequestResponseInfo fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        // flags takes 4 bytes at offset 8; the remaining 4 bytes up to offset 16 are padding
        // before the pointer fields.
        encoder1.encode(this.flags, 8);
        encoder1.encode(this.requestLine, 16, false);
        
        if (this.requestHeaders != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.requestHeaders.length, 24, -1);
            for (int i0 = 0; i0 < this.requestHeaders.length; ++i0) {
                encoder2.encode(this.requestHeaders[i0], 8 + 8 * i0, false);
            }
        } else {
            // A null array takes this branch and is written as a null pointer at offset 24, not as
            // an empty array.
            encoder1.encodeNullPointer(24, false);
        }
        
        if (this.responseHeaders != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.responseHeaders.length, 32, -1);
            for (int i0 = 0; i0 < this.responseHeaders.length; ++i0) {
                encoder2.encode(this.responseHeaders[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(32, false);
        }
        encoder1.encode(this.rawRequestText, 40, false);
        encoder1.encode(this.rawResponseText, 48, false);
    }
}
