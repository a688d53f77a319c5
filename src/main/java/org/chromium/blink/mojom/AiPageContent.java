/*
 * Holds one page-content snapshot as three nested structs: a root node, optional interaction info
 * and frame data. It converts the snapshot to and from the Mojo wire form by writing and reading
 * one pointer per field at fixed offsets.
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
public final  class AiPageContent extends Struct {

    /**
     * 32 bytes: an 8-byte header followed by pointers at offsets 8, 16 and 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
    public AiPageContentNode node;
    public AiPageContentPageInteractionInfo pageInteractionInfo;
    public AiPageContentFrameData frameData;

    public AiPageContent(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContent() {
        this(0);
    }

    public static AiPageContent decode(Decoder decoder0) {
        // A null decoder yields null. AiPageContentAgent_Internal passes the result of a nullable
        // readPointer straight into this method.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader header0 = decoder0.readAndValidateDataHeader(VERSIONS);

            int version = header0.elementsOrVersion;
            AiPageContent result = new AiPageContent(version);

            // Fields are read in offset order. Each call's offset and flag must equal the matching
            // call in encode() below.
            result.node = AiPageContentNode.decodeFrom(decoder0.readPointer(8, false));

            // Only this pointer is read with true, so pageInteractionInfo may be missing while
            // node and frameData must be present.
            result.pageInteractionInfo = AiPageContentPageInteractionInfo.decodeFrom(decoder0.readPointer(16, true));

            result.frameData = AiPageContentFrameData.decode(decoder0.readPointer(24, false));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AiPageContent deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiPageContent deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder0.encode(node, 8, false);

        encoder0.encode(pageInteractionInfo, 16, true);

        encoder0.encode(frameData, 24, false);
    }
}
