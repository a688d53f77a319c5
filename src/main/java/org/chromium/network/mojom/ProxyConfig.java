/*
 * Holds a proxy setup, made of three flags, a PAC URL and a set of rules, and converts it to and
 * from the mojo wire form. decode reads the flags from bits 0 to 2 of the byte at offset 8. It
 * then passes the pointer at 16 to BigString.f and the one at 24 to ProxyRules.decode. encode
 * writes the same slots in the same order.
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
import org.chromium.mojo_base.mojom.BigString;

@NullMarked
public final class ProxyConfig extends Struct {

    /**
     * An 8-byte header, one flag byte padded to 8, and two 8-byte pointers give 8 + 8 + 16 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    public boolean autoDetect;

    public boolean pacMandatory;

    public boolean singleProxy;

    public BigString pacUrl;

    public ProxyRules rules;

    public ProxyConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public ProxyConfig() {
        this(0);
    }

    public static ProxyConfig deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link ProxyConfig}.
     */
    public static ProxyConfig deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. Both pointers are read as non-nullable. If either nested decode
     * fails, control leaves through finally, which restores the stack depth.
     */
    public static ProxyConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        ProxyConfig result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ProxyConfig(mainDataHeader.elementsOrVersion);

            // The three flags share the byte at offset 8.
            result.autoDetect = decoder0.readBoolean(8, 0);
            // Bit indexes 0, 1 and 2 must agree with the D calls in encode(); reordering the flags
            // changes the wire form.
            result.pacMandatory = decoder0.readBoolean(8, 1);
            result.singleProxy = decoder0.readBoolean(8, 2);

            result.pacUrl = BigString.f(decoder0.readPointer(16, false));
            result.rules = ProxyRules.decode(decoder0.readPointer(24, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * The flags go to bits 0, 1 and 2 of byte 8, as decode expects. pacUrl and rules are written
     * as non-nullable pointers at 16 and 24.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        encoder1.encode(this.autoDetect, 8, 0);
        encoder1.encode(this.pacMandatory, 8, 1);
        encoder1.encode(this.singleProxy, 8, 2);
        encoder1.encode(this.pacUrl, 16, false);
        encoder1.encode(this.rules, 24, false);
    }
}
