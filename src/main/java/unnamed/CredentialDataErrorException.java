/*
 * Credential exception tagged with the androidx TYPE_DATA_ERROR type string.
 */
package unnamed;

public final class CredentialDataErrorException extends DomErrorBase {
    public CredentialDataErrorException() {
        super("androidx.credentials.TYPE_DATA_ERROR");
    }
}
