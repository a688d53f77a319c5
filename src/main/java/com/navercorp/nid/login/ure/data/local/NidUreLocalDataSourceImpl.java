/*
 * Reads device and account-side values for the user environment check: the phone line number from
 * the telephony service, whether a BST token is marked restored, and per-user consent flags stored
 * through NidAccountManager. The class keeps no fields, so every call reads or writes fresh.
 */
package com.navercorp.nid.login.ure.data.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.login.ure.domain.datasource.local.NidUreLocalDataSource;
import com.navercorp.nid.permission.NidPermissionManager;
import com.navercorp.nid.utils.AppUtil;

import org.jetbrains.annotations.NotNull;

public final class NidUreLocalDataSourceImpl implements NidUreLocalDataSource {
	
	@Override
	@NotNull
	@SuppressLint({"MissingPermission", "HardwareIds"})
	public String getPhoneNumber() {
		final Context ctx = NidAppContext.Companion.getCtx();
		
		// Without the phone-number permission the method returns an empty string and never touches
		// the telephony service, so callers get "" both here and when the line number is null.
		if (NidPermissionManager.Companion.isGrantedPermission(ctx, NidPermissionManager.PERMISSION_PHONE_NUMBER) == false) {
			return "";
		}
		
		final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		final String value = tm.getLine1Number();
		
		return (value == null) ? "" : value;
	}
	
	@Override
	public boolean isBstRestored(@NotNull String bstToken) {
		// Outside the search app the token is reported as not restored without consulting
		// NidAccountManager.
		if (AppUtil.Companion.isNaverSearchApp() == false) {
			return false;
		}
		return NidAccountManager.isRestoredBST(bstToken);
	}
	
	@Override
	public void saveConsentStatus(@NotNull String type, @NotNull String userId, @NotNull String status) {
		// The stored key is the user ID with "-consent_status" appended, for example "user1"
		// becomes "user1-consent_status"; isConsentAgreed builds the same key, so the two must
		// change together.
		NidAccountManager.setAgreedUreConsent(type, userId + "-consent_status", status);
	}
	
	@Override
	public boolean isConsentAgreed(@NotNull String type, @NotNull String userId) {
		return NidAccountManager.isAgreedUreConsent(type, userId + "-consent_status");
	}
	
}
