/*
 * Holds a set of DNS configuration overrides and converts them to and from a fixed 72-byte Mojo
 * struct. decode and encode must agree on every offset: the two arrays sit at 8 and 16, an int, a
 * byte and a bit are packed into bytes 24 to 31, a TimeDelta pointer is at 32, four ints run from
 * 40 to 52, the DnsOverHttpsConfig pointer is at 56 and rotate is at 64. Each Tristate field is
 * checked as it is read, so a value outside 0 to 2 makes decode throw. The Java defaults, such as
 * -1 for attempts, matter only for objects built in Java, because decode assigns every field.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class DnsConfigOverrides extends Struct {
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] STRUCT_HEADERS = {new DataHeader(72, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_HEADERS[0];

    /**
     * The values are plain int constants, not a Java enum, so fields hold raw wire values and need
     * validate() when they are read.
     */
    public static final class Tristate {
        public static final int DEFAULT = 0;

        public static final int ENABLED = 1;

        public static final int DISABLED = 2;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 2;

        public static final boolean FLAG = false;

        public static boolean isValid(int value) {
            // Accepts exactly 0, 1 and 2; for example, 3 or -1 fail.
            return value >= DEFAULT && value <= DISABLED;
        }

        public static int toValue(int value) {
            // An identity mapping: the checked wire value is used as it is.
            return value;
        }

        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }

    /**
     * Null is allowed and is written as a null pointer at offset 8; decode turns that pointer back
     * into null, not into an empty array.
     */
    public IpEndPoint[] nameservers;

    public String[] searchDomains;

    public int dnsOverHttpsEnabled = Tristate.DEFAULT;

    /**
     * Stored as a single byte at offset 28, so only values from -128 to 127 fit.
     */
    public byte attempts = -1;

    public int retryCount = -1;

    public int secureDnsMode = Tristate.DEFAULT;

    public int fallbackMode = Tristate.DEFAULT;

    /**
     * Its value is not checked against Tristate; decode passes it through OptionalSecureDnsMode's
     * c and b instead.
     */
    public int secureDnsPolicy = 0;

    public DnsOverHttpsConfig dnsOverHttpsConfig;

    public int rotate = Tristate.DEFAULT;

    /**
     * Stored as bit 0 of byte 29, in the same 8-byte word as dnsOverHttpsEnabled and attempts.
     */
    public boolean allowStale;

    /**
     * A nullable pointer at offset 32.
     */
    public TimeDelta timeout;

    public DnsConfigOverrides(int version) {
        super(STRUCT_SIZE, version);
    }

    public DnsConfigOverrides() {
        this(0);
    }

    public static DnsConfigOverrides decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            DnsConfigOverrides result = new DnsConfigOverrides(elementsOrVersion);

            {
                // The true argument lets this pointer be null, in which case d is null and
                // nameservers stays null.
                Decoder d = decoder.readPointer(8, true);
                if (d == null) {
                    result.nameservers = null;
                } else {
                    // The element count comes from the array's own header; for example, a count of
                    // 3 gives element pointers at 8, 16 and 24.
                    DataHeader si = d.readDataHeaderForPointerArray(-1);
                    result.nameservers = new IpEndPoint[si.elementsOrVersion];
                    for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                        // Element i1 is at 8 + 8 * i1 past the array header, and each element
                        // pointer is read as not nullable.
                        Decoder d1 = d.readPointer(8 + 8 * i1, false);
                        result.nameservers[i1] = org.chromium.network.mojom.IpEndPoint.f(d1);
                    }
                }
            }
            {
                Decoder d = decoder.readPointer(16, true);
                if (d == null) {
                    result.searchDomains = null;
                } else {
                    DataHeader si = d.readDataHeaderForPointerArray(-1);
                    result.searchDomains = new String[si.elementsOrVersion];
                    for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                        // Same slot layout as nameservers, but each slot holds a string that may
                        // not be null.
                        result.searchDomains[i1] = d.readString(8 + 8 * i1, false);
                    }
                }
            }

            result.dnsOverHttpsEnabled = decoder.readInt(24);
            // validate throws DeserializationException before any value outside 0 to 2 can be
            // stored for good.
            Tristate.validate(result.dnsOverHttpsEnabled);
            result.dnsOverHttpsEnabled = Tristate.toValue(result.dnsOverHttpsEnabled);

            result.attempts = decoder.readByte(28);

            // Shares the word at 24 with dnsOverHttpsEnabled and attempts. Byte 29, bit 0 must
            // match encoder0.encode(allowStale, 29, 0).
            result.allowStale = decoder.readBoolean(29, 0);

            // Read as a nullable pointer, matching encode(timeout, 32, true).
            result.timeout = org.chromium.mojo_base.mojom.TimeDelta.f(decoder.readPointer(32, true));

            result.retryCount = decoder.readInt(40);

            result.secureDnsMode = decoder.readInt(44);
            Tristate.validate(result.secureDnsMode);
            result.secureDnsMode = Tristate.toValue(result.secureDnsMode);

            result.fallbackMode = decoder.readInt(48);
            Tristate.validate(result.fallbackMode);
            result.fallbackMode = Tristate.toValue(result.fallbackMode);

            result.secureDnsPolicy = decoder.readInt(52);
            OptionalSecureDnsMode.c(result.secureDnsPolicy);
            result.secureDnsPolicy = OptionalSecureDnsMode.b(result.secureDnsPolicy);

            // A nullable pointer, so a missing config decodes to null through
            // DnsOverHttpsConfig.decode.
            result.dnsOverHttpsConfig =
                    org.chromium.network.mojom.DnsOverHttpsConfig.decode(decoder.readPointer(56, true));

            result.rotate = decoder.readInt(64);
            Tristate.validate(result.rotate);
            result.rotate = Tristate.toValue(result.rotate);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DnsConfigOverrides deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static DnsConfigOverrides deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        if (nameservers == null) {
            // The true argument matches decode's readPointer(8, true), so a null array survives
            // the round trip.
            encoder0.encodeNullPointer(8, true);
        } else {
            // Writes an array header for nameservers.length elements at offset 8; the elements
            // then go into slots at 8 + 8 * i0 inside that array.
            Encoder encoder1 = encoder0.encodePointerArray(nameservers.length, 8, -1);
            for (int i0 = 0; i0 < nameservers.length; ++i0) {
                encoder1.encode(nameservers[i0], 8 + 8 * i0, false);
            }
        }

        if (searchDomains == null) {
            encoder0.encodeNullPointer(16, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(searchDomains.length, 16, -1);
            for (int i0 = 0; i0 < searchDomains.length; ++i0) {
                encoder1.encode(searchDomains[i0], 8 + 8 * i0, false);
            }
        }

        encoder0.encode(dnsOverHttpsEnabled, 24);

        // Only the low byte is written at 28, so allowStale's bit in byte 29 is not overwritten.
        encoder0.encode(attempts, 28);

        encoder0.encode(allowStale, 29, 0);

        encoder0.encode(timeout, 32, true);

        encoder0.encode(retryCount, 40);

        encoder0.encode(secureDnsMode, 44);

        encoder0.encode(fallbackMode, 48);

        encoder0.encode(secureDnsPolicy, 52);

        encoder0.encode(dnsOverHttpsConfig, 56, true);

        // rotate ends at byte 68; no field uses bytes 68 to 71 of the 72-byte struct.
        encoder0.encode(rotate, 64);
    }
}
