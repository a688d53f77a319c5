/*
 * Maps a report to and from a fixed 72-byte Mojo struct layout: a token, a URL, two strings, a
 * timestamp, two ints, a dictionary body and a status int. decode checks the header and then reads
 * each field at a fixed offset, descending into nested decoders for pointer fields. encode writes
 * the same offsets in the same order. decodeFromBuffer and decodeFromMessage only wrap their input
 * on the way to decode.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

/**
 * Describes a report.
 *
 */
@NullMarked
public final class ReportingApiReport extends org.chromium.mojo.bindings.Struct {

    /**
     * Layout: 8-byte header, pointers at 8 and 16, string pointers at 24 and 32, timestamp pointer
     * at 40, ints at 48 and 52, body pointer at 56 and status at 64. The 4-byte status ends at 68,
     * and the size is padded to 72, the next multiple of 8.
     */
    public static final int STRUCT_SIZE = 72;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(72, 0)};
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    /**
     * This and every other pointer or string field is encoded as non-nullable.
     */
    public org.chromium.mojo_base.mojom.UnguessableToken reportSource;
    public org.chromium.url.mojom.Url url;
    public String type;
    public String groupName;
    public org.chromium.mojo_base.mojom.TimeTicks timestamp;
    /**
     * depth and attempts share one 8-byte slot, at 48 and 52.
     */
    public int depth;
    public int attempts;
    public org.chromium.mojo_base.mojom.DictionaryValue body;
    public int status;

    public ReportingApiReport() {
        this(0);
    }

    public ReportingApiReport(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null for a null decoder, and decoder.decreaseStackDepth() in the finally block runs even if a read
     * throws. Offsets must match the encoder field by field.
     */
    public static ReportingApiReport decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            // The struct records the version found in the header rather than always 0.
            ReportingApiReport result = new ReportingApiReport(elementsOrVersion);
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(8, false);
                result.reportSource = org.chromium.mojo_base.mojom.UnguessableToken.decode(decoder0);
            }
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(16, false);
                result.url = org.chromium.url.mojom.Url.decode(decoder0);
            }
            
            // readString follows the pointer at 24 to the string data; false marks it as
            // non-nullable.
            result.type = decoder.readString(24, false);
            
            result.groupName = decoder.readString(32, false);
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(40, false);
                result.timestamp = org.chromium.mojo_base.mojom.TimeTicks.decode(decoder0);
            }
            
            result.depth = decoder.readInt(48);
            
            result.attempts = decoder.readInt(52);
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(56, false);
                result.body = org.chromium.mojo_base.mojom.DictionaryValue.decode(decoder0);
            }
            
            // status is read last, so when ReportingApiReportStatus.validate checks it, every
            // other field has already been decoded.
            result.status = decoder.readInt(64);
            org.chromium.network.mojom.ReportingApiReportStatus.validate(result.status);
            org.chromium.network.mojom.ReportingApiReportStatus.toKnownValue(result.status);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Deserialize a <code>ReportingApiReport</code> structure from the given <code>ByteBuffer
     * </code>.
     *
     * @param data a <code>ByteBuffer</code> containing the encoded data
     * @return the decoded <code>ReportingApiReport</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ReportingApiReport decodeFromBuffer(ByteBuffer data) {
        // Uses an empty handle list, so only the bytes in data are decoded.
        return ReportingApiReport.decodeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    /**
     * Deserialize a <code>ReportingApiReport</code> structure from the given <code> Message
     * </code>.
     *
     * @param message a <code>Message</code> to get data to decode from
     * @return the decoded <code>ReportingApiReport</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ReportingApiReport decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return ReportingApiReport.decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Serialize this <code>ReportingApiReport</code> into the given encoder.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Writes the 72-byte, version 0 header and returns an encoder for the body.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        
        encoder0.encode(this.reportSource, 8, false);
        
        encoder0.encode(this.url, 16, false);
        
        encoder0.encode(this.type, 24, false);
        
        encoder0.encode(this.groupName, 32, false);
        
        encoder0.encode(this.timestamp, 40, false);
        
        encoder0.encode(this.depth, 48);
        
        encoder0.encode(this.attempts, 52);
        
        encoder0.encode(this.body, 56, false);
        
        // Written last, at offset 64, as in decode.
        encoder0.encode(this.status, 64);
    }
}
