/*
 * Value wrapper around one privacy request, with equality, hashing and text all taken from that
 * request.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest privacyRequest) {
        this.prequest = privacyRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivacyContext) {
            return this.prequest.equals(((ExternalPrivacyContext) ((PrivacyContext) obj)).prequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the request's hash with a fixed constant, so equal requests give equal hashes, as
        // equals requires.
        return this.prequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // Yields text like ExternalPrivacyContext{prequest=...}, using the request's own toString.
        StringBuilder sb = new StringBuilder("ExternalPrivacyContext{prequest=");
        sb.append(this.prequest);
        sb.append("}");
        return sb.toString();
    }
}
