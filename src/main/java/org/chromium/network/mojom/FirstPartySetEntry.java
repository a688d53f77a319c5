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
 * Layout is 24 bytes: an 8-byte header, site at offset 8 and siteType at offset 16. decode and encode()
 * must keep these offsets in step.
 */
@NullMarked
public final class FirstPartySetEntry extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public SchemefulSite site;
    public int siteType;

    public FirstPartySetEntry(int version) {
        super(STRUCT_SIZE, version);
    }

    public FirstPartySetEntry() {
        this(0);
    }

    public static FirstPartySetEntry deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**

     * Deserializes a FirstPartySetEntry struct from the given message.
     */
    public static FirstPartySetEntry deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public static FirstPartySetEntry decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        FirstPartySetEntry result;
        try {
            result = new FirstPartySetEntry(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.site = SchemefulSite.decode(decoder1);
            }
            result.siteType = decoder0.readInt(16);
            // siteType goes through SiteType.validate before decode returns. Anything thrown there
            // still leaves decreaseStackDepth() run by the finally block.
            SiteType.validate(result.siteType);
            result.siteType = SiteType.toKnownValue(result.siteType);
        } finally {
            decoder0.decreaseStackDepth();
        }

        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(site, 8, false);
        encoder0.encode(siteType, 16);
    }

}
