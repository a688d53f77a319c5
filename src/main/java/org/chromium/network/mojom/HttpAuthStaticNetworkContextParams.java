/*
 * Carries a single DefaultCredentials int as a Mojo struct. decode reads it from offset 8 and
 * passes it to DefaultCredentials.validate before returning the struct. encode writes the field
 * back at the same offset.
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
public final class HttpAuthStaticNetworkContextParams extends Struct {
    /**
     * 16 bytes: the 8-byte header, the 4-byte int at 8, and 4 bytes of padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT = VERSION_ARRAY[0];
    /**
     * 1 is only what a new instance encodes if the field is never set; decode always overwrites it
     * with the wire value.
     */
    public int defaultCredentials = 1;

    public HttpAuthStaticNetworkContextParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpAuthStaticNetworkContextParams() {
        this(0);
    }

    public static HttpAuthStaticNetworkContextParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int versionOrdinal = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;

            HttpAuthStaticNetworkContextParams result = new HttpAuthStaticNetworkContextParams(versionOrdinal);

            {
                result.defaultCredentials = decoder0.readInt(8);
                DefaultCredentials.validate(result.defaultCredentials);
                DefaultCredentials.toKnownValue(result.defaultCredentials);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a new HttpAuthStaticNetworkContextParams from the given buffer.
     */
    public static HttpAuthStaticNetworkContextParams deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new HttpAuthStaticNetworkContextParams from the given message.
     */
    public static HttpAuthStaticNetworkContextParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT);

        // encode sends the field as it stands, without the validate step that decode applies.
        encoder0.encode(this.defaultCredentials, 8);
    }
}
