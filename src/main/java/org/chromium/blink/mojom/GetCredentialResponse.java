package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * A union carrying either an assertion or a credential. Each arm is a single struct pointer at
 * offset + 8.
 */
@NullMarked
public final class GetCredentialResponse extends Union {

    private static final int UNION_SIZE = 16;

    public static final class Tag {
        public static final int ASSERTION = 0;
        public static final int CREDENTIAL = 1;
    }

    public GetAssertionResponse assertionResponse;
    public CredentialInfo credentialInfo;

    public GetCredentialResponse() {
        super();
    }

    public static final GetCredentialResponse decode(Decoder decoder, int offset) {
        DataHeader si = decoder.y(offset);
        // A header whose first field is zero yields null, not a union with no tag.
        if (si.a == 0) {
            return null;
        }
        GetCredentialResponse result = new GetCredentialResponse();
        switch (si.b) {
            case 0 :
                // Each arm decodes with the same flag that encode passes for it.
                result.assertionResponse = GetAssertionResponse.decode(decoder.S(offset + 8, false));
                result.a = Tag.ASSERTION;
                break;
            case 1 :
                result.credentialInfo = CredentialInfo.decode(decoder.S(offset + 8, false));
                result.a = Tag.CREDENTIAL;
                break;
            default:
                // Unknown tag: the union is returned without a tag set.
                break;
        }
        return result;
    }

    public static GetCredentialResponse fromMessage(Message message) {
        return decode(new Decoder(message).a(), 0);
    }

    @Override
    public final void a(Encoder encoder, int offset) {
        // A 16-byte union. The tag written at offset + 4 is the Tag value 0 or 1 that decode
        // switches on.
        encoder.r(UNION_SIZE, offset);
        encoder.r(this.a, offset + 4);
        switch (this.a) {
            case Tag.ASSERTION :
                encoder.z(this.assertionResponse, offset + 8, false);
                break;
            case Tag.CREDENTIAL :
                encoder.z(this.credentialInfo, offset + 8, false);
                break;
            default:
                break;
        }
    }

    public GetAssertionResponse getAssertionResponse() {
        return assertionResponse;
    }

    public CredentialInfo getCredentialInfo() {
        return credentialInfo;
    }

    public void setAssertionResponse(GetAssertionResponse getAssertionResponse) {
        this.a = Tag.ASSERTION;
        this.assertionResponse = getAssertionResponse;
    }

    /**
     * The member not selected keeps any earlier value. Only the tag changes which one encode
     * writes.
     */
    public void setCredentialInfo(CredentialInfo passwordResponse) {
        this.a = Tag.CREDENTIAL;
        this.credentialInfo = passwordResponse;
    }
}
