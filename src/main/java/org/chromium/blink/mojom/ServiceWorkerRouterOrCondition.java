/*
 * Holds a list of router conditions joined by or, encoded as a pointer to an array of pointers
 * with one slot per condition. decode reads the array header for the length, then follows each
 * slot and decodes a ServiceWorkerRouterCondition from it; encode writes the array header and each
 * element at matching slots. Since a condition can contain another or-condition, the two types
 * recurse into each other.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class ServiceWorkerRouterOrCondition extends org.chromium.mojo.bindings.Struct {

    /**
     * 8-byte header plus the 8-byte pointer to the array.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    /**
     * The array is read as required, and so is every element in it.
     */
    public org.chromium.blink.mojom.ServiceWorkerRouterCondition[] conditions;

    public ServiceWorkerRouterOrCondition() {
        this(0);
    }

    public ServiceWorkerRouterOrCondition(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterOrCondition data from the given decoder.
     */
    public static ServiceWorkerRouterOrCondition decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerRouterOrCondition result = new ServiceWorkerRouterOrCondition(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            
            {
                
                // Non-nullable pointer to the array; decoder1 reads relative to the start of the
                // array.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // No fixed length is demanded; the count read from the array header sizes the
                    // result array.
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.conditions = new org.chromium.blink.mojom.ServiceWorkerRouterCondition[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        // Each element is a pointer slot of 8 bytes after the array header.
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(i1 * 8 + 8, false);
                        
                        // Each element goes through the full condition decode, so nested
                        // conditions are read recursively and counted against the stack depth.
                        result.conditions[i1] = org.chromium.blink.mojom.ServiceWorkerRouterCondition.decode(decoder2);
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterOrCondition deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterOrCondition deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        
        if (this.conditions == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // Writes the pointer-array header for this many elements and returns an encoder placed
            // at the array.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.conditions.length, 8, -1);
            for (int i0 = 0; i0 < this.conditions.length; ++i0) {
                
                // Slot offsets mirror decode: element 0 at 8, element 1 at 16, element 2 at 24.
                encoder1.encode(this.conditions[i0], i0 * 8 + 8, false);
            }
        }
    }
}
