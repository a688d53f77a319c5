/*
 * Turns the network layer's NidApiResult wrappers for passkey calls (enrollment, authentication
 * and registration options, credential verification, eligibility) into domain value objects
 * through the shared singleton instance. Each method branches on whether the result is a Success;
 * only then does it read the response DTO, and every other outcome yields a default object with
 * empty strings, false and zero. Inside a success, each nullable DTO field, and each level of the
 * nested options tree, is replaced with a fixed default, so callers never get null. The class
 * holds no state between calls, so the methods can be called in any order.
 */
package com.navercorp.nid.login.passkey.data.mapper;

import com.navercorp.nid.base.network.response.NidApiResult;
import com.navercorp.nid.login.passkey.data.remote.dto.AuthenticationExtensionsClientInputsResponse;
import com.navercorp.nid.login.passkey.data.remote.dto.AuthenticationRequestJsonFromWebResponse;
import com.navercorp.nid.login.passkey.data.remote.dto.AuthenticationRequestJsonResponse;
import com.navercorp.nid.login.passkey.data.remote.dto.EnrollPasskeyResultResponse;
import com.navercorp.nid.login.passkey.data.remote.dto.PasskeyEligibilityResponse;
import com.navercorp.nid.login.passkey.data.remote.dto.PublicKeyCredentialDescriptorResponse;
import com.navercorp.nid.login.passkey.data.remote.dto.RegistrationRequestJsonResponse;
import com.navercorp.nid.login.passkey.data.remote.dto.VerifyCredentialResultFromWebResponse;
import com.navercorp.nid.login.passkey.data.remote.dto.VerifyCredentialResultResponse;
import com.navercorp.nid.login.passkey.domain.vo.AppId;
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationExtensionsClientInputs;
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationExtensionsLargeBlobInputs;
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson;
import com.navercorp.nid.login.passkey.domain.vo.EnrollPasskeyResult;
import com.navercorp.nid.login.passkey.domain.vo.NidAuthenticatorSelectionCriteria;
import com.navercorp.nid.login.passkey.domain.vo.NidPublicKeyCredentialCreationOptions;
import com.navercorp.nid.login.passkey.domain.vo.NidPublicKeyCredentialDescriptor;
import com.navercorp.nid.login.passkey.domain.vo.NidPublicKeyCredentialParameters;
import com.navercorp.nid.login.passkey.domain.vo.NidPublicKeyCredentialRequestOptions;
import com.navercorp.nid.login.passkey.domain.vo.NidPublicKeyCredentialRpEntity;
import com.navercorp.nid.login.passkey.domain.vo.NidPublicKeyCredentialUserEntity;
import com.navercorp.nid.login.passkey.domain.vo.PasskeyEligibility;
import com.navercorp.nid.login.passkey.domain.vo.PasskeyStatus;
import com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson;
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless mapper: every method reads only its argument and builds a fresh value object, so one
 * shared object serves all callers.
 */
public final class PasskeyMapper {
    /**
     * Single shared mapper; no constructor is declared, so Java's implicit public constructor is
     * also available, but the methods do not depend on which object is used.
     */
    @NotNull
    public static final PasskeyMapper instance = new PasskeyMapper();

    /**
     * Builds an EnrollPasskeyResult from an enrollment response; on a success each nullable field
     * falls back to its own default, and any other outcome gives the all-default result.
     */
    @NotNull
    public final EnrollPasskeyResult mapEnrollPasskeyResult(@NotNull NidApiResult<EnrollPasskeyResultResponse> nidApiResult) {
        // Only a Success carries a data payload; any other result, including null, fails this
        // instanceof test and drops to the fallback at the end.
        if (nidApiResult instanceof NidApiResult.Success) {
            NidApiResult.Success<EnrollPasskeyResultResponse> success = (NidApiResult.Success) nidApiResult;
            // The response's result field becomes the credential id of the domain object.
            String credentialId = success.getData().getResult();
            // The response's status string is passed as the second constructor argument, the one
            // held here as returnUrl.
            String returnUrl = success.getData().getStatus();
            Boolean isSuccess = success.getData().getSuccess();
            Integer resultCode = success.getData().getResultCode();
            String resultMessage = success.getData().getResultMessage();
            // Defaults for absent fields: strings become "", success becomes false and resultCode
            // becomes 0. For example, a body with only success=true maps to ("", "", true, 0, "").
            return new EnrollPasskeyResult(
                    credentialId == null ? "" : credentialId,
                    returnUrl == null ? "" : returnUrl,
                    isSuccess != null ? isSuccess.booleanValue() : false,
                    resultCode != null ? resultCode.intValue() : 0,
                    resultMessage == null ? "" : resultMessage);
        }
        // Non-success fallback: same shape as a success whose body had every field null.
        return new EnrollPasskeyResult("", "", false, 0, "");
    }

    /**
     * Maps an authentication-options response into AuthenticationRequestJson, rebuilding the
     * nested request options, their allowed credentials and their extension inputs, with a default
     * for every missing node.
     */
    @NotNull
    public final AuthenticationRequestJson mapAuthenticationRequestJson(@NotNull NidApiResult<AuthenticationRequestJsonResponse> nidApiResult) {
        if (nidApiResult instanceof NidApiResult.Success) {
            NidApiResult.Success<AuthenticationRequestJsonResponse> success = (NidApiResult.Success) nidApiResult;
            AuthenticationRequestJsonResponse.Options options;
            AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse publicKey;
            AuthenticationExtensionsClientInputsResponse extensions;
            AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse largeBlob;

            // Each field below restarts from getResult() and walks options, then publicKey, then
            // the next node with short-circuit null checks, so a null at any level only sends that
            // one field to its default.
            options = success.getData().getResult();
            Iterable<PublicKeyCredentialDescriptorResponse> allowCredentialResponses;
            List<NidPublicKeyCredentialDescriptor> allowCredentials;
            // The descriptor list is built only when all three levels are present; a null anywhere
            // in the chain gives an empty list instead.
            if (options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (allowCredentialResponses = publicKey.getAllowCredentials()) != null) {
                // Kotlin's collectionSizeOrDefault gives the real size for a Collection and 10 for
                // any other Iterable; it only sizes the ArrayList and does not limit how many
                // entries are added.
                allowCredentials = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowCredentialResponses, 10));
                // One descriptor per response entry, in server order, with duplicates kept; a null
                // type or id becomes "" and null transports become an empty list, so a partly
                // filled entry is still kept rather than skipped.
                for (PublicKeyCredentialDescriptorResponse descriptorResponse : allowCredentialResponses) {
                    String type = descriptorResponse.getType();
                    if (type == null) {
                        type = "";
                    }
                    String id = descriptorResponse.getId();
                    if (id == null) {
                        id = "";
                    }
                    List<String> transports = descriptorResponse.getTransports();
                    if (transports == null) {
                        transports = CollectionsKt.emptyList();
                    }
                    allowCredentials.add(new NidPublicKeyCredentialDescriptor(type, id, transports));
                }
            } else {
                // Absent allowCredentials maps to Kotlin's shared empty list, not a new ArrayList,
                // so code that later adds to the result must not assume it can be changed.
                allowCredentials = CollectionsKt.emptyList();
            }

            // The options chain is read again from the response for each extension field; the
            // earlier assignments to publicKey do not carry over because each condition reassigns
            // it.
            options = success.getData().getResult();
            AuthenticationExtensionsClientInputsResponse.AppIdResponse appIdResponse;
            String appIdValue = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (appIdResponse = extensions.getAppId()) != null ? appIdResponse.getId() : null;
            // A missing extensions node or appId node both give an AppId wrapping "".
            AppId appId = new AppId(appIdValue == null ? "" : appIdValue);

            options = success.getData().getResult();
            // largeBlob support, read and write are each pulled with their own null chain and then
            // combined below; support and write default to "" and read to false.
            String support = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null ? largeBlob.getSupport() : null;
            if (support == null) {
                support = "";
            }

            options = success.getData().getResult();
            Boolean readValue;
            // read is true only when every level exists and the Boolean is true; a present but
            // null read flag counts as false.
            boolean read = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null
                    && (readValue = largeBlob.getRead()) != null ? readValue.booleanValue() : false;

            options = success.getData().getResult();
            String write = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null ? largeBlob.getWrite() : null;
            // Argument order is support, read, write, matching the order the three values were
            // pulled.
            AuthenticationExtensionsLargeBlobInputs largeBlobInputs = new AuthenticationExtensionsLargeBlobInputs(support,
                    read, write == null ? "" : write);

            options = success.getData().getResult();
            Boolean credPropsValue;
            // credProps and uvm follow the same rule as read: absent or null means false.
            boolean credProps = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (credPropsValue = extensions.getCredProps()) != null ? credPropsValue.booleanValue() : false;

            options = success.getData().getResult();
            Boolean uvmValue;
            boolean uvm = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (uvmValue = extensions.getUvm()) != null ? uvmValue.booleanValue() : false;
            // The extension inputs take credProps first, then appId, largeBlob and uvm; the
            // constructor call fixes this order.
            AuthenticationExtensionsClientInputs clientInputs = new AuthenticationExtensionsClientInputs(credProps, appId,
                    largeBlobInputs, uvm);

            options = success.getData().getResult();
            // The challenge string is copied as is; it is not decoded here and becomes "" when
            // absent.
            String challenge = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    ? publicKey.getChallenge() : null;

            options = success.getData().getResult();
            Long timeoutValue;
            // A missing timeout becomes -1 rather than 0. For example, options without a timeout
            // field give timeout = -1L, while a server value of 60000 passes through unchanged.
            long timeout = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (timeoutValue = publicKey.getTimeout()) != null ? timeoutValue.longValue() : -1L;

            options = success.getData().getResult();
            String rpId = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    ? publicKey.getRpId() : null;

            options = success.getData().getResult();
            String userVerification = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    ? publicKey.getUserVerification() : null;

            // Assembles the request options from values gathered above; rpId and userVerification,
            // like the challenge, fall back to "".
            NidPublicKeyCredentialRequestOptions nidPublicKeyCredentialRequestOptions = new NidPublicKeyCredentialRequestOptions(
                    challenge == null ? "" : challenge, timeout, rpId == null ? "" : rpId, allowCredentials,
                    userVerification == null ? "" : userVerification, clientInputs);

            // The top-level status string is turned into a PasskeyStatus by the enum's from
            // helper; the mapping of unknown or null strings is decided there.
            PasskeyStatus status = PasskeyStatus.Companion.from(success.getData().getStatus());
            Boolean isSuccess = success.getData().getSuccess();
            boolean successValue = isSuccess != null ? isSuccess.booleanValue() : false;
            options = success.getData().getResult();
            // The options' username field fills the session id slot, and requestId is read from
            // the same options object.
            String sessionId = options != null ? options.getUsername() : null;
            options = success.getData().getResult();
            String requestId = options != null ? options.getRequestId() : null;
            // This endpoint supplies no return URL, result code or message, so those slots are
            // fixed at "", 0 and "" no matter what the body holds.
            return new AuthenticationRequestJson(status, "", successValue, 0, "", sessionId == null ? "" : sessionId,
                    requestId == null ? "" : requestId, nidPublicKeyCredentialRequestOptions);
        }
        // Fallback for any non-success: status NONE, empty strings and the empty request options
        // built by the companion's empty() helper.
        return new AuthenticationRequestJson(PasskeyStatus.NONE, "", false, 0, "", "", "", NidPublicKeyCredentialRequestOptions.Companion.empty());
    }

    /**
     * Same request-options mapping as mapAuthenticationRequestJson, for the web response type; it
     * differs only in the top-level fields, where status is copied as a string and resultCode and
     * resultMessage are read.
     */
    @NotNull
    public final AuthenticationRequestJson mapAuthenticationRequestJsonFromWeb(@NotNull NidApiResult<AuthenticationRequestJsonFromWebResponse> nidApiResult) {
        if (nidApiResult instanceof NidApiResult.Success) {
            NidApiResult.Success<AuthenticationRequestJsonFromWebResponse> success = (NidApiResult.Success) nidApiResult;
            AuthenticationRequestJsonResponse.Options options;
            AuthenticationRequestJsonResponse.PublicKeyCredentialRequestOptionsResponse publicKey;
            AuthenticationExtensionsClientInputsResponse extensions;
            AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse largeBlob;

            // The allowCredentials, extensions, challenge, timeout, rpId and userVerification
            // steps below follow the same null and default rules as the method above.
            options = success.getData().getResult();
            Iterable<PublicKeyCredentialDescriptorResponse> allowCredentialResponses;
            List<NidPublicKeyCredentialDescriptor> allowCredentials;
            if (options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (allowCredentialResponses = publicKey.getAllowCredentials()) != null) {
                allowCredentials = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowCredentialResponses, 10));
                for (PublicKeyCredentialDescriptorResponse descriptorResponse : allowCredentialResponses) {
                    String type = descriptorResponse.getType();
                    if (type == null) {
                        type = "";
                    }
                    String id = descriptorResponse.getId();
                    if (id == null) {
                        id = "";
                    }
                    List<String> transports = descriptorResponse.getTransports();
                    if (transports == null) {
                        transports = CollectionsKt.emptyList();
                    }
                    allowCredentials.add(new NidPublicKeyCredentialDescriptor(type, id, transports));
                }
            } else {
                allowCredentials = CollectionsKt.emptyList();
            }

            // A null appId node or a null id inside it both lead to AppId("").
            options = success.getData().getResult();
            AuthenticationExtensionsClientInputsResponse.AppIdResponse appIdResponse;
            String appIdValue = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (appIdResponse = extensions.getAppId()) != null ? appIdResponse.getId() : null;
            AppId appId = new AppId(appIdValue == null ? "" : appIdValue);

            options = success.getData().getResult();
            String support = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null ? largeBlob.getSupport() : null;
            if (support == null) {
                support = "";
            }

            options = success.getData().getResult();
            Boolean readValue;
            boolean read = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null
                    && (readValue = largeBlob.getRead()) != null ? readValue.booleanValue() : false;

            options = success.getData().getResult();
            String write = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null ? largeBlob.getWrite() : null;
            AuthenticationExtensionsLargeBlobInputs largeBlobInputs = new AuthenticationExtensionsLargeBlobInputs(support,
                    read, write == null ? "" : write);

            options = success.getData().getResult();
            Boolean credPropsValue;
            boolean credProps = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (credPropsValue = extensions.getCredProps()) != null ? credPropsValue.booleanValue() : false;

            options = success.getData().getResult();
            Boolean uvmValue;
            boolean uvm = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (extensions = publicKey.getExtensions()) != null
                    && (uvmValue = extensions.getUvm()) != null ? uvmValue.booleanValue() : false;
            AuthenticationExtensionsClientInputs clientInputs = new AuthenticationExtensionsClientInputs(credProps, appId,
                    largeBlobInputs, uvm);

            options = success.getData().getResult();
            String challenge = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    ? publicKey.getChallenge() : null;

            options = success.getData().getResult();
            Long timeoutValue;
            // Missing timeout again maps to -1L, so a consumer can tell it apart from an explicit
            // zero.
            long timeout = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    && (timeoutValue = publicKey.getTimeout()) != null ? timeoutValue.longValue() : -1L;

            options = success.getData().getResult();
            String rpId = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    ? publicKey.getRpId() : null;

            options = success.getData().getResult();
            String userVerification = options != null && (publicKey = options.getPublicKeyCredentialRequestOptions()) != null
                    ? publicKey.getUserVerification() : null;

            NidPublicKeyCredentialRequestOptions nidPublicKeyCredentialRequestOptions = new NidPublicKeyCredentialRequestOptions(
                    challenge == null ? "" : challenge, timeout, rpId == null ? "" : rpId, allowCredentials,
                    userVerification == null ? "" : userVerification, clientInputs);

            // Here the status string is taken as the return URL rather than parsed into a
            // PasskeyStatus.
            String returnUrl = success.getData().getStatus();
            // The web response yields no PasskeyStatus, so NONE is used on success as well as on
            // failure.
            PasskeyStatus passkeyStatus = PasskeyStatus.NONE;
            Boolean isSuccess = success.getData().getSuccess();
            boolean successValue = isSuccess != null ? isSuccess.booleanValue() : false;
            Integer resultCodeValue = success.getData().getResultCode();
            // Unlike the non-web variant, the server's result code is kept; a missing code becomes
            // 0.
            int resultCode = resultCodeValue != null ? resultCodeValue.intValue() : 0;
            String resultMessage = success.getData().getResultMessage();
            options = success.getData().getResult();
            String sessionId = options != null ? options.getUsername() : null;
            options = success.getData().getResult();
            String requestId = options != null ? options.getRequestId() : null;
            // Field order: status, returnUrl, success, resultCode, resultMessage, sessionId,
            // requestId, then the request options.
            return new AuthenticationRequestJson(passkeyStatus, returnUrl == null ? "" : returnUrl, successValue,
                    resultCode, resultMessage == null ? "" : resultMessage, sessionId == null ? "" : sessionId,
                    requestId == null ? "" : requestId, nidPublicKeyCredentialRequestOptions);
        }
        // Any non-success result gives the same empty object as in the non-web variant.
        PasskeyStatus passkeyStatus = PasskeyStatus.NONE;
        return new AuthenticationRequestJson(passkeyStatus, "", false, 0, "", "", "", NidPublicKeyCredentialRequestOptions.Companion.empty());
    }

    /**
     * Maps a registration-options response into RegistrationRequestJson by rebuilding relying
     * party, user, algorithms, excluded credentials, selection criteria, hints, attestation and
     * extensions, each with defaults for missing data.
     */
    @NotNull
    public final RegistrationRequestJson mapRegistrationRequestJson(@NotNull NidApiResult<RegistrationRequestJsonResponse> nidApiResult) {
        if (nidApiResult instanceof NidApiResult.Success) {
            NidApiResult.Success<RegistrationRequestJsonResponse> success = (NidApiResult.Success) nidApiResult;
            // The creation options node is read once here and reused by most fields below; when it
            // is null every dependent field takes its default.
            RegistrationRequestJsonResponse.Options options = success.getData().getResult();
            RegistrationRequestJsonResponse.PublicKeyCredentialCreationOptionsResponse publicKey = options != null
                    ? options.getPublicKeyCredentialCreationOptions() : null;

            RegistrationRequestJsonResponse.PublicKeyCredentialRpEntityResponse rpResponse;
            // Relying party name and id are each read from getRp() separately and default to "" on
            // their own.
            String rpName = publicKey != null && (rpResponse = publicKey.getRp()) != null ? rpResponse.getName() : null;
            if (rpName == null) {
                rpName = "";
            }
            String rpId = publicKey != null && (rpResponse = publicKey.getRp()) != null ? rpResponse.getId() : null;
            NidPublicKeyCredentialRpEntity nidPublicKeyCredentialRpEntity = new NidPublicKeyCredentialRpEntity(rpName,
                    rpId == null ? "" : rpId);

            RegistrationRequestJsonResponse.PublicKeyCredentialUserEntityResponse userResponse;
            // User name, id and displayName each default to "", so a user node with only an id
            // still maps to a full entity.
            String userName = publicKey != null && (userResponse = publicKey.getUser()) != null
                    ? userResponse.getName() : null;
            if (userName == null) {
                userName = "";
            }
            String userId = publicKey != null && (userResponse = publicKey.getUser()) != null
                    ? userResponse.getId() : null;
            if (userId == null) {
                userId = "";
            }
            String userDisplayName = publicKey != null && (userResponse = publicKey.getUser()) != null
                    ? userResponse.getDisplayName() : null;
            NidPublicKeyCredentialUserEntity nidPublicKeyCredentialUserEntity = new NidPublicKeyCredentialUserEntity(
                    userName, userId, userDisplayName == null ? "" : userDisplayName);

            Iterable<RegistrationRequestJsonResponse.PublicKeyCredentialParametersResponse> parametersResponses;
            List<NidPublicKeyCredentialParameters> pubKeyCredParams;
            // One parameters entry per server entry in order; absent pubKeyCredParams gives an
            // empty list.
            if (publicKey != null && (parametersResponses = publicKey.getPubKeyCredParams()) != null) {
                pubKeyCredParams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parametersResponses, 10));
                for (RegistrationRequestJsonResponse.PublicKeyCredentialParametersResponse parametersResponse : parametersResponses) {
                    String type = parametersResponse.getType();
                    if (type == null) {
                        type = "";
                    }
                    Long algValue = parametersResponse.getAlg();
                    // A missing algorithm number becomes -1. For example, an entry
                    // {type:"public-key"} with no alg maps to ("public-key", -1L), while a present
                    // alg value is copied unchanged.
                    long alg = algValue != null ? algValue.longValue() : -1L;
                    pubKeyCredParams.add(new NidPublicKeyCredentialParameters(type, alg));
                }
            } else {
                pubKeyCredParams = CollectionsKt.emptyList();
            }

            Iterable<PublicKeyCredentialDescriptorResponse> excludeCredentialResponses;
            List<NidPublicKeyCredentialDescriptor> excludeCredentials;
            // excludeCredentials uses the same per-entry defaults as allowCredentials in the
            // authentication mapping: "" for type and id, empty list for transports.
            if (publicKey != null && (excludeCredentialResponses = publicKey.getExcludeCredentials()) != null) {
                excludeCredentials = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(excludeCredentialResponses, 10));
                for (PublicKeyCredentialDescriptorResponse descriptorResponse : excludeCredentialResponses) {
                    String type = descriptorResponse.getType();
                    if (type == null) {
                        type = "";
                    }
                    String id = descriptorResponse.getId();
                    if (id == null) {
                        id = "";
                    }
                    List<String> transports = descriptorResponse.getTransports();
                    if (transports == null) {
                        transports = CollectionsKt.emptyList();
                    }
                    excludeCredentials.add(new NidPublicKeyCredentialDescriptor(type, id, transports));
                }
            } else {
                excludeCredentials = CollectionsKt.emptyList();
            }

            RegistrationRequestJsonResponse.AuthenticatorSelectionCriteriaResponse selectionResponse;
            // residentKey comes from the server's authenticatorSelection and defaults to "" when
            // that node or the field is missing.
            String residentKey = publicKey != null && (selectionResponse = publicKey.getAuthenticatorSelection()) != null
                    ? selectionResponse.getResidentKey() : null;
            if (residentKey == null) {
                residentKey = "";
            }
            Boolean requireResidentKeyValue;
            // requireResidentKey is true only when the selection node exists and its flag is
            // explicitly true.
            boolean requireResidentKey = publicKey != null
                    && (selectionResponse = publicKey.getAuthenticatorSelection()) != null
                    && (requireResidentKeyValue = selectionResponse.getRequireResidentKey()) != null
                    ? requireResidentKeyValue.booleanValue() : false;
            // The user verification requirement here is read from authenticatorSelection, not from
            // the top-level options.
            String selectionUserVerification = publicKey != null
                    && (selectionResponse = publicKey.getAuthenticatorSelection()) != null
                    ? selectionResponse.getUserVerification() : null;
            // Registration always requests a platform authenticator
            NidAuthenticatorSelectionCriteria nidAuthenticatorSelectionCriteria = new NidAuthenticatorSelectionCriteria(
                    "platform", residentKey, requireResidentKey,
                    selectionUserVerification == null ? "" : selectionUserVerification);

            List<String> hints;
            // Missing hints give an empty list; a present list is passed through as the same
            // object.
            if (publicKey == null || (hints = publicKey.getHints()) == null) {
                hints = CollectionsKt.emptyList();
            }
            // attestation defaults to "" below, while attestationFormats, like hints, default to
            // an empty list.
            String attestation = publicKey != null ? publicKey.getAttestation() : null;
            List<String> attestationFormats;
            if (publicKey == null || (attestationFormats = publicKey.getAttestationFormats()) == null) {
                attestationFormats = CollectionsKt.emptyList();
            }

            AuthenticationExtensionsClientInputsResponse extensions;
            AuthenticationExtensionsClientInputsResponse.AppIdResponse appIdResponse;
            // Registration extensions are read from the already fetched publicKey, without
            // restarting from getResult().
            String appIdValue = publicKey != null && (extensions = publicKey.getExtensions()) != null
                    && (appIdResponse = extensions.getAppId()) != null ? appIdResponse.getId() : null;
            AppId appId = new AppId(appIdValue == null ? "" : appIdValue);

            AuthenticationExtensionsClientInputsResponse.AuthenticationExtensionsLargeBlobInputsResponse largeBlob;
            String support = publicKey != null && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null ? largeBlob.getSupport() : null;
            if (support == null) {
                support = "";
            }
            Boolean readValue;
            // read, credProps and uvm each become true only when the whole chain is present and
            // the Boolean is true.
            boolean read = publicKey != null && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null
                    && (readValue = largeBlob.getRead()) != null ? readValue.booleanValue() : false;
            String write = publicKey != null && (extensions = publicKey.getExtensions()) != null
                    && (largeBlob = extensions.getLargeBlob()) != null ? largeBlob.getWrite() : null;
            AuthenticationExtensionsLargeBlobInputs largeBlobInputs = new AuthenticationExtensionsLargeBlobInputs(support,
                    read, write == null ? "" : write);

            Boolean credPropsValue;
            boolean credProps = publicKey != null && (extensions = publicKey.getExtensions()) != null
                    && (credPropsValue = extensions.getCredProps()) != null ? credPropsValue.booleanValue() : false;
            Boolean uvmValue;
            boolean uvm = publicKey != null && (extensions = publicKey.getExtensions()) != null
                    && (uvmValue = extensions.getUvm()) != null ? uvmValue.booleanValue() : false;
            // Extension inputs are combined in the same argument order as in the authentication
            // mappings.
            AuthenticationExtensionsClientInputs clientInputs = new AuthenticationExtensionsClientInputs(credProps, appId,
                    largeBlobInputs, uvm);

            // Challenge and timeout restart from getResult() through their own locals instead of
            // reusing publicKey; both routes reach the same creation options node.
            RegistrationRequestJsonResponse.Options challengeOptions = success.getData().getResult();
            RegistrationRequestJsonResponse.PublicKeyCredentialCreationOptionsResponse challengePublicKey;
            String challenge = challengeOptions != null && (challengePublicKey = challengeOptions.getPublicKeyCredentialCreationOptions()) != null
                    ? challengePublicKey.getChallenge() : null;

            RegistrationRequestJsonResponse.Options timeoutOptions = success.getData().getResult();
            RegistrationRequestJsonResponse.PublicKeyCredentialCreationOptionsResponse timeoutPublicKey;
            Long timeoutValue;
            // Absent timeout maps to -1L, the same default as in the authentication mappings.
            long timeout = timeoutOptions != null && (timeoutPublicKey = timeoutOptions.getPublicKeyCredentialCreationOptions()) != null
                    && (timeoutValue = timeoutPublicKey.getTimeout()) != null ? timeoutValue.longValue() : -1L;

            // Constructor order: rp, user, challenge, pubKeyCredParams, timeout,
            // excludeCredentials, authenticatorSelection, hints, attestation, attestationFormats,
            // extensions.
            NidPublicKeyCredentialCreationOptions nidPublicKeyCredentialCreationOptions = new NidPublicKeyCredentialCreationOptions(
                    nidPublicKeyCredentialRpEntity, nidPublicKeyCredentialUserEntity, challenge == null ? "" : challenge,
                    pubKeyCredParams, timeout, excludeCredentials, nidAuthenticatorSelectionCriteria, hints,
                    attestation == null ? "" : attestation, attestationFormats, clientInputs);

            // As in the web authentication mapping, the status string is stored as the return URL,
            // and resultCode and resultMessage are carried over with 0 and "" defaults.
            String returnUrl = success.getData().getStatus();
            Boolean isSuccess = success.getData().getSuccess();
            boolean successValue = isSuccess != null ? isSuccess.booleanValue() : false;
            Integer resultCodeValue = success.getData().getResultCode();
            int resultCode = resultCodeValue != null ? resultCodeValue.intValue() : 0;
            String resultMessage = success.getData().getResultMessage();
            // Session id comes from the options' username; both it and requestId become "" when
            // the options node is missing.
            RegistrationRequestJsonResponse.Options sessionOptions = success.getData().getResult();
            String sessionId = sessionOptions != null ? sessionOptions.getUsername() : null;
            RegistrationRequestJsonResponse.Options requestOptions = success.getData().getResult();
            String requestId = requestOptions != null ? requestOptions.getRequestId() : null;
            // Top-level fields precede the nested creation options: returnUrl, success,
            // resultCode, resultMessage, sessionId, requestId.
            return new RegistrationRequestJson(returnUrl == null ? "" : returnUrl, successValue, resultCode,
                    resultMessage == null ? "" : resultMessage, sessionId == null ? "" : sessionId,
                    requestId == null ? "" : requestId, nidPublicKeyCredentialCreationOptions);
        }
        // Only Failure and Exception are mapped to the empty registration request; unlike the
        // other methods, this one does not treat every non-success the same way.
        if (nidApiResult instanceof NidApiResult.Failure ? true : nidApiResult instanceof NidApiResult.Exception) {
            return new RegistrationRequestJson("", false, 0, "", "", "", NidPublicKeyCredentialCreationOptions.Companion.empty());
        }
        // Reached for null or for any NidApiResult subtype other than Success, Failure and
        // Exception, so such an input ends in an exception instead of a default object.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps a credential verification response: the result field becomes the credential id and the
     * status string is parsed into a PasskeyStatus.
     */
    @NotNull
    public final VerifyCredentialResult mapVerifyCredentialResult(@NotNull NidApiResult<VerifyCredentialResultResponse> nidApiResult) {
        if (nidApiResult instanceof NidApiResult.Success) {
            NidApiResult.Success<VerifyCredentialResultResponse> success = (NidApiResult.Success) nidApiResult;
            String credentialId = success.getData().getResult();
            // PasskeyStatus.from decides how the raw status string, possibly null, maps to a
            // status.
            PasskeyStatus status = PasskeyStatus.Companion.from(success.getData().getStatus());
            Boolean isSuccess = success.getData().getSuccess();
            // This response supplies no return URL, result code or message, so those slots are
            // fixed at "", 0 and "".
            return new VerifyCredentialResult(
                    credentialId == null ? "" : credentialId,
                    status,
                    "",
                    isSuccess != null ? isSuccess.booleanValue() : false,
                    0,
                    "");
        }
        // Non-success: no credential id, status NONE and success false.
        return new VerifyCredentialResult("", PasskeyStatus.NONE, "", false, 0, "");
    }

    /**
     * Web variant of verification: the status string becomes the return URL, PasskeyStatus is
     * always NONE, and the result code and message are kept.
     */
    @NotNull
    public final VerifyCredentialResult mapVerifyCredentialResultFromWeb(@NotNull NidApiResult<VerifyCredentialResultFromWebResponse> nidApiResult) {
        if (nidApiResult instanceof NidApiResult.Success) {
            NidApiResult.Success<VerifyCredentialResultFromWebResponse> success = (NidApiResult.Success) nidApiResult;
            String credentialId = success.getData().getResult();
            String returnUrl = success.getData().getStatus();
            Boolean isSuccess = success.getData().getSuccess();
            Integer resultCode = success.getData().getResultCode();
            String resultMessage = success.getData().getResultMessage();
            // Argument order: credentialId, status, returnUrl, success, resultCode, resultMessage,
            // matching the fallback below.
            return new VerifyCredentialResult(
                    credentialId == null ? "" : credentialId,
                    PasskeyStatus.NONE,
                    returnUrl == null ? "" : returnUrl,
                    isSuccess != null ? isSuccess.booleanValue() : false,
                    resultCode != null ? resultCode.intValue() : 0,
                    resultMessage == null ? "" : resultMessage);
        }
        // Any non-success yields the same default result as mapVerifyCredentialResult.
        return new VerifyCredentialResult("", PasskeyStatus.NONE, "", false, 0, "");
    }

    /**
     * Reduces an eligibility response to one flag: whether the account is a passkey nudge target.
     */
    @NotNull
    public final PasskeyEligibility mapPasskeyEligibility(@NotNull NidApiResult<PasskeyEligibilityResponse> nidApiResult) {
        if (nidApiResult instanceof NidApiResult.Success) {
            NidApiResult.Success<PasskeyEligibilityResponse> success = (NidApiResult.Success) nidApiResult;
            // A missing flag counts as not eligible, the same answer as a failed call.
            Boolean eligible = success.getData().isPasskeyNudgeTarget();
            return new PasskeyEligibility(eligible != null ? eligible.booleanValue() : false);
        }
        // Failure, exception or any other non-success result maps to not eligible.
        return new PasskeyEligibility(false);
    }
}
