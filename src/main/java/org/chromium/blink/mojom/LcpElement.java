/*
 * Holds an optional selector, a visibility flag and an optional node id in a 24-byte Mojo struct.
 * encode() and decode() share one layout: a nullable selector pointer at offset 8, two flag bits
 * in the byte at 16 (bit 0 visible, bit 1 whether nodeId is present) and a 32-bit int at 20.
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
import org.chromium.mojo_base.mojom.ByteString;

@NullMarked
public final class LcpElement extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public ByteString selector;
    public boolean visible;
    /**
     * A boxed Integer so that null can mean absent; on the wire, absence is shown by bit 1 of byte
     * 16, not by a special value.
     */
    public Integer nodeId;

    public LcpElement(int version) {
        super(STRUCT_SIZE, version);
    }

    public LcpElement() {
        this(0);
    }

    public static LcpElement decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            LcpElement result = new LcpElement(mainDataHeaderVersion);

            result.selector = ByteString.decode(decoder0.readPointer(8, true));
            result.visible = decoder0.readBoolean(16, 0);
            // When bit 1 is clear the int at offset 20 is not read at all, and nodeId becomes
            // null.
            if (decoder0.readBoolean(16, 1)) {
                result.nodeId = decoder0.readInt(20);
            } else {
                result.nodeId = null;
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static LcpElement deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static LcpElement fromMessage(Message message) {
        return decode(new Decoder(message));
    }

  @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(selector, 8, true);
        encoder0.encode(visible, 16, 0);
        encoder0.encode(nodeId!=null, 16, 1);
        // A null nodeId still writes 0 into the slot, which decode() ignores because bit 1 is
        // clear. So null gives presence bit clear and int 0, decoding back to null, while nodeId 0
        // gives presence bit set and int 0, decoding back to 0.
        encoder0.encode((nodeId!=null) ? nodeId.intValue() : 0, 20);
    }
}
