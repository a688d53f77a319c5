/*
 * Declares what the user environment use cases need: one suspending verification request taking
 * cookie, user agent, group ID, encoding, language and a prepared body, plus local phone number,
 * BST and consent access.
 */
package com.navercorp.nid.login.ure.domain.repository;

import com.navercorp.nid.login.ure.domain.vo.NidVerificationRequestResult;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NidUreRepository {
	
	@Nullable
	Object requestVerification(@NotNull String nidCookie, @NotNull String userAgent, @NotNull String variableGroupId, @NotNull String enc, @NotNull String lang, @NotNull RequestBody requestBody, @NotNull Continuation<? super NidVerificationRequestResult> $completion);
	@NotNull
	String getPhoneNumber();
	boolean isBstRestored(@NotNull String bst);
	void saveConsentStatus(@NotNull String type, @NotNull String userId, @NotNull String status);
	boolean isConsentAgreed(@NotNull String type, @NotNull String userId);
	
}
