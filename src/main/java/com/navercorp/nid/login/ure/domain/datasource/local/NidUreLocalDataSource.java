/*
 * Declares the device-side reads and consent storage that the repository delegates to, kept apart
 * from network calls.
 */
package com.navercorp.nid.login.ure.domain.datasource.local;

import org.jetbrains.annotations.NotNull;

public interface NidUreLocalDataSource {
	
	@NotNull
	String getPhoneNumber();
	boolean isBstRestored(@NotNull String bst);
	void saveConsentStatus(@NotNull String type, @NotNull String userId, @NotNull String status);
	boolean isConsentAgreed(@NotNull String type, @NotNull String userId);
	
}
