/*
 * Holds the WebSocket opening-handshake request as a single version-0 struct of 32 bytes: a Url
 * pointer at byte 8, a pointer to an array of HttpHeader pointers at 16 and a key string at 24.
 * decode() reads those slots in that order, descending into Url.decode and into HttpHeader.decode
 * once per array element, while encode() writes the same offsets and builds the pointer array for
 * headers.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class WebSocketHandshakeRequest extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = { new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
    public Url url;
    public HttpHeader[] headers;
    public String key;
    public WebSocketHandshakeRequest(int version) { super(STRUCT_SIZE, version); }
    public WebSocketHandshakeRequest() {
        this(0);
    }
    public static WebSocketHandshakeRequest decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            WebSocketHandshakeRequest result = new WebSocketHandshakeRequest(mainDataHeader.elementsOrVersion);
            // Read `url` at byte offset 8.
            result.url =
                    Url.decode(decoder0.readPointer(8, false));
            // Read `headers` at byte offset 16.
            {
                Decoder d1 = decoder0.readPointer(16, false);
                DataHeader mainDataHeader1 = d1.readDataHeaderForPointerArray(
                        -1);
                // An empty array gives elementsOrVersion 0, a zero-length headers array and no
                // loop passes.
                result.headers = new HttpHeader[mainDataHeader1.elementsOrVersion];
                for (int i1 = 0; i1 < mainDataHeader1.elementsOrVersion; ++i1) {
                    // The array has its own 8-byte header, so element i's pointer sits at 8 + 8 *
                    // i; for i = 2 that is byte 24.
                    Decoder d2 = d1.readPointer(8 + 8 * i1, false);
                    HttpHeader v2;
                    v2 = HttpHeader.decode(d2);
                    result.headers[i1] = v2;
                }
            }
            // Read `key` at byte offset 24.
            result.key =  decoder0.readString(24, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    public static WebSocketHandshakeRequest fromBuffer(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }
    public static WebSocketHandshakeRequest fromMessage(Message message) {
        return decode(new Decoder(message));
    }
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(url, 8, false);
        // A null headers array takes the null-pointer path at offset 16 instead of building an
        // array.
        if (headers != null) {
            // The -1 here matches the value decode() passes to readDataHeaderForPointerArray.
            Encoder encoder1 = encoder0.encodePointerArray(headers.length, 16, -1);
            for (int i0 = 0; i0 < headers.length; ++i0) {
                encoder1.encode(headers[i0],8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(16, false);
        }
        encoder0.encode(key, 24, false);
    }
}
