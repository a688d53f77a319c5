/*
 * Serializes and deserializes a policy container's set of policies as one 56-byte struct. After
 * the 8-byte header come three struct pointers at offsets 8, 16 and 24, the referrer policy int at
 * 32, three booleans packed as bits of byte 36, a pointer array of content security policies at
 * 40, and two ints at 48 and 52, which end exactly at byte 56. decode and encode walk these
 * offsets in the same order and must stay in step. The field initializers apply only to objects
 * built with new, since decode sets every field from the message.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.network.mojom.ContentSecurityPolicy;
import org.chromium.network.mojom.CrossOriginEmbedderPolicy;
import org.chromium.network.mojom.IntegrityPolicy;
import org.chromium.network.mojom.IpAddressSpace;
import org.chromium.network.mojom.ReferrerPolicy;
import org.chromium.network.mojom.WebSandboxFlags;

/**
 * Policies associated with a policy container.
 */
@NullMarked
public final class PolicyContainerPolicies extends Struct {

    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public CrossOriginEmbedderPolicy crossOriginEmbedderPolicy;
    public IntegrityPolicy integrityPolicy;
    public IntegrityPolicy secondIntegrityPolicy;
    public int referrerPolicy = 1;
    public boolean firstFlag = false;
    public boolean secondFlag = true;
    public boolean thirdFlag = false;
    public ContentSecurityPolicy[] contentSecurityPolicies;
    public int webSandboxFlags = 0;
    public int ipAddressSpace = 3;

    public PolicyContainerPolicies(int version) {
        super(STRUCT_SIZE, version);
    }

    public PolicyContainerPolicies() {
        this(0);
    }

    public static PolicyContainerPolicies decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PolicyContainerPolicies result;
        // The depth is raised before the nested pointer reads and lowered in the finally block, so
        // it is restored even when a nested decode throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader versionedHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new PolicyContainerPolicies(versionedHeader.elementsOrVersion);
            result.crossOriginEmbedderPolicy =
                    CrossOriginEmbedderPolicy.decode(decoder0.readPointer(8, false));

            result.integrityPolicy = IntegrityPolicy.decode(decoder0.readPointer(16, false));

            result.secondIntegrityPolicy = IntegrityPolicy.decode(decoder0.readPointer(24, false));

            {
                // The raw int is replaced by the value ReferrerPolicy.validate returns before it
                // is kept.
                int rawInt = decoder0.readInt(32);
                result.referrerPolicy = rawInt;
                ReferrerPolicy.validate(result.referrerPolicy);
                result.referrerPolicy = ReferrerPolicy.validate(result.referrerPolicy);
            }
            // The three booleans share byte 36; bit indexes 0, 1 and 2 must match those used in
            // encode().
            result.firstFlag = decoder0.readBoolean(36, 0);
            result.secondFlag = decoder0.readBoolean(36, 1);
            result.thirdFlag = decoder0.readBoolean(36, 2);
            {
                // The pointer at 40 leads to an array header holding the count, followed by one
                // 8-byte pointer per element. Element i is read at 8 + 8 * i, so the fourth
                // policy's pointer is at offset 32 of the array.
                Decoder decoder1 = decoder0.readPointer(40, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.contentSecurityPolicies = new ContentSecurityPolicy[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.contentSecurityPolicies[i1] =
                                ContentSecurityPolicy.deserialize(decoder2);
                    }
                }
            }
            {
                // WebSandboxFlags.checkValue is called on the raw int read from offset 48 before
                // the value is kept.
                int rawInt = decoder0.readInt(48);
                result.webSandboxFlags = rawInt;
                WebSandboxFlags.checkValue(result.webSandboxFlags);
                int intValue = result.webSandboxFlags;
                WebSandboxFlags.checkValue(intValue);
                result.webSandboxFlags = intValue;
            }
            {
                // The int at offset 52 is passed to IpAddressSpace's c and b members and then
                // stored unchanged through intValue.
                int rawInt = decoder0.readInt(52);
                result.ipAddressSpace = rawInt;
                IpAddressSpace.c(result.ipAddressSpace);
                int intValue = result.ipAddressSpace;
                IpAddressSpace.b(intValue);
                result.ipAddressSpace = intValue;
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static PolicyContainerPolicies decodeFromBuffer(ByteBuffer byteBuffer) {
        Message msg = new Message(byteBuffer, new ArrayList<>());
        return decodeFromMessage(msg);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static PolicyContainerPolicies decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Every write below uses the offset its matching read in decode uses, so changing one
        // without the other breaks round-tripping.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.crossOriginEmbedderPolicy, 8, false);

        encoder0.encode(this.integrityPolicy, 16, false);

        encoder0.encode(this.secondIntegrityPolicy, 24, false);

        encoder0.encode(this.referrerPolicy, 32);
        encoder0.encode(this.firstFlag, 36, 0);
        encoder0.encode(this.secondFlag, 36, 1);
        encoder0.encode(this.thirdFlag, 36, 2);
        // A null array is written as a null pointer at offset 40, not as an empty array.
        if (this.contentSecurityPolicies == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.contentSecurityPolicies.length, 40, -1);
            for (int i0 = 0; i0 < this.contentSecurityPolicies.length; ++i0) {
                encoder1.encode(this.contentSecurityPolicies[i0], 8 + 8 * i0, false);
            }
        }

        encoder0.encode(this.webSandboxFlags, 48);

        // This last int fills bytes 52 to 55, so the data ends exactly at STRUCT_SIZE 56.
        encoder0.encode(this.ipAddressSpace, 52);
    }
}
