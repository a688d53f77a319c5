/*
 * Holds one node of a tree of page content and converts it to and from the Mojo binary wire
 * format. Decoding reads the struct header, then the array of child pointers, then the attributes
 * pointer. Each child is decoded by calling decodeFrom again. Encoding writes the same two pointer
 * slots at the same offsets. The 24-byte layout is an 8-byte header, the children array pointer at
 * offset 8 and the attributes pointer at offset 16, so both methods must agree on those offsets.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final  class AiPageContentNode extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(24, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    /**
     * The child nodes of this node.
     */
    public AiPageContentNode[] children;
    
    /**
     * The attributes of this node.
     */
    public AiPageContentAttributes attributes;

    public AiPageContentNode(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentNode() {
        this(0);
    }

    public static AiPageContentNode deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentNode decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentNode decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Each nested node re-enters decodeFrom, so the depth counter rises once per tree level.
        // The finally block lowers it again even when a read throws.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentNode result = new AiPageContentNode(mainDataHeader.elementsOrVersion);

            {
                // Array of child struct pointers, one 8-byte slot per element after the header.
                org.chromium.mojo.bindings.Decoder childrenDecoder = decoder.readPointer(8, false);
                // The -1 means the array has no fixed length, so any element count in its header
                // is accepted.
                org.chromium.mojo.bindings.DataHeader childrenHeader = childrenDecoder.readDataHeaderForPointerArray(-1);
                result.children = new AiPageContentNode[childrenHeader.elementsOrVersion];
                for (int i = 0; i < childrenHeader.elementsOrVersion; ++i) {
                    // Element i sits after the array's own 8-byte header, so child 2 is read at 8
                    // + 8*2 = 24. The false argument makes a null child pointer a decoding error.
                    org.chromium.mojo.bindings.Decoder childDecoder = childrenDecoder.readPointer(
                        8 + 8 * i, false);
                    
                    result.children[i] = AiPageContentNode.decodeFrom(childDecoder);
                    
                }
            }

            result.attributes = AiPageContentAttributes.decode(decoder.readPointer(16, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Encoding always uses the version 0 header, whatever version the object was built with.
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        if (children != null) {
            org.chromium.mojo.bindings.Encoder childrenEncoder = structEncoder.encodePointerArray(children.length, 8, -1);
            for (int i = 0; i < children.length; ++i) {
                
                childrenEncoder.encode(children[i],
                8 + 8 * i, false);
                
            }
        } else {
            // A null children array is written as a null pointer in slot 8, not as an empty array.
            structEncoder.encodeNullPointer(8, false);
        }

        structEncoder.encode(attributes, 16, false);
    }
}
