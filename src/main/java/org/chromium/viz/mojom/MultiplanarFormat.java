/*
 * Carries three enum-typed ints as a Mojo struct. decode reads each int and passes it through the
 * matching enum class's validate and toKnownValue calls before storing it. encode writes the
 * stored ints back at offsets 8, 12 and 16 without those calls.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class MultiplanarFormat extends Struct {

    /**
     * Three 4-byte ints end at offset 20, which is padded up to the 8-byte boundary at 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public int planeConfig;

    public int subsampling;

    public int channelFormat;

    public MultiplanarFormat(final int version) {
        super(STRUCT_SIZE, version);
    }

    public static MultiplanarFormat decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised here and lowered in finally, so an exception from any validate call
        // still leaves it balanced.
        decoder0.increaseStackDepth();
        try {
            final DataHeader versions = decoder0.readAndValidateDataHeader(VERSIONS);

            final MultiplanarFormat result = new MultiplanarFormat(versions.elementsOrVersion);
            // Each decoded enum value is checked and stored as its known value.
            result.planeConfig = decoder0.readInt(8);
            PlaneConfig.validate(result.planeConfig);
            result.planeConfig = PlaneConfig.toKnownValue(result.planeConfig);
            result.subsampling = decoder0.readInt(12);
            Subsampling.validate(result.subsampling);
            result.subsampling = Subsampling.toKnownValue(result.subsampling);
            result.channelFormat = decoder0.readInt(16);
            ChannelFormat.validate(result.channelFormat);
            result.channelFormat = ChannelFormat.toKnownValue(result.channelFormat);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static MultiplanarFormat deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MultiplanarFormat deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * encode calls neither validate nor toKnownValue, so whatever ints the fields hold are written
     * as they are.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.planeConfig, 8);
        encoder0.encode(this.subsampling, 12);
        encoder0.encode(this.channelFormat, 16);
    }

    /**
     * A new instance holds 0 in all three fields until they are set.
     */
    public MultiplanarFormat() {
        this(0);
    }
}
