/*
 * Describes a link as a URL plus a list of relation values and converts it to and from the Mojo
 * wire form. decode() also checks each relation value against AiPageContentAnchorRel.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final  class AiPageContentAnchorData extends Struct {

    /**
     * 24 bytes: an 8-byte header, the URL pointer at offset 8 and the relations array pointer at
     * offset 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
    public Url url;

    public int[] relations;

    public AiPageContentAnchorData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentAnchorData() {
        this(0);
    }

    /**
     * Returns null for a null decoder, so an enclosing struct can pass the result of readPointer
     * straight in.
     */
    public static AiPageContentAnchorData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader header0 = decoder0.readAndValidateDataHeader(VERSIONS);

            int version = header0.elementsOrVersion;
            AiPageContentAnchorData result = new AiPageContentAnchorData(version);

            // The false flag makes url required. encode() passes the same false at offset 8.
            result.url = Url.decode(decoder0.readPointer(8, false));

            // The 0 and -1 passed here must equal those the encoder passes to encode in encode() below.
            result.relations = decoder0.readInts(16, 0, -1);

            // Each element is passed to AiPageContentAnchorRel.validate. For an empty array the
            // loop does not run and nothing is checked.
            for (int i0 = 0; i0 < result.relations.length; ++i0) {
                {
                    AiPageContentAnchorRel.validate(result.relations[i0]);
                    AiPageContentAnchorRel.toKnownValue(result.relations[i0]);
                }

            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AiPageContentAnchorData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiPageContentAnchorData deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder0.encode(url, 8, false);

        encoder0.encode(relations, 16, 0, -1);
    }
}
