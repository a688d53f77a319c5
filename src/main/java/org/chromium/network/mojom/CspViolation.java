/*
 * Converts a CSP violation report to and from a 72-byte Mojo struct. decode reads, in offset
 * order, three strings, a Url, a string array, a flag, an int policy type passed to
 * ContentSecurityPolicyType.validate, another string and a SourceLocation. encode writes each
 * field back at the same offset. Declaration order differs from wire order: scriptSample is
 * declared before policyType but is stored at 56, after policyType at 52.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class CspViolation extends Struct {

    /**
     * 72 is the 8-byte header, plus pointers at 8 to 47, plus the flag at 48 and the int at 52
     * sharing bytes 48 to 55, plus two more pointers at 56 and 64.
     */
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(72, 0)};
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];

    public String documentUrl;
    public String blockedUrl;
    public String violatedDirective;
    public Url originUrl;
    public String[] policies;
    public boolean reportOnly;
    public String scriptSample;
    public int policyType;
    public SourceLocation sourceLocation;

    public CspViolation(int version) {
        super(STRUCT_SIZE, version);
    }

    public CspViolation() {
        this(0);
    }

    public static CspViolation deserialize(ByteBuffer data) {
        return CspViolation.deserialize(new Message(data, new ArrayList<>()));
    }

    public static CspViolation deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CspViolation decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        CspViolation result;
        decoder0.increaseStackDepth();
        try {
            result = new CspViolation(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.documentUrl =
                    decoder0.readString(8, false);

            result.blockedUrl =
                    decoder0.readString(16, false);

            result.violatedDirective =
                    decoder0.readString(24, false);

            // Url and SourceLocation are nested structs, each read from its own pointer by its own
            // decode method.
            result.originUrl =
                    Url.decode(decoder0.readPointer(32, false));

            Decoder decoder1 = decoder0.readPointer(40, false);
            DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.policies = new String[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                String value =
                        decoder1.readString(8 * i1 + 8, false);
                result.policies[i1] = value;
            }

            // reportOnly takes bit 0 of byte 48. The int policyType shares the same 8-byte slot at
            // offset 52.
            int bi1 = 48;
            result.reportOnly = decoder0.readBoolean(bi1, 0);

            result.policyType = decoder0.readInt(52);
            // validate runs before any later field is read. Any exception it throws leaves decode,
            // and the finally block still lowers the stack depth.
            ContentSecurityPolicyType.validate(result.policyType);
            ContentSecurityPolicyType.normalize(result.policyType);

            result.scriptSample =
                    decoder0.readString(56, false);

            result.sourceLocation =
                    SourceLocation.decode(decoder0.readPointer(64, false));

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        encoder0.encode( documentUrl, 8, false);

        encoder0.encode( blockedUrl, 16, false);

        encoder0.encode( violatedDirective, 24, false);

        encoder0.encode( originUrl, 32, false);

        // A null policies array is written as a null pointer. Otherwise each string is written 8
        // bytes apart after the array header.
        if (policies == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(policies.length, 40, -1);
            for (int i0 = 0; i0 < policies.length; ++i0) {
                encoder1.encode( policies[i0], 8 * i0 + 8, false);
            }
        }

        encoder0.encode(reportOnly, 48, 0);

        // policyType is written as it stands. Only decode checks the value, never encode.
        encoder0.encode(policyType, 52);

        encoder0.encode( scriptSample, 56, false);

        encoder0.encode( sourceLocation, 64, false);
    }
}
