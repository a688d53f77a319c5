/*
 * Holds one certificate fingerprint as two strings, algorithm and value, and converts it to and
 * from the Mojo struct layout. decode checks the data header against the single version-0 entry,
 * then reads algorithm from offset 8 and value from offset 16. encode writes both back at the same
 * offsets.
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
public final class WebTransportCertificateFingerprint extends Struct {

    /**
     * 24 bytes is the 8-byte data header plus one 8-byte string pointer for each of the two
     * fields.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];


    @SuppressWarnings("NullAway.Init")
    public String algorithm;

    @SuppressWarnings("NullAway.Init")
    public String value;

    public WebTransportCertificateFingerprint(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebTransportCertificateFingerprint() {
        this(0);
    }

    public static WebTransportCertificateFingerprint deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a WebTransportCertificateFingerprint from the given message.
     */
    public static WebTransportCertificateFingerprint deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings({"unchecked", "ArrayToString"})
    public static WebTransportCertificateFingerprint decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The stack depth is restored in finally, so a failed string read still leaves the
        // decoder's counter balanced.
        decoder0.increaseStackDepth();
        WebTransportCertificateFingerprint result;
        try {
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result =
                new WebTransportCertificateFingerprint(elementsOrVersion);

            result.algorithm = decoder0.readString(8, false);

            result.value = decoder0.readString(16, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        // Offsets 8 and 16 must match those in decode, or an encode followed by a decode would
        // swap or lose the two fields.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder0.encode(this.algorithm, 8, false);

        encoder0.encode(this.value, 16, false);
    }
}
