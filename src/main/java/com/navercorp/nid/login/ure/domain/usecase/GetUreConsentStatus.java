/*
 * Exposes one query, whether a user has agreed to a given consent type, answered directly by the
 * repository's stored consent flag.
 */
package com.navercorp.nid.login.ure.domain.usecase;

import com.navercorp.nid.login.ure.domain.repository.NidUreRepository;

import org.jetbrains.annotations.NotNull;

public final class GetUreConsentStatus {
	
	public GetUreConsentStatus(@NotNull NidUreRepository repository) {
		this.repository = repository;
	}
	
	public final NidUreRepository repository;
	
	public final boolean isAgreed(@NotNull String type, @NotNull String userId) {
		return repository.isConsentAgreed(type, userId);
	}
	
}
