/*
 * Carries three booleans and a SameSite context in a Mojo message. decode reads the 24-byte body
 * and encode writes it at the same positions. The flags share one byte at 8, and sameSiteContext
 * is an out-of-line struct reached through the pointer at 16. That struct is decoded by
 * CookieSameSiteContext.decode, which adds its own stack-depth level while it runs.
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
public final class CookieOptions extends Struct {

    /**
     * The 24 bytes are the 8-byte header, the flag byte padded to 8, and the pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * The defaults true, true, false apply to objects built with a constructor; decode overwrites
     * all three with values from the message.
     */
    public boolean flag0 = true;
    public boolean flag1 = true;
    public boolean flag2 = false;
    public CookieSameSiteContext sameSiteContext;

    public CookieOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieOptions() {
        this(0);
    }

    public static CookieOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            CookieOptions result = new CookieOptions(mainDataHeader.elementsOrVersion);
            // The three flags share position 8 with indices 0 to 2, and encode(Encoder) uses the same
            // pairs.
            result.flag0 = decoder.readBoolean(8, 0);
            result.flag1 = decoder.readBoolean(8, 1);
            result.flag2 = decoder.readBoolean(8, 2);
            {
                
                // The pointer is read as non-nullable, and encode also passes false for it.
                Decoder decoder1 = decoder.readPointer(16, false);
                result.sameSiteContext = CookieSameSiteContext.decode(decoder1);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static CookieOptions deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CookieOptions deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.flag0, 8, 0);
        encoder0.encode(this.flag1, 8, 1);
        encoder0.encode(this.flag2, 8, 2);
        encoder0.encode(this.sameSiteContext, 16, false);
    }
}
