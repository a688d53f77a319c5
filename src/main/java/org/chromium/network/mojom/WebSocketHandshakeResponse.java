/*
 * Holds a WebSocket handshake response (URL, HTTP version, status code and text, remote endpoint,
 * headers, subprotocol, extensions and nonce) as a Mojo struct and converts it to and from the
 * binary message layout. decode reads a fixed body whose fields sit in 8-byte slots from offset 8
 * to 72, following pointers into nested structs, strings and an array of headers. encode writes
 * the same fields back at the same offsets. The two directions must keep these offsets in step, or
 * a field written to one slot would decode as a different field.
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
public final class WebSocketHandshakeResponse extends Struct {

    /**
     * 80 bytes is the 8-byte data header plus nine 8-byte slots, the last (nonce) at 72.
     * statusCode uses only 4 bytes of its slot at 24.
     */
    public static final int STRUCT_SIZE = 80;
    /**
     * Only version 0 is listed, so decode checks every incoming header against this single size
     * and version pair.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(80, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    @SuppressWarnings("NullAway.Init")
    public Url url;

    @SuppressWarnings("NullAway.Init")
    public HttpVersion httpVersion;

    public int statusCode;

    @SuppressWarnings("NullAway.Init")
    public String statusText;

    @SuppressWarnings("NullAway.Init")
    public IpEndPoint remoteEndpoint;

    @SuppressWarnings("NullAway.Init")
    public HttpHeader[] headers;

    @SuppressWarnings("NullAway.Init")
    public String subprotocol;

    @SuppressWarnings("NullAway.Init")
    public String extensions;

    @SuppressWarnings("NullAway.Init")
    public String nonce;

    public WebSocketHandshakeResponse(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebSocketHandshakeResponse() {
        this(0);
    }

    public static WebSocketHandshakeResponse deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a WebSocketHandshakeResponse from the given message.
     */
    public static WebSocketHandshakeResponse deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings({"unchecked", "ArrayToString"})
    public static WebSocketHandshakeResponse decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth counter is raised before any nested decode and lowered in the finally block,
        // so it stays balanced even when a read throws.
        decoder0.increaseStackDepth();
        WebSocketHandshakeResponse result;
        try {
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            // The result keeps the version read from the header, not the 0 that the no-argument
            // constructor would set.
            result = new WebSocketHandshakeResponse(elementsOrVersion);
            {

                Decoder decoder1 = decoder0.readPointer(8, false);
                result.url = Url.decode(decoder1);
            }
            {

                Decoder decoder1 = decoder0.readPointer(16, false);
                result.httpVersion = HttpVersion.decode(decoder1);
            }

            result.statusCode = decoder0.readInt(24);

            result.statusText = decoder0.readString(32, false);
            {

                Decoder decoder1 = decoder0.readPointer(40, false);
                result.remoteEndpoint = IpEndPoint.decode(decoder1);
            }
            {

                Decoder decoder1 = decoder0.readPointer(48, false);

                // Passing -1 sets no fixed length, so the element count comes from the array's own
                // header. For example, a header reporting 3 yields an array of three HttpHeader
                // entries.
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.headers = new HttpHeader[arrayHeader.elementsOrVersion];

                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    {

                        // Element pointers follow the array's 8-byte header and are 8 bytes wide
                        // each: element 0 sits at 8, and element 2 at 8 + 2*8 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        result.headers[i1] = HttpHeader.decode(decoder2);
                    }
                }
            }

            result.subprotocol = decoder0.readString(56, false);

            result.extensions = decoder0.readString(64, false);

            result.nonce = decoder0.readString(72, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        // Every field below is written relative to this encoder, so the offsets mirror exactly
        // those that decode reads.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder0.encode(this.url, 8, false);

        encoder0.encode(this.httpVersion, 16, false);

        encoder0.encode(this.statusCode, 24);

        encoder0.encode(this.statusText, 32, false);

        encoder0.encode(this.remoteEndpoint, 40, false);

        // A null headers array is written through encodeNullPointer rather than as a zero-length array.
        if (this.headers != null) {
            // This uses the same -1 length and 8-byte element stride as decode, so an encode
            // followed by a decode reproduces the array.
            Encoder encoder1 = encoder0.encodePointerArray(this.headers.length, 48, -1);
            for (int i0 = 0; i0 < this.headers.length; ++i0) {

                encoder1.encode(this.headers[i0], 8 + i0 * 8, false);
            }
        } else {
            encoder0.encodeNullPointer(48, false);
        }

        encoder0.encode(this.subprotocol, 56, false);

        encoder0.encode(this.extensions, 64, false);

        encoder0.encode(this.nonce, 72, false);
    }
}
