package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Decoder;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

/**
 * Error details of a host lookup.
 *
 */
@NullMarked
public final class ResolveErrorInfo extends org.chromium.mojo.bindings.Struct {

    /**
     * netError fills 8 to 12 and secureDnsFailure is bit 0 of byte 12, both inside the 16-byte
     * size.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    /**
     * The error resulting from host lookup.
     */
    public int netError;

    /**
     * Whether the failure is related to secure DNS.
     */
    public boolean secureDnsFailure = false;

    /**
     * A new instance starts with netError 0 and secureDnsFailure false, so encoding it unchanged
     * passes 0 and false to the encoder.
     */
    public ResolveErrorInfo() {
        this(0);
    }

    public ResolveErrorInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null for a null decoder. Decode overwrites both fields, so the false default matters
     * only for instances built locally.
     */
    public static ResolveErrorInfo decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            ResolveErrorInfo result = new ResolveErrorInfo(elementsOrVersion);
            
            result.netError = decoder.readInt(8);
            
            result.secureDnsFailure = decoder.readBoolean(12, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Deserialize a <code>ResolveErrorInfo</code> structure from the given <code>ByteBuffer
     * </code>.
     *
     * @param data a <code>ByteBuffer</code> containing the encoded data
     * @return the decoded <code>ResolveErrorInfo</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ResolveErrorInfo decodeFromBuffer(ByteBuffer data) {
        return ResolveErrorInfo.decodeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    /**
     * Deserialize a <code>ResolveErrorInfo</code> structure from the given <code> Message</code>.
     *
     * @param message a <code>Message</code> to get data to decode from
     * @return the decoded <code>ResolveErrorInfo</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ResolveErrorInfo decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return ResolveErrorInfo.decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Serialize this <code>ResolveErrorInfo</code> into the given encoder.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        
        encoder0.encode(this.netError, 8);
        
        // Bit 0 at offset 12 must match decoder.readBoolean(12, 0) in decode.
        encoder0.encode(this.secureDnsFailure, 12, 0);
    }
    public static ResolveErrorInfo f(Decoder a0) { return decode(a0); }
}
