package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

/**
 * Describes a proxy URI.
 *
 */
@NullMarked
public final class ProxyServer extends org.chromium.mojo.bindings.Struct {

    /**
     * scheme fills 8 to 12 and the hostPortPair pointer fills 16 to 24, which gives STRUCT_SIZE
     * 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    /**
     * The <scheme> describes how to talk to the proxy server.
     */
    public int scheme;

    /**
     * The host and port of the server; may be null.
     */
    public org.chromium.network.mojom.HostPortPair hostPortPair;

    public ProxyServer() {
        this(0);
    }

    public ProxyServer(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null for a null decoder. decoder.decreaseStackDepth() in the finally block runs even if a read
     * throws.
     */
    public static ProxyServer decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            ProxyServer result = new ProxyServer(elementsOrVersion);
            
            result.scheme = decoder.readInt(8);
            // The scheme is checked before hostPortPair is read.
            org.chromium.network.mojom.ProxyScheme.validate(result.scheme);
            org.chromium.network.mojom.ProxyScheme.toKnownValue(result.scheme);
            {
                
                // hostPortPair is passed true here and in the encoder, unlike the other pointer
                // fields, which matches the note that it may be null.
                org.chromium.mojo.bindings.Decoder decoder0 = decoder.readPointer(16, true);
                result.hostPortPair = org.chromium.network.mojom.HostPortPair.decode(decoder0);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Deserialize a <code>ProxyServer</code> structure from the given <code>ByteBuffer</code>.
     *
     * @param data a <code>ByteBuffer</code> containing the encoded data
     * @return the decoded <code>ProxyServer</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ProxyServer decodeFromBuffer(ByteBuffer data) {
        // The message is built with an empty handle list, so the buffer must not depend on any
        // handles.
        return ProxyServer.decodeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    /**
     * Deserialize a <code>ProxyServer</code> structure from the given <code> Message</code>.
     *
     * @param message a <code>Message</code> to get data to decode from
     * @return the decoded <code>ProxyServer</code> structure
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure
     */
    public static ProxyServer decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return ProxyServer.decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Serialize this <code>ProxyServer</code> into the given encoder.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        
        encoder0.encode(this.scheme, 8);
        
        encoder0.encode(this.hostPortPair, 16, true);
    }
}
