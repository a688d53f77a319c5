/*
 * Encrypts and decrypts byte arrays with AES/GCM under the key from KeyProvider, placing the IV in
 * front of the ciphertext so decrypt can split it off again. Both methods log the error and return
 * null on any failure rather than throwing.
 */
package com.naver.whale.password;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import unnamed.KeyProvider;

/**
 * AES/GCM 방식과 {@link SecretKey}를 사용해 데이터를 암호화하고 복호화한다.
 */
public final class WhalePasswordEncryptor {

    private static final String TAG = "WhalePasswordEncryptor";
    private static final int GCM_NONCE_LENGTH = 12;
    private static final int GCM_TAG_LENGTH = 128;

    /**
     * {@link ByteBuffer}에 {@link Cipher}의 IV값과 암호화된 데이터를 합쳐서 반환한다.
     */
    public static byte[] encrypt(final byte[] in) {
        try {
            final SecretKey key = KeyProvider.getKey();
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed in, so the provider generates a new one on each call, which getIV
            // then reads back.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            // With a 128-bit tag, a 5-byte input and a 12-byte IV give 12 + 5 + 16 = 33 bytes of
            // output.
            byte[] encrypted = cipher.doFinal(in);
            ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + encrypted.length);
            byteBuffer.put(iv);
            byteBuffer.put(encrypted);
            return byteBuffer.array();
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed", e);
        }
        return null;
    }

    public static byte[] decrypt(final byte[] in) {
        // The input must hold the 12-byte nonce plus at least one further byte.
        if (in == null || in.length <= GCM_NONCE_LENGTH) {
            Log.e(TAG, "decrypt: invalid input length");
            return null;
        }

        try {
            final SecretKey key = KeyProvider.getKey();
            final byte[] ivBytes = Arrays.copyOfRange(in, 0, GCM_NONCE_LENGTH);
            final byte[] cipherBytes =
                    Arrays.copyOfRange(in, GCM_NONCE_LENGTH, in.length);

            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            final GCMParameterSpec spec = new GCMParameterSpec(GCM_TAG_LENGTH, ivBytes);

            // A wrong key or altered bytes fail the tag check in doFinal, which ends in the catch
            // block and returns null.
            cipher.init(Cipher.DECRYPT_MODE, key, spec);
            return cipher.doFinal(cipherBytes);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed", e);
        }
        return null;
    }
}
