/*
 * Implements the repository by routing each call to one of two data sources: the verification
 * request goes to the remote source, while phone number, BST restoration and consent reads and
 * writes go to the local source. It adds no caching, mapping or checks of its own, so results and
 * exceptions are exactly those of the data sources.
 */
package com.navercorp.nid.login.ure.data.repository;

import com.navercorp.nid.login.ure.domain.datasource.local.NidUreLocalDataSource;
import com.navercorp.nid.login.ure.domain.datasource.remote.NidUreRemoteDataSource;
import com.navercorp.nid.login.ure.domain.repository.NidUreRepository;
import com.navercorp.nid.login.ure.domain.vo.NidVerificationRequestResult;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NidUreRepositoryImpl implements NidUreRepository {
	
	public NidUreRepositoryImpl(@NotNull NidUreLocalDataSource localDataSource, @NotNull NidUreRemoteDataSource remoteDataSource) {
		this.localDataSource = localDataSource;
		this.remoteDataSource = remoteDataSource;
	}
	
	public final NidUreLocalDataSource localDataSource;
	public final NidUreRemoteDataSource remoteDataSource;
	
	@Override
	@Nullable
	public Object requestVerification(@NotNull String nidCookie, @NotNull String userAgent, @NotNull String variableGroupId, @NotNull String enc, @NotNull String lang, @NotNull RequestBody requestBody, @NotNull Continuation<? super NidVerificationRequestResult> $completion) {
		// Follows the Kotlin suspend convention: the return value is either the finished
		// NidVerificationRequestResult or the coroutine suspension marker, with the result then
		// delivered through $completion.
		return remoteDataSource.requestUreVerification(nidCookie, userAgent, variableGroupId, enc, lang, requestBody, $completion);
	}

	@Override
	@NotNull
	public String getPhoneNumber() {
		return localDataSource.getPhoneNumber();
	}
	
	@Override
	public boolean isBstRestored(@NotNull String bst) {
		return localDataSource.isBstRestored(bst);
	}
	
	@Override
	public void saveConsentStatus(@NotNull String type, @NotNull String userId, @NotNull String status) {
		localDataSource.saveConsentStatus(type, userId, status);
	}
	
	@Override
	public boolean isConsentAgreed(@NotNull String type, @NotNull String userId) {
		return localDataSource.isConsentAgreed(type, userId);
	}
	
}
