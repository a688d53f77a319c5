/*
 * Converts a struct that pairs a FirstPartySetsContextConfig with a FirstPartySetsCacheFilter to
 * and from the Mojo wire format. The two members are pointers at offsets 8 and 16 of a 24-byte
 * body. decode and encode delegate each member to that type's own decode or encode, so nesting
 * depth is counted through the shared Decoder.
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
public final class FirstPartySetsReadyEvent extends Struct {

    /**
     * Header plus two pointer slots: 8 + 8 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public FirstPartySetsContextConfig contextConfig;

    public FirstPartySetsCacheFilter cacheFilter;

    public FirstPartySetsReadyEvent(int version) {
        super(STRUCT_SIZE, version);
    }

    public FirstPartySetsReadyEvent() {
        this(0);
    }

    public static FirstPartySetsReadyEvent decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            FirstPartySetsReadyEvent result =
                    new FirstPartySetsReadyEvent(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The nested decode receives a sub-decoder positioned at the pointer in slot 8. The
            // false argument marks that pointer as non-nullable.
            result.contextConfig =
                    FirstPartySetsContextConfig.decode(decoder0.readPointer(8, false));

            // The cache filter comes from slot 16 and is decoded after the context config.
            result.cacheFilter =
                    FirstPartySetsCacheFilter.decode(decoder0.readPointer(16, false));

            return result;
        } finally {
            // finally pairs decreaseStackDepth() with increaseStackDepth() even when a nested decode throws.
            decoder0.decreaseStackDepth();
        }
    }

    public static FirstPartySetsReadyEvent fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(
                new Message(byteBuffer, new ArrayList<>()));
    }

    public static FirstPartySetsReadyEvent fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        // Each member is encoded at the same offset decode reads it from, 8 for contextConfig and
        // 16 for cacheFilter.
        encoder0.encode(
                this.contextConfig, 8, false);


        encoder0.encode(
                this.cacheFilter, 16, false);
    }
}
