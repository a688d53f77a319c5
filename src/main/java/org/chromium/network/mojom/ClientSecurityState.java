/*
 * Carries a client's security settings as a 40-byte Mojo struct: two nested policy structs, a
 * secure-context flag and two enum-coded ints. deserialize(Decoder) validates the header, then
 * reads each field and checks both ints against their enums. encode() writes the same fields back
 * through an encoder placed at the struct's header. The ByteBuffer and Message overloads, and
 * decode and f, all end in deserialize(Decoder).
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Decoder;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;

/**
 * Fields sit at offsets 8, 16, 20, 24 and 32 of the 40-byte struct. Every offset in deserialize
 * must equal the one used in encode(), or values land in the wrong field.
 */
@NullMarked
public final class ClientSecurityState extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];

    public CrossOriginEmbedderPolicy crossOriginEmbedderPolicy;

    public int ipAddressSpace;

    public int privateNetworkRequestPolicy;

    public boolean isWebSecureContext;

    public DocumentIsolationPolicy documentIsolationPolicy;

    /**
     * Only the primitive fields get defaults here, so both policy references stay null until
     * deserialize or the caller sets them.
     */
    public ClientSecurityState(int version) {
        super(STRUCT_SIZE, version);

        this.isWebSecureContext = false;
        this.ipAddressSpace = 3;
        this.privateNetworkRequestPolicy = 0;
    }

    public ClientSecurityState() {
        this(0);
    }

    public static ClientSecurityState deserialize(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        ClientSecurityState result;
        // Depth is raised before any read and lowered in the finally block, so the count stays
        // balanced even when a header or enum check throws.
        decoder.increaseStackDepth();
        try {
            DataHeader header = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The object's version comes from the header that passed validation against
            // VERSION_ARRAY, whose only entry is size 40, version 0.
            result = new ClientSecurityState(header.elementsOrVersion);
            {
                // readPointer opens a child decoder on the nested struct, which
                // CrossOriginEmbedderPolicy.deserialize then reads.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(8, false);
                result.crossOriginEmbedderPolicy =
                        CrossOriginEmbedderPolicy.deserialize(decoder1);
            }
            result.isWebSecureContext = decoder.readBoolean(16, 0);
            result.ipAddressSpace = decoder.readInt(20);
            // Each enum int is stored raw and then handed to its enum's rejectInvalidValue and
            // checkValue before the next field is read; the int at 24 follows the same pattern.
            IpAddressSpace.rejectInvalidValue(result.ipAddressSpace);
            IpAddressSpace.checkValue(result.ipAddressSpace);
            result.privateNetworkRequestPolicy = decoder.readInt(24);
            PrivateNetworkRequestPolicy.rejectInvalidValue(result.privateNetworkRequestPolicy);
            PrivateNetworkRequestPolicy.checkValue(result.privateNetworkRequestPolicy);
            {
                org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(32, false);
                result.documentIsolationPolicy =
                        DocumentIsolationPolicy.deserialize(decoder1);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Wraps the buffer in a Message with an empty handle list, so no handles are available to this
     * decode.
     */
    public static ClientSecurityState deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data,
                new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static ClientSecurityState deserialize(org.chromium.mojo.bindings.Message message) {
        return deserialize(new org.chromium.mojo.bindings.Decoder(message));
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // getEncoderAtDataOffset writes the default 40-byte header and returns the encoder that
        // all five fields go through.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
        encoder0.encode(this.crossOriginEmbedderPolicy, 8, false);
        encoder0.encode(this.isWebSecureContext, 16, 0);
        encoder0.encode(this.ipAddressSpace, 20);
        encoder0.encode(this.privateNetworkRequestPolicy, 24);
        encoder0.encode(this.documentIsolationPolicy, 32, false);
    }
    /**
     * decode and f both forward to deserialize(Decoder), so they share its null return and its
     * validation.
     */
    public static ClientSecurityState decode(Decoder a0) { return deserialize(a0); }
    public static ClientSecurityState f(Decoder a0) { return deserialize(a0); }
}
