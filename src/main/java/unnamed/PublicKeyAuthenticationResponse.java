/*
 * A credential of the public key credential type that carries an authentication response as a JSON
 * string, checked when it is constructed.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class PublicKeyAuthenticationResponse extends Credential
{
    public final String authenticationResponseJson;
    
    /**
     * Throws IllegalArgumentException if the string is empty or does not parse as a JSON object;
     * for example, "[]" and "abc" are rejected, while "{}" is accepted.
     */
    public PublicKeyAuthenticationResponse(final String authenticationResponseJson, final Bundle bundle) {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle);
        this.authenticationResponseJson = authenticationResponseJson;
        boolean valid = false;
        if (authenticationResponseJson.length() != 0) {
            try {
                new JSONObject(authenticationResponseJson);
                valid = true;
            }
            catch (Exception ex) {
                // not valid JSON; rejected below
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
        }
    }
}
