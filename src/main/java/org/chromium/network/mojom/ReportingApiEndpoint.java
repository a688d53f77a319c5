package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

/**
 * Describes a reporting endpoint.
 *
 */
@NullMarked
public final class ReportingApiEndpoint extends org.chromium.mojo.bindings.Struct {

    /**
     * The layout is url at 8, six 4-byte ints from 16 to 40, origin at 40, groupName at 48,
     * networkAnonymizationKey from 56 to 72, and token from 72 to 80, hence 80.
     */
    public static final int STRUCT_SIZE = 80;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(80, 0)};
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    public org.chromium.url.mojom.Url url;
    public int priority;
    public int weight;
    public int ttl;
    public int rank;
    public int generation;
    public int sequence;
    public org.chromium.url.internal.mojom.Origin origin;
    public String groupName;
    public org.chromium.network.mojom.NetworkAnonymizationKey networkAnonymizationKey;
    public org.chromium.mojo_base.mojom.UnguessableToken token;

    public ReportingApiEndpoint() {
        this(0);
    }

    public ReportingApiEndpoint(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null for a null decoder, and decoder.decreaseStackDepth() in the finally block runs even if a read
     * throws. Offsets must match the encoder: weight, for example, is read and written at 20.
     */
    public static ReportingApiEndpoint decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            ReportingApiEndpoint result = new ReportingApiEndpoint(elementsOrVersion);
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(8, false);
                result.url = org.chromium.url.mojom.Url.decode(decoder0);
            }
            
            // The six ints are read in offset order, each 4 bytes past the last: 16, 20, 24, 28,
            // 32, 36.
            result.priority = decoder.readInt(16);
            
            result.weight = decoder.readInt(20);
            
            result.ttl = decoder.readInt(24);
            
            result.rank = decoder.readInt(28);
            
            result.generation = decoder.readInt(32);
            
            result.sequence = decoder.readInt(36);
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(40, false);
                result.origin = org.chromium.url.internal.mojom.Origin.decode(decoder0);
            }
            
            result.groupName = decoder.readString(48, false);
            
            {
                
                // This field alone is decoded from the outer decoder at offset 56 and spans 16
                // bytes, up to token at 72. The encoder writes it with A rather than z.
                result.networkAnonymizationKey = org.chromium.network.mojom.NetworkAnonymizationKey.decode(decoder, 56);
            }
            
            {
                
                // token is the only field passed true on both sides. Every other pointer field in
                // this struct is passed false.
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(72, true);
                result.token = org.chromium.mojo_base.mojom.UnguessableToken.decode(decoder0);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Deserialize a <code>ReportingApiEndpoint</code> structure from the given <code>ByteBuffer
     * </code>.
     *
     * @param data a <code>ByteBuffer</code> containing the encoded data
     * @return the decoded <code>ReportingApiEndpoint</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ReportingApiEndpoint decodeFromBuffer(ByteBuffer data) {
        // The message is built with an empty handle list, so the buffer must not depend on any
        // handles.
        return ReportingApiEndpoint.decodeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    /**
     * Deserialize a <code>ReportingApiEndpoint</code> structure from the given <code> Message
     * </code>.
     *
     * @param message a <code>Message</code> to get data to decode from
     * @return the decoded <code>ReportingApiEndpoint</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ReportingApiEndpoint decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return ReportingApiEndpoint.decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Serialize this <code>ReportingApiEndpoint</code> into the given encoder.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        
        encoder0.encode(this.url, 8, false);
        
        encoder0.encode(this.priority, 16);
        
        encoder0.encode(this.weight, 20);
        
        encoder0.encode(this.ttl, 24);
        
        encoder0.encode(this.rank, 28);
        
        encoder0.encode(this.generation, 32);
        
        encoder0.encode(this.sequence, 36);
        
        encoder0.encode(this.origin, 40, false);
        
        encoder0.encode(this.groupName, 48, false);
        
        encoder0.encode(this.networkAnonymizationKey, 56, false);
        
        encoder0.encode(this.token, 72, true);
    }
}
