/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 without line breaks. Both methods build the key spec and IV the same way
 * from the stored key. Each returns null, after printing the stack trace, when one of the caught
 * cryptographic exceptions occurs.
 */
package com.naver.workson.pure.service;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    public final byte[] key;

    public AESUtil(byte[] key) {
        // Copies the key, so later changes to the caller's array do not alter this key.
        this.key = new byte[key.length];
        System.arraycopy(key, 0, this.key, 0, key.length);
    }

    public final String getEncodeData(final String text) {
        SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
        byte[] iv = new byte[16];
        // Needs a key of at least 16 bytes, or this copy throws an uncaught
        // IndexOutOfBoundsException; keys that AES rejects (anything other than 16, 24 or 32
        // bytes) end in InvalidKeyException and a null result.
        System.arraycopy(key, 0, iv, 0, 16);
        Cipher cipher;
        String encodeStr;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, new IvParameterSpec(iv));
            // Padding rounds up to whole 16-byte blocks: a 5-byte text gives 16 bytes of
            // ciphertext and 24 Base64 characters, and a 16-byte text gives 32 bytes and 44
            // characters.
            encodeStr = new String(android.util.Base64.encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP));
            return encodeStr;
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final String getDecodeData(final String encodeStr) {
        SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
        byte[] iv = new byte[16];
        System.arraycopy(key, 0, iv, 0, 16);
        Cipher cipher;
        String decodeStr;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyspec, new IvParameterSpec(iv));
            // Malformed Base64 makes decode throw IllegalArgumentException, which is not in the
            // caught list.
            byte[] temp = android.util.Base64.decode(encodeStr, android.util.Base64.NO_WRAP);
            decodeStr = new String(cipher.doFinal(temp), StandardCharsets.UTF_8);
            return decodeStr;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
