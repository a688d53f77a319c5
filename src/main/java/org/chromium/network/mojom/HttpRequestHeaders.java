/*
 * Wraps a list of HttpRequestHeaderKeyValuePair in a 16-byte Mojo struct. Its only field is a
 * pointer at offset 8 to an array of struct pointers. decode follows that pointer, sizes the Java
 * array from the array header's count and decodes each element in turn. encode writes the array
 * the same way, or a null pointer when the field is null.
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
 * A list of request headers.
 */
@NullMarked
public final class HttpRequestHeaders extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public HttpRequestHeaderKeyValuePair[] headers;

    public HttpRequestHeaders(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpRequestHeaders() {
        this(0);
    }

    public static HttpRequestHeaders decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataStructVersion = mainDataHeader.elementsOrVersion;
            HttpRequestHeaders result = new HttpRequestHeaders(mainDataStructVersion);
            
            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                // The element count comes from elementsOrVersion in the array header, and the
                // array is allocated with that count before any element is read.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.headers = 
                        new HttpRequestHeaderKeyValuePair[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // With an 8-byte array header and 8-byte element pointers, element i sits at 8
                    // + 8 * i; the third header (i = 2), for example, is at 24.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    
                    result.headers[i1] = HttpRequestHeaderKeyValuePair.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HttpRequestHeaders fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static HttpRequestHeaders fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        
        if (this.headers != null) {
            // encodePointerArray writes the array header with the Java length and returns an
            // encoder for the array body, where element offsets match those read in decode.
            Encoder encoder2 = encoder1.encodePointerArray(this.headers.length, 8, -1);
            for (int i0 = 0; i0 < this.headers.length; ++i0) {
                encoder2.encode(this.headers[i0], 8 + 8 * i0, false);
            }
        } else {
            // A null headers field takes this branch and writes only a null pointer at offset 8.
            encoder1.encodeNullPointer(8, false);
        }
    }
    /**
     * Returns exactly what decode returns, including null for a null decoder.
     */
    public static HttpRequestHeaders f(Decoder a0) { return decode(a0); }
}
