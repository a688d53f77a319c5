/*
 * Serializes and parses the pair of values that names a device bound session: a SchemefulSite and
 * a session ID string. decode reads a version-0 header, then the site through a non-nullable
 * pointer at offset 8, then the string at offset 16. encode writes the same two slots, so the two
 * methods must change together.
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
 * Contains information identifying a device bound session.
 */
@NullMarked
public final class DeviceBoundSessionKey extends Struct {

    /**
     * The 24 bytes are the 8 before the first field plus two 8-byte slots, at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Site that the session belongs to.
     */
    public SchemefulSite site;
    /**
     * Session ID.
     */
    public String sessionId;

    public DeviceBoundSessionKey(int version) {
        super(STRUCT_SIZE, version);
    }

    public DeviceBoundSessionKey() {
        this(0);
    }

    /**
     * Returns null for a null decoder; the depth counter is lowered in finally, so it stays
     * balanced when reading throws.
     */
    public static DeviceBoundSessionKey decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        DeviceBoundSessionKey result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new DeviceBoundSessionKey(mainDataHeader.elementsOrVersion);
            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.site = SchemefulSite.decode(decoder1);
            }
            // Read as non-nullable, so a null string pointer fails decoding.
            result.sessionId = decoder0.readString(16, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static DeviceBoundSessionKey fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static DeviceBoundSessionKey fromMessage(Message m) {
        return decode(new Decoder(m));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(site, 8, false);
        encoder0.encode(sessionId, 16, false);
    }
}
