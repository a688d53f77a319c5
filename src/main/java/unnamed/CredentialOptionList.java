/*
 * Wraps a non-empty list of credential options; the constructor throws IllegalArgumentException
 * for an empty list, and a null list fails with NullPointerException at isEmpty.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CredentialOptionList {
    public final List credentialOptions;

    public CredentialOptionList(List credentialOptions) {
        this.credentialOptions = credentialOptions;
        if (credentialOptions.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        // A list with exactly one element skips both loops, so that single option is never cast to
        // CredentialOptionItem.
        if (credentialOptions.size() > 1) {
            // The loops below only check each element's type.
            Iterable iterable = (Iterable) credentialOptions;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (CredentialOptionItem option : (Iterable<CredentialOptionItem>) iterable) {
                }
            }
            for (CredentialOptionItem option : (List<CredentialOptionItem>) this.credentialOptions) {
            }
        }
    }
}
