/*
 * Builds and sends the user environment verification request. validate gathers the NID cookie, a
 * user agent, the phone number and the BST restoration flag, turns phone number, user ID and flag
 * into a factor string through NidFactorList, signs it with HMAC-SHA256, encrypts it with AES-GCM,
 * and posts both as JSON through the repository. Signing and encryption come from the interface's
 * default implementations, keyed by the variable group ID.
 */
package com.navercorp.nid.login.ure.domain.usecase;

import com.navercorp.nid.core.ext.JSONObjectExtKt;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.login.ure.domain.repository.NidUreRepository;
import com.navercorp.nid.login.ure.domain.vo.NidFactorList;
import com.navercorp.nid.login.ure.domain.vo.NidVerificationRequestResult;
import com.navercorp.nid.utils.NidUserAgent;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class NidValidateUserEnvironment implements ValidateUserEnvironment {
	
	public NidValidateUserEnvironment(@NotNull NidUreRepository repository) {
		this.repository = repository;
	}
	
	public final NidUreRepository repository;
	
	@Override
	@NotNull
	public String signHmac(@NotNull String factors, @NotNull String variableGroupId) throws InvalidKeyException, NoSuchAlgorithmException {
		return ValidateUserEnvironment.DefaultImpls.signHmac(this, factors, variableGroupId);
	}
	
	@Override
	@Nullable
	public Object validate(@NotNull String userId, @NotNull String bst, @NotNull String variableGroupId, @NotNull String enc, @NotNull String lang, @NotNull Continuation<? super NidVerificationRequestResult> continuation) {
		try {
			final String nidCookie = NidCookieManager.getInstance().getNidCookie(true);
			final String userAgent = NidUserAgent.Factory.create();
			// An empty phone number, returned when permission is missing or no number is known,
			// still goes into the factors.
			final String phoneNumber = this.repository.getPhoneNumber();
			final boolean isBstRestored = this.repository.isBstRestored(bst);
			final String factors = new NidFactorList(phoneNumber, userId, isBstRestored).toString();
			// The HMAC must be computed before encryption because its first 12 characters become
			// the AES-GCM IV.
			final String factorsHmac = signHmac(factors, variableGroupId);
			final String factorsAesGcm = encryptAesGcm(factors, variableGroupId, factorsHmac);
			final JSONObject jsonObj = new JSONObject();
			// The body carries the ciphertext under "c" and the Base64 HMAC under "h".
			jsonObj.put("c", factorsAesGcm);
			jsonObj.put("h", factorsHmac);
			return this.repository.requestVerification(nidCookie, userAgent, variableGroupId, enc, lang, JSONObjectExtKt.toRequestBody(jsonObj), continuation);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	@NotNull
	public String encryptAesGcm(@NotNull String factors, @NotNull String variableGroupId, @NotNull String factorsHmac) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return ValidateUserEnvironment.DefaultImpls.encryptAesGcm(this, factors, variableGroupId, factorsHmac);
	}
	
	// Rethrows checked exceptions unchanged without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
