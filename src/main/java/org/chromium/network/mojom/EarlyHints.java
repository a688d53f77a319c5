/*
 * Serializes and parses a struct that holds ParsedHeaders together with a referrer policy and an
 * IP address space. After the header check, decode reads a 24-byte block at the same offsets
 * encode writes: a pointer to ParsedHeaders at 8, referrerPolicy at 16 and ipAddressSpace at 20.
 * Each enum int goes through its enum's validate and then getValue before it is stored.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class EarlyHints extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public org.chromium.network.mojom.ParsedHeaders parsedHeaders;
    @org.chromium.network.mojom.ReferrerPolicy.EnumType public int referrerPolicy;
    @org.chromium.network.mojom.IpAddressSpace.EnumType public int ipAddressSpace;

    public EarlyHints() {
        this(0);
    }

    public EarlyHints(int version) {
        super(STRUCT_SIZE, version);
    }

    public static EarlyHints deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static EarlyHints deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static EarlyHints decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            EarlyHints result = new EarlyHints(mainVersion);

            // The headers live in their own struct behind the pointer; false makes a missing one
            // invalid.
            result.parsedHeaders = ParsedHeaders.decode(decoder0.readPointer(8, false));
            {
                // The raw int is validated, then replaced by what ReferrerPolicy.getValue returns,
                // so the stored value is the mapped one. The same two steps apply to
                // ipAddressSpace below.
                result.referrerPolicy = decoder0.readInt(16);
                ReferrerPolicy.validate(result.referrerPolicy);
                int tmpReferrerPolicy;
                tmpReferrerPolicy = result.referrerPolicy;
                tmpReferrerPolicy = ReferrerPolicy.getValue(tmpReferrerPolicy);
                result.referrerPolicy = tmpReferrerPolicy;
            }
            {
                result.ipAddressSpace = decoder0.readInt(20);
                org.chromium.network.mojom.IpAddressSpace.validate(result.ipAddressSpace);
                int tmpIpAddressSpace;
                tmpIpAddressSpace = result.ipAddressSpace;
                tmpIpAddressSpace = org.chromium.network.mojom.IpAddressSpace.getValue(tmpIpAddressSpace);
                result.ipAddressSpace = tmpIpAddressSpace;
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder mainEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        mainEncoder.encode((org.chromium.mojo.bindings.Struct) parsedHeaders, 8, false);
        // Enum fields are written as raw ints, without the validate step that decode applies.
        mainEncoder.encode(referrerPolicy, 16);
        mainEncoder.encode(ipAddressSpace, 20);
    }
}
