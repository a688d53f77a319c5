package com.naver.workson.pure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conference's message cipher: AES/CBC with the key's first 16 bytes as IV, Base64 without wraps. */
@RunWith(RobolectricTestRunner.class)
public class AESUtilTest {
    private static final byte[] KEY = "0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void encodesAsAesCbcAndDecodesBack() throws Exception {
        AESUtil util = new AESUtil(KEY);
        String encoded = util.getEncodeData("안녕 conference");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"),
                new IvParameterSpec(java.util.Arrays.copyOf(KEY, 16)));
        assertEquals("안녕 conference",
                new String(cipher.doFinal(Base64.getDecoder().decode(encoded)), StandardCharsets.UTF_8));
        assertEquals("안녕 conference", util.getDecodeData(encoded));
    }

    @Test
    public void decodeOfDataWithBadPaddingGivesNull() {
        AESUtil util = new AESUtil(KEY);
        String other = new AESUtil("fedcba9876543210fedcba9876543210".getBytes(StandardCharsets.US_ASCII))
                .getEncodeData("x");
        assertNull(util.getDecodeData(other));
    }
}
