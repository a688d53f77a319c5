/*
 * Mojo struct describing a service by a name plus three Token values, laid out in 40 bytes. decode
 * reads the name at offset 8 and the Token pointers at 16, 24 and 32. encode writes the fields
 * back in the same order and at the same offsets. Unlike the name, all three tokens are read and
 * written with nullable set to true, so any of them may be absent in a valid message.
 */
package org.chromium.service_manager.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Token;

@NullMarked
public final class ServiceFilter extends Struct {

    /**
     * The layout is an 8-byte header plus four 8-byte pointers: 8 + 4 * 8 = 40.
     */
    public static final int SIZE = 40;
    public static final DataHeader[] VERSIONS =
            new DataHeader[]{new DataHeader(SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public @Nullable String name;

    public @Nullable Token instanceGroup;

    public @Nullable Token instanceId;

    public @Nullable Token serviceGroup;

    public ServiceFilter(int version) {
        super(SIZE, version);
    }

    public ServiceFilter() {
        this(0);
    }

    public static ServiceFilter decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            ServiceFilter result = new ServiceFilter(elementsOrVersion);
            result.name = decoder.readString(8 , false);
            // Passing true lets each token pointer be null, unlike the name string, which is read
            // with false.
            result.instanceGroup =
                    Token.decode(decoder.readPointer(16, true));
            result.instanceId =
                    Token.decode(decoder.readPointer(24, true));
            result.serviceGroup =
                    Token.decode(decoder.readPointer(32, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ServiceFilter fromBuffer(ByteBuffer byteBuffer) {
        return ServiceFilter.fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static ServiceFilter fromMessage(Message message) {
        return ServiceFilter.decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(name, 8, false);
        // These flags must stay matched with decode: true for the three tokens and false for the
        // name.
        encoder0.encode((Struct) instanceGroup, 16, true);
        encoder0.encode((Struct) instanceId, 24, true);
        encoder0.encode((Struct) serviceGroup, 32, true);
    }
}
