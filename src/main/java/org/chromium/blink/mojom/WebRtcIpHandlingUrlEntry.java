/*
 * Mojo struct that pairs a ContentSettingsPattern with an int policy, encoded in 24 bytes: the
 * pattern pointer at offset 8 and the policy at offset 16. deserialize reads each field back from
 * the offset where encode writes it, so the two methods must change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.content_settings.mojom.ContentSettingsPattern;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class WebRtcIpHandlingUrlEntry extends Struct {

    /**
     * 8-byte header + 8-byte pattern pointer + 4-byte policy make 20 bytes, which are padded up to
     * 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public ContentSettingsPattern pattern;
    public int policy;

    public WebRtcIpHandlingUrlEntry(int _version) {
        super(STRUCT_SIZE, _version);
    }

    public WebRtcIpHandlingUrlEntry() {
        this(0);
    }

    @SuppressWarnings("unchecked")
    public static WebRtcIpHandlingUrlEntry deserialize(Decoder decoder) {
        // A null decoder gives null; otherwise the stack depth raised below is lowered again in
        // finally.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            WebRtcIpHandlingUrlEntry result =
                    new WebRtcIpHandlingUrlEntry(mainDataHeader.elementsOrVersion);

            // The pattern pointer at offset 8 is non-nullable and is decoded by
            // ContentSettingsPattern.decode.
            result.pattern =
                    ContentSettingsPattern.decode(
                            decoder.readPointer(8, false));

            {
                // policy ends up holding whatever WebRtcIpHandlingPolicy.normalize returns for the
                // int read at offset 16, not necessarily the raw int.
                int intValue = result.policy = decoder.readInt(16);
                WebRtcIpHandlingPolicy.isKnownValue(intValue);
                intValue = WebRtcIpHandlingPolicy.normalize(intValue);
                result.policy = intValue;
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static WebRtcIpHandlingUrlEntry deserializeBuffer(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebRtcIpHandlingUrlEntry deserializeMessage(Message message) {
        return deserialize(new Decoder(message));
    }

    /**
     * Writes the pattern as non-nullable at 8 and policy at 16, the same offsets and nullability
     * deserialize uses.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(pattern, 8, false);

        encoder0.encode(policy, 16);
    }

}
