/*
 * Holds a scopes set plus two ints and moves them through mojo encoding at fixed offsets. The
 * 24-byte body is the 8-byte header, the scopes pointer at 8, limit at 16 and expiry at 20 (8 + 8
 * + 4 + 4 = 24). decode reads the fields in the same offset order that encode writes them, and it
 * hands the nested set to AttributionScopesSet.decode.
 */
package org.chromium.attribution_reporting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AttributionScopesData extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public int expiry;
    public int limit;
    public AttributionScopesSet scopes;

    public AttributionScopesData() {
        this(0);
    }

    public AttributionScopesData(int v) {
        super(24, v);
    }

    public static AttributionScopesData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block undoes this increase, so a failing nested decode leaves the stack
        // depth as it found it.
        decoder0.increaseStackDepth();
        try {
            AttributionScopesData result = new AttributionScopesData(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            result.scopes = AttributionScopesSet.decode(decoder0.readPointer(8, false));
            result.limit = decoder0.readInt(16);
            result.expiry = decoder0.readInt(20);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AttributionScopesData deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static AttributionScopesData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // Each offset here must equal the one decode reads; moving a field means changing both
        // methods together.
        encoder1.encode(this.scopes, 8, false);
        encoder1.encode(this.limit, 16);
        encoder1.encode(this.expiry, 20);
    }
}
