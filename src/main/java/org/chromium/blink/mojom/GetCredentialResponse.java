/*
 * Represents either an assertion response or a CredentialInfo, chosen by mTag, and serializes it
 * as a 16-byte union whose payload at offset + 8 is a pointer to the chosen struct. decode reads
 * the tag from the union header and fills only the matching field. encode reads mTag and writes
 * only that field, so the setters, which set the tag and the field together, are how a caller
 * switches branches.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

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
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A zero size marks an absent union and returns null before any object is made.
        if (si.size == 0) {
            return null;
        }
        GetCredentialResponse result = new GetCredentialResponse();
        switch (si.elementsOrVersion) {
            case 0 :
                // Tag 0 is ASSERTION; the nested struct is decoded by its own decode, which raises
                // and lowers the stack depth on its own.
                result.assertionResponse = GetAssertionResponse.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.ASSERTION;
                break;
            case 1 :
                result.credentialInfo = CredentialInfo.decode(decoder.readPointer(offset + 8, false));
                result.mTag = Tag.CREDENTIAL;
                break;
            default:
                // Unknown tag: the union is returned without a tag set.
                break;
        }
        return result;
    }

    public static GetCredentialResponse fromMessage(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // The size word is always 16, whichever branch is written.
        encoder.encode(UNION_SIZE, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.ASSERTION :
                encoder.encode(this.assertionResponse, offset + 8, false);
                break;
            case Tag.CREDENTIAL :
                encoder.encode(this.credentialInfo, offset + 8, false);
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
        // The other field keeps its old value, but encode ignores it once the tag has changed.
        this.mTag = Tag.ASSERTION;
        this.assertionResponse = getAssertionResponse;
    }

    public void setCredentialInfo(CredentialInfo passwordResponse) {
        this.mTag = Tag.CREDENTIAL;
        this.credentialInfo = passwordResponse;
    }
}
