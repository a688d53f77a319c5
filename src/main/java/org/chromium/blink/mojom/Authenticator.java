package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Methods answer through their callback objects. cancel takes none, so there is nothing to wait on
 * after calling it.
 */
public interface Authenticator extends Interface {
    /** Manager for Authenticator. */
    Interface.Manager<Authenticator, Authenticator.Proxy> MANAGER = Authenticator_Internal.MANAGER;

    /** Proxy for Authenticator. */
    public interface Proxy extends Authenticator, Interface.Proxy {}

    // ------------ makeCredential ------------
    /**
     * Creates a new credential.
     *
     * <p>The callback receives the status, the created credential or null, and the DOM exception
     * details or null.
     */
    void makeCredential(PublicKeyCredentialCreationOptions options, MakeCredential_Response callback);

    interface MakeCredential_Response {
        /**
         * The status arrives with the credential and styleError, and either of those may be null,
         * so handlers check before use.
         */
        void onResponse(int status, MakeCredentialAuthenticatorResponse credential, WebAuthnDomExceptionDetails styleError);
    }

    // ------------ getCredential ---------
    /**
     * Retrieves a credential matching the given options.
     */
    void getCredential(PublicKeyCredentialRequestOptions options,
            GetCredential_Response callback);

    // Response of getCredential
    interface GetCredential_Response {
        /**
         * The whole result arrives as one object in a single call.
         */
        void onResponse(GetCredentialResponse resp);
    }

        // ------------ isUserVerifyingPlatformAuthenticatorAvailable ------------
    /**
     * Reports whether a user-verifying platform authenticator is available.
*/
    void isUserVerifyingPlatformAuthenticatorAvailable(IsUserVerifyingPlatformAuthenticatorAvailable_Response callback);

    // Response of isUserVerifyingPlatformAuthenticatorAvailable
    interface IsUserVerifyingPlatformAuthenticatorAvailable_Response {
        /**
         * Answers with one boolean and carries no error details.
         */
        void onResponse(boolean isUVPaa);
    }


        // ------------ isConditionalMediationAvailable ------------
        /**
         * Reports whether conditional mediation is available.
         */
        void isConditionalMediationAvailable(IsConditionalMediationAvailable_Response callback);

        // Response of isConditionalMediationAvailable
        interface IsConditionalMediationAvailable_Response {
                void onResponse(boolean isCondAv);
        }


    // ------------ getClientCapabilities ------------
    void getClientCapabilities(GetClientCapabilities_Response callback);

    interface GetClientCapabilities_Response {
        /**
         * All capabilities arrive as one array in a single callback.
         */
        void onResponse(WebAuthnClientCapability[] capabilities);
    }


    // ------------ Cancel operation ------------
    /** Cancelling outstanding requests. */
    void cancel();

    // Response of report
    interface Report_Response {
        /**
         * Status and details for report(). results may be null, as in the makeCredential response.
         */
        void onResponse(int status, WebAuthnDomExceptionDetails results);
    }

    /**
     * Sends a credential report built from the given options.
     */
    void report(PublicKeyCredentialReportOptions options, Report_Response callback);
}
