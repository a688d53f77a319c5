/*
 * Holds one epoch number and four strings, mapped to a 48-byte struct. The int epoch sits at
 * offset 8 and takes 4 bytes. The four non-nullable string pointers follow at 16, 24, 32 and 40,
 * and 40 plus 8 gives SIZE. decode and encode use identical offsets, so both must change together.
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
public final  class EpochTopic extends Struct {

    public static final int SIZE = 48;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public int epoch;
    public String topicName;
    public String domain;
    public String modelVersion;
    public String configVersion;

    public EpochTopic(int version) {
        super(SIZE, version);
    }

    public EpochTopic() {
        this(0);
    }

    public static EpochTopic decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            EpochTopic result =
                    new EpochTopic(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // Bytes 12 to 15 after epoch are neither read nor written, which keeps the first
            // string pointer 8-byte aligned at 16.
            result.epoch = decoder0.readInt(8);
            result.topicName = decoder0.readString(16, false);
            result.domain = decoder0.readString(24, false);
            result.modelVersion = decoder0.readString(32, false);
            result.configVersion = decoder0.readString(40, false);
            return result;
        } finally {

            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the bytes with an empty handle list, since the struct holds only an int and strings.
     */
    public static EpochTopic deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static EpochTopic deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Writes the same five fields at the same offsets decode reads, all strings with nullable
        // false.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(epoch, 8);
        encoder0.encode(topicName, 16, false);
        encoder0.encode(domain, 24, false);
        encoder0.encode(modelVersion, 32, false);
        encoder0.encode(configVersion, 40, false);
    }
}
