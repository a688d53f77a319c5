/*
 * Wraps a single router condition to be negated and serializes it as one required pointer after
 * the header. Because the wrapped ServiceWorkerRouterCondition may itself hold a not-condition,
 * decode and encode can recurse back and forth between the two types.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class ServiceWorkerRouterNotCondition extends org.chromium.mojo.bindings.Struct {

    /**
     * An 8-byte header plus one 8-byte pointer.
     */
    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    /**
     * Must be set before encoding, since the slot is written as non-nullable.
     */
    public org.chromium.blink.mojom.ServiceWorkerRouterCondition condition;

    public ServiceWorkerRouterNotCondition() {
        this(0);
    }

    public ServiceWorkerRouterNotCondition(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterNotCondition data from the given decoder.
     */
    public static ServiceWorkerRouterNotCondition decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Each level of condition nesting raises the depth count, and the finally block lowers it
        // again.
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerRouterNotCondition result = new ServiceWorkerRouterNotCondition(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            
            // Non-nullable pointer, so encoded data without a condition is not accepted.
            result.condition = org.chromium.blink.mojom.ServiceWorkerRouterCondition.decode(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterNotCondition deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterNotCondition deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        
        // false marks the pointer as non-nullable, matching what decode expects.
        encoder0.encode(this.condition, 8, false);
    }
}
