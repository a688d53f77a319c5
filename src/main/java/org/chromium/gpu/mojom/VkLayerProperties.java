/*
 * Serializes a Vulkan layer's name, spec version, implementation version and description as a
 * 32-byte Mojo struct. The two 4-byte ints share one 8-byte slot at offsets 16 and 20, between the
 * string pointers at offsets 8 and 24. encode writes each field at the offset decode reads it
 * from.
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

/**
 * This information mirrors Vulkan's VkLayerProperties structure.
 */
@NullMarked
public final class VkLayerProperties extends Struct {

    /**
     * 8 header bytes + 8 for the layerName pointer + 4 + 4 for the two ints + 8 for the
     * description pointer = 32, with no padding.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(32, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public String layerName;

    public int specVersion;

    public int implementationVersion;

    public String description;


    public VkLayerProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public VkLayerProperties() {
        this(0);
    }

    public static VkLayerProperties decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
            VkLayerProperties result = new VkLayerProperties(si0.elementsOrVersion);

            result.layerName = decoder0.readString(8, false);
            result.specVersion = decoder0.readInt(16);
            result.implementationVersion = decoder0.readInt(20);
            // Both strings pass false as the nullable flag, matching encode's calls at offsets 8
            // and 24.
            result.description = decoder0.readString(24, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    /**
     * Wraps the buffer in a Message with an empty handle list; none of this struct's fields carry
     * handles.
     */
    public static VkLayerProperties deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VkLayerProperties deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(layerName, 8, false);
        encoder0.encode(specVersion, 16);
        encoder0.encode(implementationVersion, 20);
        encoder0.encode(description, 24, false);
    }
}
