/*
 * Declares the user environment validation use case with default signing and encryption. Both
 * defaults derive their keys from the variable group ID: HMAC-SHA256 uses its UTF-8 bytes
 * directly, AES-GCM uses it cut or padded to 32 characters, and the HMAC text supplies the IV, so
 * signHmac must run first.
 */
package com.navercorp.nid.login.ure.domain.usecase;

import android.util.Base64;

import com.navercorp.nid.login.ure.domain.vo.NidVerificationRequestResult;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValidateUserEnvironment {
	
	@Nullable
	Object validate(@NotNull String userId, @NotNull String bst, @NotNull String variableGroupId, @NotNull String enc, @NotNull String lang, @NotNull Continuation<? super NidVerificationRequestResult> $completion);
	
	@NotNull
	String signHmac(@NotNull String factors, @NotNull String variableGroupId) throws InvalidKeyException, NoSuchAlgorithmException;
	
	@NotNull
	String encryptAesGcm(@NotNull String factors, @NotNull String variableGroupId, @NotNull String factorsHmac) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
	
	final class DefaultImpls {
		
		@NotNull
		public static String signHmac(@NotNull ValidateUserEnvironment environment, @NotNull String factors, @NotNull String variableGroupId) throws InvalidKeyException, NoSuchAlgorithmException {
	        // The HMAC key is the whole variable group ID in UTF-8, whatever its length.
	        byte[] msg = variableGroupId.getBytes(Charsets.UTF_8);
	        String algorithm = "HmacSHA256";
	        
	        Key key = new SecretKeySpec(msg, algorithm);
	        Mac mac = Mac.getInstance(algorithm);
	        mac.init(key);
	        byte[] message = factors.getBytes(StandardCharsets.UTF_8);
	        byte[] signature = mac.doFinal(message);
	        
			// Flag 10 is URL_SAFE plus NO_WRAP with padding kept, so the 32-byte MAC becomes a
			// 44-character string ending in one '='.
			return Base64.encodeToString(signature, 10);
		}
		
		@NotNull
		public static String encryptAesGcm(@NotNull ValidateUserEnvironment environment, @NotNull String factors, @NotNull String variableGroupId, @NotNull String factorsHmac) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
			// key: first 32 chars of variableGroupId, padded with '0' when shorter
			final String key = (variableGroupId.length() > 32) ? variableGroupId.substring(0, 32) : StringsKt.padEnd(variableGroupId, 32, '0');
			// An ID of exactly 32 characters is used unchanged, and a 5-character ID gets 27 '0's
			// appended. ASCII text gives 32 bytes, so AES-256; multi-byte characters give a longer
			// array, which init rejects with InvalidKeyException.
			final byte[] aesKeyBits = key.getBytes(StandardCharsets.UTF_8);
			final SecretKeySpec aesKey = new SecretKeySpec(aesKeyBits, "AES");
			
			// iv: first 12 chars of the HMAC, padded with '0' when shorter
			final String iv = (factorsHmac.length() > 12) ? factorsHmac.substring(0, 12) : StringsKt.padEnd(factorsHmac, 12, '0');
			// A signHmac result has 44 characters, so only its first 12 are used and padding never
			// occurs; Base64 text is ASCII, giving a 12-byte IV.
			final byte[] ivBits = iv.getBytes(StandardCharsets.UTF_8);
			
			final Cipher aesCipher = Cipher.getInstance("AES/GCM/NoPadding");
			// Mode 1 is Cipher.ENCRYPT_MODE; GCM appends the 128-bit tag to the ciphertext.
			aesCipher.init(1, aesKey, new GCMParameterSpec(128, ivBits));
			
			final byte[] promoBits = factors.getBytes(StandardCharsets.UTF_8);
			final byte[] encryptedBits = aesCipher.doFinal(promoBits);
			
			final String encoded = Base64.encodeToString(encryptedBits, 8);
			// Flag 8 is URL_SAFE alone, which inserts line breaks every 76 characters, so
			// whitespace is stripped to give a single-line string.
			return new Regex("\\s").replace(encoded, "");
		}
		
	}
	
}
