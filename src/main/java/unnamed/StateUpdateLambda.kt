/*
 * Runs the passkey flow for the add-id view model. In mode 0 it fetches an authentication request,
 * gets a credential from the platform and verifies it. Any other mode fetches a registration
 * request, creates a credential and registers it. Each branch stores its outcome in the view
 * model's matching result value.
 */
package unnamed

import android.content.Context

/**
 * 패스키 자격 증명 동작 수행
 *
 * @param context the context
 * @param mode [0]자격 증명 확인, 그 외 자격 증명 생성 및 등록
 * */
@Suppress("DEPRECATION", "SpellCheckingInspection")
internal suspend fun stateUpdateLambda(viewModel: AddIdViewModel, context: Context, mode: Int) {
    if (mode == 0) {
        val authRequest = viewModel.authRequestFetcher.fetchFromSdk()
        val credentialRequest = viewModel.credentialOptionMapper.map(authRequest)
        // PublicKeyCredential 얻기
        val credential = viewModel.passkeyCredentialHandler.getPasskeyCredential(context, credentialRequest)
        // 확인요청
        val verifyResult = viewModel.passkeyCredentialVerifier.verifyCredential(authRequest, credential)
        // Loading is switched on only for a verified result and before that result is published. A
        // failed check leaves loading as it was.
        if (verifyResult.isVerified)  viewModel.setLoading(true)
        viewModel.verifyResult.value = verifyResult
    } else {
        val registrationRequest = viewModel.passkeyRegistrationFetcher.fetchFromSdk()
        val createRequest = viewModel.createCredentialMapper.map(registrationRequest)
        val createdCredential = viewModel.passkeyCredentialCreator.createCredential(context, createRequest)
        val registerResult = viewModel.passkeyRegistrar.register(registrationRequest, createdCredential)
        if (registerResult.isEnrolled) viewModel.setLoading(true)
        // Only the enrolled flag is published, not the whole register result.
        viewModel.enrollResult.value = registerResult.isEnrolled
    }
}
