/*
 * Serializes a Vulkan extension's name and spec version as a 24-byte Mojo struct. After the 8-byte
 * header come a string pointer at offset 8 and a 4-byte int at offset 16, with the remaining bytes
 * as padding. decode and encode use the same offsets, so moving a field means changing both.
 */
package org.chromium.gpu.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VkExtensionProperties extends Struct {

    /**
     * 8 header bytes + 8 for the string pointer + 4 for the int = 20, rounded up to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(24, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public String extensionName;

    public int specVersion;


    public VkExtensionProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public VkExtensionProperties() {
        this(0);
    }

    public static VkExtensionProperties decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
            VkExtensionProperties result = new VkExtensionProperties(si0.elementsOrVersion);

            // Passes false as the nullable flag, the same as encode does for this field at offset
            // 8.
            result.extensionName = decoder0.readString(8, false);
            result.specVersion = decoder0.readInt(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    public static VkExtensionProperties deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VkExtensionProperties deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(extensionName, 8, false);
        encoder0.encode(specVersion, 16);
    }
}
