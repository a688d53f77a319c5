/*
 * Derives an AES key from the app's own signing certificate and uses it to turn strings into
 * Base64 ciphertext and back. encrypt and decrypt each call getSignatureKey afresh, and both
 * return null when no key can be read or any crypto step fails. Plain text is UTF-8 encoded before
 * encryption, so only output of encrypt made under the same signing certificate decrypts
 * correctly.
 */
package com.naver.workson.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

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

public final class CipherHelper {

    // 앱 서명 인증서의 SHA-1 해시 앞 16바이트를 키로 사용한다.
    public static SecretKeySpec getSignatureKey(Context context) {

        byte[] digest = null;
        Signature[] signatureArray = null;

        try {
            // On API 28 and later the signers come from SigningInfo: the current signers when
            // there are several, otherwise the certificate history, whose last entry is the
            // current certificate after any key rotation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packageInfo.signingInfo;

                if (signingInfo.hasMultipleSigners()) {
                    signatureArray = signingInfo.getApkContentsSigners();
                } else {
                    signatureArray = signingInfo.getSigningCertificateHistory();
                }
            }

            // Older devices, or an empty result above, fall back to the legacy GET_SIGNATURES
            // query.
            if (signatureArray == null || signatureArray.length == 0) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatureArray = packageInfo.signatures;
            }

            if (signatureArray != null && signatureArray.length > 0) {
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                // Only the last certificate in the array is hashed, so the key follows the newest
                // certificate.
                md.update(signatureArray[signatureArray.length - 1].toByteArray());
                digest = md.digest();
            }

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        if (digest == null) {
            return null;
        }

        // SHA-1 yields 20 bytes; keeping the first 16 gives a 128-bit AES key.
        byte[] keyBytes = Arrays.copyOf(digest, 16);
        return new SecretKeySpec(keyBytes, "AES/ECB/PKCS7Padding");
    }

    public static String decrypt(String str, Context context) {
        try {
            SecretKeySpec secretKey = getSignatureKey(context);
            if (secretKey == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // A null str throws NullPointerException here, which the catch below does not handle.
            byte[] strBytes = str.getBytes(StandardCharsets.UTF_8);
            byte[] inData;
            try {
                // Malformed Base64 makes decode throw IllegalArgumentException, which becomes a
                // null result.
                inData = Base64.decode(strBytes, 0);
            } catch (IllegalArgumentException e) {
                return null;
            }

            // A wrong key or altered ciphertext usually ends in BadPaddingException and a null
            // result; new String uses the platform default charset, UTF-8 on Android.
            byte[] dec = cipher.doFinal(inData);
            return new String(dec);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | UnsupportedOperationException | IllegalStateException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encrypt(String str, Context context) {
        try {
            SecretKeySpec secretKey = getSignatureKey(context);
            if (secretKey == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            byte[] strBytes = str.getBytes(StandardCharsets.UTF_8);
            // PKCS7 always adds padding, so a 16-byte input becomes 32 bytes of ciphertext, then
            // 44 Base64 characters.
            byte[] encryptedBytes = cipher.doFinal(strBytes);

            byte[] base64Bytes;
            try {
                // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a newline;
                // decrypt decodes with the same flag.
                base64Bytes = Base64.encode(encryptedBytes, 0);
            } catch (IllegalArgumentException e) {
                return null;
            }

            return new String(base64Bytes);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | UnsupportedOperationException | IllegalStateException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
