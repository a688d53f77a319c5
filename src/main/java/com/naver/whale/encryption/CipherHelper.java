/*
 * Encrypts and decrypts strings with AES, keyed from the app's own signing certificate.
 * createSecretKey hashes the first certificate returned by getSignatureHash with SHA-256 and keeps
 * 16 bytes, so encrypt and decrypt rebuild the same key on every call and no key is stored.
 * Ciphertext travels as URL-safe Base64 without line breaks. Both entry points return null instead
 * of throwing when the certificate, the Base64 text or the cipher step fails.
 */
package com.naver.whale.encryption;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {
    /**
     * Resolves to AES/ECB/PKCS7Padding; the same string is also handed to SecretKeySpec as the
     * key's algorithm name in createSecretKey.
     */
    public static final String TRANSFORMATION =
            String.format("%s/%s/%s", KeyProperties.KEY_ALGORITHM_AES,
                    KeyProperties.BLOCK_MODE_ECB, KeyProperties.ENCRYPTION_PADDING_PKCS7);

    @Nullable
    public static String decrypt(String encrypted, Context context) {
        String result;
        try {
            SecretKeySpec keySpec = createSecretKey(context);
            // A null key means no signing certificate could be read, so there is nothing to
            // decrypt with.
            if (keySpec == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decode;
            try {
                // The flags must match those in encrypt: URL-safe alphabet and no line wrapping;
                // text that is not valid Base64 throws IllegalArgumentException and yields null.
                decode = Base64.decode(encrypted, Base64.NO_WRAP | Base64.URL_SAFE);
            } catch (IllegalArgumentException e) {
                // Not base64 encrypted.
                return null;
            }
            // A decoded length that is not a multiple of 16 raises IllegalBlockSizeException, and
            // bytes encrypted under a different certificate's key usually fail the padding check
            // with BadPaddingException; both lead to null.
            byte[] decrypted = cipher.doFinal(decode);
            result = new String(decrypted, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | UnsupportedOperationException | IllegalStateException
                | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    @Nullable
    public static String encrypt(String decrypted, Context context) {
        String result;
        try {
            SecretKeySpec keySpec = createSecretKey(context);
            if (keySpec == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // PKCS7 padding adds 1 to 16 bytes, so a 5-byte string becomes 16 cipher bytes and a
            // 16-byte string becomes 32.
            byte[] encrypted = cipher.doFinal(decrypted.getBytes(StandardCharsets.UTF_8));
            try {
                // Padding is not disabled, so 16 cipher bytes encode to 24 characters, the last
                // two being '='.
                result = Base64.encodeToString(encrypted, Base64.NO_WRAP | Base64.URL_SAFE);
            } catch (IllegalArgumentException e) {
                // Not base64 encrypted.
                result = null;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | UnsupportedOperationException | IllegalStateException
                | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Returns null when no signature hash is available, which both encrypt and decrypt turn into a
     * null result.
     */
    public static SecretKeySpec createSecretKey(Context context) {
        byte[] signatureHash = getSignatureHash(context);
        if (signatureHash == null) {
            return null;
        }
        // SHA-256 yields 32 bytes; keeping the first 16 gives an AES-128 key.
        byte[] keyData = Arrays.copyOf(signatureHash, 16);
        return new SecretKeySpec(keyData, TRANSFORMATION);
    }

    @Nullable
    public static byte[] getSignatureHash(Context context) {
        try {
            Signature[] signatures = null;
            // From Android P the signing info API is used; older versions go straight to the
            // legacy signatures below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SigningInfo signingInfo =
                        context.getPackageManager()
                                .getPackageInfo(context.getPackageName(),
                                        PackageManager.GET_SIGNING_CERTIFICATES)
                                .signingInfo;
                if (signingInfo.hasMultipleSigners()) {
                    // Signed by multiple certificates.
                    signatures = signingInfo.getApkContentsSigners();
                } else {
                    // Signed by a single certificate.
                    signatures = signingInfo.getSigningCertificateHistory();
                }
            }

            // Fall back to the legacy signatures.
            if (signatures == null || signatures.length == 0) {
                // Runs when the P path was skipped or produced no certificates.
                signatures =
                        context.getPackageManager()
                                .getPackageInfo(
                                        context.getPackageName(), PackageManager.GET_SIGNATURES)
                                .signatures;
            }
            if (signatures == null || signatures.length <= 0) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Only the first certificate is hashed, so the key depends on which certificate the
            // package manager lists first.
            md.update(signatures[0].toByteArray());
            return md.digest();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
