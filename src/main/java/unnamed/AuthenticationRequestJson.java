/*
 * Immutable value holding the outcome of a passkey authentication request together with its
 * credential request options, and able to render those options as a JSON string. toJson reads only
 * the options object: it converts each allowed credential descriptor, then adds challenge,
 * timeout, rpId, userVerification, an empty hints array and the extensions object. equals,
 * hashCode and toString cover all eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthenticationRequestJson {
    public final String resultMessage;
    public final String username;
    public final String status;
    public final PasskeyStatus passkeyStatus;
    public final boolean success;
    public final AuthOptionsData publicKeyCredentialRequestOptions;
    public final int resultCode;
    public final String requestId;

    public AuthenticationRequestJson(PasskeyStatus passkeyStatus, String status, boolean success, int resultCode, String resultMessage, String username, String requestId, AuthOptionsData publicKeyCredentialRequestOptions) {

        this.passkeyStatus = passkeyStatus;
        this.status = status;
        this.success = success;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.username = username;
        this.requestId = requestId;
        this.publicKeyCredentialRequestOptions = publicKeyCredentialRequestOptions;
    }

    /**
     * Serializes only publicKeyCredentialRequestOptions, so status, result and user fields never
     * appear in the output; a null options object throws NullPointerException at the first field
     * read.
     */
    public final String toJson() throws JSONException {
        AuthOptionsData authOptionsData = this.publicKeyCredentialRequestOptions;
        Object allowCredentials = authOptionsData.allowCredentials;
        // Initial capacity comes from CollectionUtils.sizeOrDefault with 10 as the fallback
        // argument; it affects allocation only, not the content of the array.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) allowCredentials, 10));
        Iterator iterator = ((Iterable) allowCredentials).iterator();
        while (iterator.hasNext()) {
            // Each element must be a CredentialDescriptor or the cast throws ClassCastException;
            // the order of allowCredentials is kept in the resulting JSON array.
            arrayList.add(((CredentialDescriptor) iterator.next()).toJson());
        }
        JSONArray jSONArray = new JSONArray(arrayList);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("challenge", authOptionsData.challenge);
        jSONObject.put("timeout", authOptionsData.timeout);
        jSONObject.put("rpId", authOptionsData.rpId);
        jSONObject.put("allowCredentials", jSONArray);
        jSONObject.put("userVerification", authOptionsData.userVerification);
        // hints is always written as an empty array, whatever the options contain.
        jSONObject.put("hints", new JSONArray());
        AuthOptionsExtensions authOptionsExtensions = authOptionsData.extensions;
        // The extensions object's own toJson result is nested as the value of this key.
        jSONObject.put("extensions", authOptionsExtensions.toJson());

        String string = jSONObject.toString();
        return string;
    }

    /**
     * Compares field by field and returns false at the first mismatch; passkeyStatus is compared
     * by reference with !=, while the strings and the options object use the null-safe
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationRequestJson)) {
            return false;
        }
        AuthenticationRequestJson authenticationRequestJson = (AuthenticationRequestJson) obj;
        if (this.passkeyStatus != authenticationRequestJson.passkeyStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, authenticationRequestJson.status)) {
            return false;
        }
        if (this.success != authenticationRequestJson.success) {
            return false;
        }

        if (this.resultCode != authenticationRequestJson.resultCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, authenticationRequestJson.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, authenticationRequestJson.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, authenticationRequestJson.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKeyCredentialRequestOptions, authenticationRequestJson.publicKeyCredentialRequestOptions)) {
            return false;
        }

        return true;
        
    }

    @Override
    public final int hashCode() {
        // Folds passkeyStatus, status and success with 31 passed as the multiplier each time;
        // passkeyStatus must be non-null or this throws NullPointerException.
        int hash = BooleanHashes.add(StringHashes.add(this.passkeyStatus.hashCode() * 31, 31, this.status), 31, this.success);
        int hash2 = StringHashes.add(StringHashes.add(StringHashes.add(IntHashes.add(this.resultCode, hash, 31), 31, this.resultMessage), 31, this.username), 31, this.requestId);
        // The options hash is added last without a further multiply, and a null options object
        // would throw here.
        return this.publicKeyCredentialRequestOptions.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthenticationRequestJson(passkeyStatus=");
        sb.append(this.passkeyStatus);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", resultMessage=");
        // Passes resultMessage, the username label, username and the requestId label to the helper
        // in that order, so the next append supplies the requestId value.
        StringBuilderHelper.appendFields(sb, this.resultMessage, ", username=", this.username, ", requestId=");
        sb.append(this.requestId);
        sb.append(", publicKeyCredentialRequestOptions=");
        sb.append(this.publicKeyCredentialRequestOptions);
        sb.append(")");

        String string = sb.toString();
        return string;
    }
}
