/*
 * Holds five on/off renderer content settings as a mojo struct and converts them to and from wire
 * form: decode reads the header and the five flags, and encode writes them back at the same
 * positions.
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

@NullMarked
public final class RendererContentSettings extends Struct {
    /**
     * 16 bytes: the 8-byte header plus one 8-byte data block, of which only the first byte is
     * used.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public boolean allowImages;
    public boolean allowJavascript;
    public boolean allowPopups;
    public boolean allowInsecureContent;
    public boolean allowAutoplay;

    public RendererContentSettings(int version) {
        super(STRUCT_SIZE, version);
    }

    public RendererContentSettings() {
        this(0);
    }

    public static RendererContentSettings deserialize(ByteBuffer data) {
        return deserialize(
                new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static RendererContentSettings deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder gives null; otherwise the version from the validated header is kept on the
     * result.
     */
    public static RendererContentSettings decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        RendererContentSettings result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new RendererContentSettings(
                    mainDataHeader.elementsOrVersion);

            // All five flags are packed into the byte at offset 8, one bit each, from allowImages
            // in bit 0 to allowAutoplay in bit 4; encode uses the same bits, so a change on one
            // side needs the same change on the other.
            result.allowImages = decoder.readBoolean(8, 0);
            result.allowJavascript = decoder.readBoolean(8, 1);
            result.allowPopups = decoder.readBoolean(8, 2);
            result.allowInsecureContent = decoder.readBoolean(8, 3);
            result.allowAutoplay = decoder.readBoolean(8, 4);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(allowImages, 8, 0);
        encoder0.encode(allowJavascript, 8, 1);
        encoder0.encode(allowPopups, 8, 2);
        encoder0.encode(allowInsecureContent, 8, 3);
        encoder0.encode(allowAutoplay, 8, 4);
    }
}
