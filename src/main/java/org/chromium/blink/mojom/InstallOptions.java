/*
 * Mojo struct holding two Url values, a required url and an optional baseUrl. After the 8-byte
 * header they sit as pointers at offsets 8 and 16, for 24 bytes in all. decode reads them in that
 * order, and encode writes them at the same offsets with the same nullability.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class InstallOptions extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public Url url;
    public Url baseUrl;

    public InstallOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public InstallOptions() {
        this(0);
    }

    public static InstallOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth tracking wraps the nested Url decoding, and finally restores it when a read
        // throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            InstallOptions result = new InstallOptions(elementsOrVersion);
            { // url
                // Read with the nullable flag false, unlike baseUrl below.
                result.url = Url.decode(decoder.readPointer(8, false));
            }
            { // baseUrl
                // The true flag lets baseUrl be absent on the wire.
                result.baseUrl = Url.decode(decoder.readPointer(16, true));
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static InstallOptions deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static InstallOptions fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.url, 8, false);
        // Nullability flags mirror decode, so an absent baseUrl round-trips.
        encoder1.encode(this.baseUrl, 16, true);
    }

}
