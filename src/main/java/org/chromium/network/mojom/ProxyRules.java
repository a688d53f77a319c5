/*
 * Maps a proxy configuration to and from the Mojo struct wire format: a fixed 64-byte block
 * holding the bypass rules, a reverse flag, a rule-type int and five proxy lists. decode validates
 * the header and then reads each field from a fixed byte offset. encode writes the same fields to
 * the same offsets. decodeFromBuffer and decodeFromMessage only wrap their input on the way to
 * decode. The offsets in decode and encode must stay in step, because the wire data carries no
 * field names.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

/**
 * Configuration for the entire proxy system.
 *
 */
@NullMarked
public final class ProxyRules extends org.chromium.mojo.bindings.Struct {

    /**
     * Total encoded size including the 8-byte header: a pointer at 8, a boolean byte at 16 padded
     * up to the int at 20, then five 8-byte pointers from 24 to 56, so the last one ends at 56 + 8
     * = 64.
     */
    public static final int STRUCT_SIZE = 64;
    /**
     * Only one known layout, size 64 at version 0; readAndValidateDataHeader checks the incoming
     * header against this list.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(64, 0)};
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    /**
     * Encoded as a non-nullable pointer at offset 8.
     */
    public org.chromium.network.mojom.ProxyBypassRules bypassRules;
    /**
     * Stored as bit 0 of the byte at offset 16; the bytes from 17 to 19 are padding before
     * ruleType.
     */
    public boolean reverseBypass;

    /**
     * How the proxy rules are used.
     */
    public int ruleType;
    /**
     * The five lists occupy consecutive 8-byte pointer slots at 24, 32, 40, 48 and 56, in this
     * declaration order, and every one is written and read as non-nullable.
     */
    public org.chromium.network.mojom.ProxyList singleProxies;
    public org.chromium.network.mojom.ProxyList proxiesForHttp;
    public org.chromium.network.mojom.ProxyList proxiesForHttps;
    public org.chromium.network.mojom.ProxyList proxiesForFtp;
    public org.chromium.network.mojom.ProxyList fallbackProxies;

    /**
     * Creates a version 0 struct, the only version listed in STRUCT_VERSIONS.
     */
    public ProxyRules() {
        this(0);
    }

    public ProxyRules(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null only when the decoder itself is null; otherwise the result is either fully
     * populated or decoding throws, because the only return comes after the last field.
     */
    public static ProxyRules decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The matching decoder.decreaseStackDepth() is in the finally block, so it runs even when reading a field
        // throws.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            // The version read from the header is passed to the constructor, so the instance
            // records what the sender encoded rather than always 0.
            ProxyRules result = new ProxyRules(elementsOrVersion);
            {
                
                // readPointer follows the pointer stored at offset 8 and returns a decoder for the
                // nested struct; false marks the field as non-nullable.
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(8, false);
                result.bypassRules = org.chromium.network.mojom.ProxyBypassRules.decode(decoder0);
            }
            
            // Reads bit 0 of byte 16, the same bit that encode writes.
            result.reverseBypass = decoder.readBoolean(16, 0);
            
            // ruleType is a plain int on the wire, and ProxyRulesType.validate receives it at
            // once, before any later field is read.
            result.ruleType = decoder.readInt(20);
            org.chromium.network.mojom.ProxyRulesType.validate(result.ruleType);
            org.chromium.network.mojom.ProxyRulesType.toKnownValue(result.ruleType);
            {
                
                // Each list block repeats the same pointer-then-decode step with the next 8-byte
                // slot; moving a field means changing its offset here and in encode together.
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(24, false);
                result.singleProxies = org.chromium.network.mojom.ProxyList.decode(decoder0);
            }
            
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(32, false);
                result.proxiesForHttp = org.chromium.network.mojom.ProxyList.decode(decoder0);
            }
            
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(40, false);
                result.proxiesForHttps = org.chromium.network.mojom.ProxyList.decode(decoder0);
            }
            
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(48, false);
                result.proxiesForFtp = org.chromium.network.mojom.ProxyList.decode(decoder0);
            }
            
            {
                
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(56, false);
                result.fallbackProxies = org.chromium.network.mojom.ProxyList.decode(decoder0);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Deserialize a <code>ProxyRules</code> structure from the given <code>ByteBuffer</code>.
     *
     * @param data a <code>ByteBuffer</code> containing the encoded data
     * @return the decoded <code>ProxyRules</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ProxyRules decodeFromBuffer(ByteBuffer data) {
        // An empty handle list is attached, so only the bytes in data are decoded.
        return ProxyRules.decodeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    /**
     * Deserialize a <code>ProxyRules</code> structure from the given <code> Message</code>.
     *
     * @param message a <code>Message</code> to get data to decode from
     * @return the decoded <code>ProxyRules</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ProxyRules decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return ProxyRules.decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Serialize this <code>ProxyRules</code> into the given encoder.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Writes STRUCT_HEADER (64 bytes, version 0) and returns an encoder for the struct whose
        // offsets count from the start of that header, so the first field sits at 8, just past it.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        
        encoder0.encode(this.bypassRules, 8, false);
        
        // The 0 is the bit index, matching readBoolean(16, 0) in decode.
        encoder0.encode(this.reverseBypass, 16, 0);
        
        encoder0.encode(this.ruleType, 20);
        
        encoder0.encode(this.singleProxies, 24, false);
        
        encoder0.encode(this.proxiesForHttp, 32, false);
        
        encoder0.encode(this.proxiesForHttps, 40, false);
        
        encoder0.encode(this.proxiesForFtp, 48, false);
        
        // This last slot ends at 64, filling STRUCT_SIZE exactly.
        encoder0.encode(this.fallbackProxies, 56, false);
    }
}
