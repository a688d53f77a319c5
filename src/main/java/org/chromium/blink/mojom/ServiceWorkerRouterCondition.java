/*
 * Describes one router condition as five optional parts: a URL pattern, a request condition, a
 * running-status condition, an or-condition and a not-condition. Each part sits in its own
 * nullable 8-byte pointer slot, and decode and encode walk the slots at offsets 8 to 40 in the
 * same order. The or- and not-condition parts hold further conditions of this same type, so
 * decoding and encoding recurse through them.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class ServiceWorkerRouterCondition extends org.chromium.mojo.bindings.Struct {

    /**
     * 8 bytes of header plus five 8-byte pointers: 8 + 5 * 8 = 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSION_ARRAY[0];


    /**
     * Every field of this struct may be null; a null field is encoded as a null pointer and
     * decodes back to null.
     */
    public org.chromium.blink.mojom.SafeUrlPattern urlPattern;

    public org.chromium.blink.mojom.ServiceWorkerRouterRequestCondition requestCondition;

    public org.chromium.blink.mojom.ServiceWorkerRouterRunningStatusCondition runningStatusCondition;

    public org.chromium.blink.mojom.ServiceWorkerRouterOrCondition orCondition;

    public org.chromium.blink.mojom.ServiceWorkerRouterNotCondition notCondition;

    public ServiceWorkerRouterCondition() {
        this(0);
    }

    public ServiceWorkerRouterCondition(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new ServiceWorkerRouterCondition data from the given decoder.
     */
    public static ServiceWorkerRouterCondition decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth counting matters here because orCondition and notCondition lead back into this
        // decode method; the finally block keeps the count balanced on failure.
        decoder0.increaseStackDepth();
        try {
            ServiceWorkerRouterCondition result = new ServiceWorkerRouterCondition(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            
            // Each readPointer call here is nullable, and a null pointer yields a null decoder,
            // which the nested decode turns into a null field.
            result.urlPattern = org.chromium.blink.mojom.SafeUrlPattern.decode(decoder0.readPointer(8, true));
            
            result.requestCondition = org.chromium.blink.mojom.ServiceWorkerRouterRequestCondition.decode(decoder0.readPointer(16, true));
            
            result.runningStatusCondition = org.chromium.blink.mojom.ServiceWorkerRouterRunningStatusCondition.decode(decoder0.readPointer(24, true));
            
            result.orCondition = org.chromium.blink.mojom.ServiceWorkerRouterOrCondition.decode(decoder0.readPointer(32, true));
            
            // The not-condition slot at 40 is the last one and fills the struct up to its 48
            // bytes.
            result.notCondition = org.chromium.blink.mojom.ServiceWorkerRouterNotCondition.decode(decoder0.readPointer(40, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static ServiceWorkerRouterCondition deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static ServiceWorkerRouterCondition deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // The offsets below must match the ones read in decode; changing one side alone breaks
        // round trips.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        
        encoder0.encode(this.urlPattern, 8, true);
        
        encoder0.encode(this.requestCondition, 16, true);
        
        encoder0.encode(this.runningStatusCondition, 24, true);
        
        encoder0.encode(this.orCondition, 32, true);
        
        encoder0.encode(this.notCondition, 40, true);
    }
}
