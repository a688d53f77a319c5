/*
 * Wraps a single UnguessableToken in a 16-byte Mojo struct so it can travel as its own typed
 * field, as ViewTransitionState does with its token. decode reads the non-nullable pointer at
 * offset 8, and encode writes it back to the same offset. fromBuffer and fromMessage wrap their
 * input and call decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ViewTransitionToken extends Struct {

    /**
     * 16 bytes is the 8-byte header plus one 8-byte pointer to the token.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = STRUCT_VERSIONS[0];

    public org.chromium.mojo_base.mojom.UnguessableToken token;


    public ViewTransitionToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public ViewTransitionToken() {
        this(0);
    }

    public static ViewTransitionToken decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ViewTransitionToken result;
        decoder0.increaseStackDepth();
        try {
            {
                result =
                        new ViewTransitionToken(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                // The pointer is read as non-nullable, so a message without a token fails here
                // instead of giving a null field.
                result.token = org.chromium.mojo_base.mojom.UnguessableToken.f(decoder0.readPointer(8, false));
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ViewTransitionToken fromBuffer(ByteBuffer buffer) {
        return fromMessage(new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static ViewTransitionToken fromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // Written as non-nullable to match decode, so token must be set before encoding.
        encoder0.encode((org.chromium.mojo_base.mojom.UnguessableToken) this.token, 8, false);
    }
}
