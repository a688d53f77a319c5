/*
 * Credential error whose type string is fixed to the read-only error type.
 */
package unnamed;

public final class ReadOnlyError extends CredentialErrorBase {
   public ReadOnlyError() {
      super("androidx.credentials.TYPE_READ_ONLY_ERROR");
   }
}
