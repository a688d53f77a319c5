/*
 * Wire form of the properties of a frame's owner: a name string, a scrollbar mode, two margins,
 * three boolean flags and two color scheme values. decode reads each field at its fixed offset and
 * validates the three enum fields, throwing DeserializationException on an unknown value. encode()
 * writes every field back at the same offsets. The string is reached through its pointer at 8, so
 * its characters are stored outside the 40-byte struct body.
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

/**
 * Layout, 40 bytes: the header, the frameName pointer at 8, scrollbarMode at 16, the margins at 20
 * and 24, three flags in bits 0 to 2 of byte 28, then the two color scheme ints at 32 and 36.
 * Offsets in decode and encode() must match.
 */
@NullMarked
public  final class FrameOwnerProperties extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public String frameName;
    @ScrollbarMode.EnumType
    public int scrollbarMode;
    public int marginWidth;
    public int marginHeight;
    public boolean allowFullscreen;
    public boolean allowPaymentRequest;
    public boolean allowAutoplay;
    /**
     * New instances start with colorScheme 0 and preferredColorScheme 1. encode() writes these
     * defaults unless the fields are changed, and decode overwrites both.
     */
    public @ColorScheme.EnumType int colorScheme = 0;
    public @PreferredColorScheme.EnumType int preferredColorScheme = 1;
    public FrameOwnerProperties() {
        this(0);
    }

    public FrameOwnerProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public static FrameOwnerProperties decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int nonNullVersion = mainDataHeader.elementsOrVersion;
            FrameOwnerProperties result = new FrameOwnerProperties(nonNullVersion);
            // This false flag is paired with the false in encode(), so the two must stay identical.
            result.frameName = decoder.readString(8, false);
            // The scrollbar mode is read and then checked by ScrollbarMode.validate, which throws
            // on an unknown value. The finally below still lowers the stack depth.
            result.scrollbarMode = decoder.readInt(16);
            {
                int scrollbarMode = result.scrollbarMode;
                ScrollbarMode.validate(scrollbarMode);
                ScrollbarMode.normalize(scrollbarMode);
                result.scrollbarMode = scrollbarMode;
            }
            // The margins are plain ints with no validation, so any value, negative ones included,
            // is accepted.
            result.marginWidth = decoder.readInt(20);
            result.marginHeight = decoder.readInt(24);
            // The three flags share byte 28 at bits 0, 1 and 2. Bits 3 to 7 and bytes 29 to 31 are
            // not read before the int at 32.
            result.allowFullscreen = decoder.readBoolean(28, 0);
            result.allowPaymentRequest = decoder.readBoolean(28, 1);
            result.allowAutoplay = decoder.readBoolean(28, 2);
            result.colorScheme = decoder.readInt(32);
            {
                int colorScheme = result.colorScheme;
                ColorScheme.validate(colorScheme);
                ColorScheme.normalize(colorScheme);
                result.colorScheme = colorScheme;
            }
            // preferredColorScheme is validated the same way. Its default of 1 plays no part here,
            // because the received value replaces it.
            result.preferredColorScheme = decoder.readInt(36);
            {
                int preferredColorScheme = result.preferredColorScheme;
                PreferredColorScheme.validate(preferredColorScheme);
                PreferredColorScheme.normalize(preferredColorScheme);
                result.preferredColorScheme = preferredColorScheme;
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static FrameOwnerProperties fromByteBuffer(ByteBuffer data) {
        // Wraps the buffer with an empty handle list, which suits this struct because none of its
        // fields is a handle.
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static FrameOwnerProperties fromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

        // encode() walks the fields in the same order and at the same offsets as decode, so any
        // field added here needs a matching read there and a larger STRUCT_SIZE.
        encoder1.encode(frameName, 8, false);

        encoder1.encode(scrollbarMode, 16);

        encoder1.encode(marginWidth, 20);

        encoder1.encode(marginHeight, 24);

        encoder1.encode(allowFullscreen, 28, 0);

        encoder1.encode(allowPaymentRequest, 28, 1);

        encoder1.encode(allowAutoplay, 28, 2);

        encoder1.encode(colorScheme, 32);

        encoder1.encode(preferredColorScheme, 36);
    }

    
}
