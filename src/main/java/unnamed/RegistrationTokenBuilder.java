/*
 * Collects registration token fields and builds a RegistrationToken, refusing when required values
 * are unset.
 */
package unnamed;

public final class RegistrationTokenBuilder {
    public String appId;
    public String authorizedEntity;
    public Long expiresInSecs;
    public int registrationStatus;
    public String senderId;
    public String token;
    public Long tokenCreationEpochInSecs;

    public final RegistrationToken build() {
        String missing = "";
        // A status of 0 counts as unset.
        if (this.registrationStatus == 0) {
            missing = " registrationStatus";
        }

        if (this.expiresInSecs == null) {
            missing = missing + " expiresInSecs";
        }

        if (this.tokenCreationEpochInSecs == null) {
            missing = SdpObserver2.join(missing, " tokenCreationEpochInSecs");
        }

        // Example: status 0 and no expiresInSecs give "Missing required properties:
        // registrationStatus expiresInSecs"; token, appId, senderId and authorizedEntity may stay
        // null.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        return new RegistrationToken(this.token, this.registrationStatus, this.appId, this.senderId, this.expiresInSecs, this.tokenCreationEpochInSecs, this.authorizedEntity);
    }
}
