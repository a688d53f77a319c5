/*
 * Holds a permission name code and an extension, and converts them to and from a 32-byte
 * serialized struct: the 8-byte header, the name as an int at offset 8, and the extension from
 * offset 16 to the end.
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
public final class PermissionDescriptor extends Struct {

    /**
     * 32 bytes: 8 for the header, 8 for the int name at offset 8 (4 of them unused), and the 16
     * bytes from offset 16 to 32 that extension takes.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int name;

    public PermissionDescriptorExtension extension;

    public PermissionDescriptor(int version) {
        super(STRUCT_SIZE, version);
    }

    public PermissionDescriptor() {
        this(0);
    }

    public static PermissionDescriptor decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PermissionDescriptor result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;
            result = new PermissionDescriptor(mainDataVersion);
            {
                // The name is read at 8 and passed to PermissionName.validate before it is stored;
                // name keeps the raw int as read.
                int _value = decoder0.readInt(8);
                PermissionName.validate(_value);
                PermissionName.toKnownValue(_value);
                result.name = _value;
            }

            // extension is decoded straight from decoder0 at offset 16, not through a sub-decoder.
            // encode() writes it back at 16 with true.
            result.extension = PermissionDescriptorExtension.decode(decoder0, 16);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Decodes from plain bytes only, since the Message gets an empty handle list.
     */
    public static PermissionDescriptor fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static PermissionDescriptor fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encoding always takes its header from HEADER (version 0, size 32), not from the version this
     * struct was constructed with.
     */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.name, 8);
        encoder1.encode(this.extension, 16, true);
    }

}
