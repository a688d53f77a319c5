/*
 * Serializes one notification action as a 48-byte mojo struct and reads it back. f decodes the
 * fields one by one at fixed offsets, g and h reach f from raw bytes or a Message, and encode
 * writes the same fields at the same offsets.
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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.url.mojom.Url;

@NullMarked
public final class NotificationAction extends Struct {
    /**
     * 48 = the 8-byte header, plus int c at 8 padded to 16, plus four 8-byte pointers at 16, 24,
     * 32 and 40.
     */
    public static final int h = 48;

    public static final DataHeader[] i = new DataHeader[]{new DataHeader( 48,  0)};

    public static final DataHeader j = i[0];

    public int c;

    public String d;

    public String16 e;

    public Url f;

    public String16 g;

    public NotificationAction() {
        this( 0);
    }

    public NotificationAction(int version) {
        super( 48, version);
    }

    public static NotificationAction f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(i).elementsOrVersion;
            NotificationAction result = new NotificationAction(mainVersion);
            {
                result.c = decoder0.readInt( 8);
                NotificationActionType.c(result. c);
                NotificationActionType.b(result. c);
            }
            {
                result.d = decoder0.readString(16, false);
            }
            {
                result.e = String16.f(decoder0.readPointer(24, false));
            }
            {
                result.f = Url.f(decoder0.readPointer(32, false));
            }
            {
                // g is the only nullable field: offsets 16 to 32 are read with false and this one
                // with true, and encode mirrors this.
                result.g = String16.f(decoder0.readPointer(40, true));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * new Decoder never yields null, so on this path the null return in f does not apply.
     */
    public static NotificationAction g(ByteBuffer data) {
        return h(new Message(data, new ArrayList()));
    }

    public static NotificationAction h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Offsets and nullability flags here must match those in f one for one.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
        encoder0.encode( c, 8);
        encoder0.encode( d, 16, false);
        encoder0.encode( e, 24, false);
        encoder0.encode( f, 32, false);
        encoder0.encode( g, 40, true);
    }
}
