/*
 * Carries lists of audio codec, encryption scheme and session type values, a map from video codec
 * values to VideoCodecInfo, and a Version, and converts them to and from the Mojo wire format.
 * deserialize checks the data header against VERSIONS, then reads five pointer fields at offsets
 * 8, 16, 24, 32 and 40 of a 48-byte struct. encode writes the same fields at the same offsets, so
 * the two methods must change together. The Message and ByteBuffer overloads both funnel into the
 * Decoder one.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Version;

@NullMarked
public final class CdmCapability extends Struct {

    /**
     * An 8-byte data header plus five 8-byte pointer slots: 8 + 5 × 8 = 48.
     */
    public static final int SIZE = 48;
    /**
     * Only version 0 is listed; incoming headers are checked against this table, and encode writes
     * VERSION_HEADER taken from it.
     */
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(48, 0),
            };
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public int[] audioCodecs;

    public Map<Integer, VideoCodecInfo> videoCodecInfos;

    public int[] encryptionSchemes;

    public int[] sessionTypes;

    public Version protocolVersion;

    public CdmCapability(int version) {
        super(SIZE, version);
    }

    public CdmCapability() {
        this(0);
    }

    public static CdmCapability deserialize(Message message) {
        return deserialize(new Decoder(message));
    }

    /**
     * Wraps raw bytes in a Message with an empty handle list, then decodes through the Message
     * overload.
     */
    public static CdmCapability deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns null for a null decoder; otherwise fills the struct field by field at fixed offsets.
     * The stack depth is raised before the nested reads and lowered in finally, so a read that
     * throws still leaves the decoder's depth balanced.
     */
    public static CdmCapability deserialize(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        CdmCapability result;
        decoder.increaseStackDepth();
        try {
            result = new CdmCapability(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            {
                result.audioCodecs = decoder.readInts(8, 0, -1);
                {
                    // A non-empty list is always rejected.
                    if (result.audioCodecs.length > 0) {
                        AudioCodec.validate(result.audioCodecs[0]);
                        throw null;
                    }
                }
            }
            {

                // The map is a nested struct behind the non-nullable pointer at offset 16; inside
                // it the keys are an int array at offset 8 and the values a pointer array at
                // offset 16.
                Decoder mapDecoder = decoder.readPointer(16, false);
                {
                    mapDecoder.readDataHeaderForMap();
                    {
                        int[] keys = mapDecoder.readInts(8, 0, -1);
                        {
                            // A non-empty key list is always rejected.
                            if (keys.length > 0) {
                                VideoCodec.validate(keys[0]);
                                throw null;
                            }
                        }
                        {
                            Decoder valuesDecoder = mapDecoder.readPointer(16, false);
                            // keys.length is passed as the expected element count of the values
                            // pointer array, which the pairing loop below relies on to index
                            // values[i].
                            DataHeader valuesHeader = valuesDecoder.readDataHeaderForPointerArray(keys.length);
                            VideoCodecInfo[] values;
                            values = new VideoCodecInfo[valuesHeader.elementsOrVersion];
                            {
                                for (int i = 0; i < valuesHeader.elementsOrVersion; ++i) {
                                    // Each element is an 8-byte pointer after the 8-byte array
                                    // header, so element i sits at 8 * i + 8; for i = 2 that is
                                    // offset 24.
                                    values[i] =
                                            VideoCodecInfo.decode(
                                                    valuesDecoder.readPointer(8 * i + 8, false));
                                }
                            }
                            // Pairs keys[i] with values[i] by index; a key that appears twice
                            // keeps the value from its later position.
                            result.videoCodecInfos = new HashMap<Integer, VideoCodecInfo>();
                            for (int i = 0; i < keys.length; ++i) {
                                result.videoCodecInfos.put(keys[i], values[i]);
                            }
                        }
                    }
                }
            }
            {
                result.encryptionSchemes = decoder.readInts(24, 0, -1);
                {
                    // A non-empty list is always rejected.
                    if (result.encryptionSchemes.length > 0) {
                        EncryptionScheme.validate(result.encryptionSchemes[0]);
                        throw null;
                    }
                }
            }
            {
                result.sessionTypes = decoder.readInts(32, 0, -1);
                {
                    // A non-empty list is always rejected.
                    if (result.sessionTypes.length > 0) {
                        CdmSessionType.validate(result.sessionTypes[0]);
                        throw null;
                    }
                }
            }
            {

                // Version is a nested struct behind the non-nullable pointer at offset 40, the
                // last slot of the 48 bytes.
                Decoder versionDecoder = decoder.readPointer(40, false);
                result.protocolVersion = Version.decode(versionDecoder);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * getEncoderAtDataOffset writes VERSION_HEADER and returns the encoder through which each
     * field goes, at the same offsets deserialize reads.
     */
    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        structEncoder.encode(this.audioCodecs, 8, 0, -1);
        if (this.videoCodecInfos == null) {
            structEncoder.encodeNullPointer(16, false);
        } else {
            org.chromium.mojo.bindings.Encoder mapEncoder = structEncoder.encoderForMap(16);
            Map<java.lang.Integer,VideoCodecInfo> map = this.videoCodecInfos;

            int[] keys;
            VideoCodecInfo[] values;

            int index;

            // Both arrays are sized from map.size() and filled in one entry loop, so keys[i] and
            // values[i] come from the same entry, in HashMap iteration order.
            keys = new int[map.size()];
            values = new VideoCodecInfo[map.size()];

            index = 0;
            for (Map.Entry<java.lang.Integer, VideoCodecInfo> entry : map.entrySet()) {
                keys[index] = entry.getKey().intValue();
                values[index] = entry.getValue();
                ++index;
            }
            mapEncoder.encode(keys, 8, 0, -1);
            // The values pointer array goes at offset 16 of the map struct with values.length
            // slots, equal to the key count written just before.
            Encoder valuesEncoder = mapEncoder.encodePointerArray(values.length, 16, -1);
            for (int i = 0; i < values.length; ++i) {
                valuesEncoder.encode(values[i], 8 * i + 8, false);
            }
        }
        structEncoder.encode(this.encryptionSchemes, 24, 0, -1);
        structEncoder.encode(this.sessionTypes, 32, 0, -1);
        structEncoder.encode(this.protocolVersion, 40, false);
    }
    /**
     * Static alias for deserialize(Decoder), the same decode(Decoder) shape this file calls on
     * VideoCodecInfo and Version.
     */
    public static CdmCapability decode(Decoder a0) { return deserialize(a0); }
}
