package com.naver.workson.pure.service;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * EC (Elliptic Curve) 키스토어 작업 등에 사용할 EC public key, private key를 생성하고 관리하는 클래스
 */
public class ECKeyStore {

    public final byte[] encodedPrivateKey;
    public final byte[] encodedPublicKey;

    /**
     * @throws InvalidAlgorithmParameterException 잘못된 요청
     * @throws NoSuchAlgorithmException           알고리즘을 찾지 못함
     */
    public ECKeyStore() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {

        // Uses the named curve secp256r1 (P-256). Each constructor call generates a new pair;
        // nothing is stored or reused.
        ECGenParameterSpec ecParam = new ECGenParameterSpec("secp256r1");

        KeyPairGenerator ecKeyPairGenerator = KeyPairGenerator.getInstance("EC");
        ecKeyPairGenerator.initialize(ecParam, new SecureRandom());

        KeyPair ecKeyPair = ecKeyPairGenerator.generateKeyPair();
        Key ecPublicKey = ecKeyPair.getPublic();
        Key ecPrivateKey = ecKeyPair.getPrivate();

        byte[] ecPublicKeyEncode = ecPublicKey.getEncoded();
        byte[] ecPrivateKeyEncode = ecPrivateKey.getEncoded();

        String ecPublicString = Base64.encodeToString(ecPublicKeyEncode, Base64.DEFAULT);
        String ecPrivateString = Base64.encodeToString(ecPrivateKeyEncode, Base64.DEFAULT);

        // getEncoded gives PKCS#8 for the private key and X.509 SubjectPublicKeyInfo for the
        // public key. These are the formats privateKey() and publicKey() parse back.
        encodedPrivateKey = ecPrivateKey.getEncoded();
        encodedPublicKey = ecPublicKey.getEncoded();
    }

    /**
     * {@code encodedPrivateKey}을 키로 사용하는 {@link PrivateKey} 를 만들어 반환
     *
     * @return PrivateKey
     * @throws NoSuchAlgorithmException Key 사용 알고리즘을 {@link KeyFactory} 로 찾을 수 없음
     * @throws InvalidKeySpecException  {@link KeySpec} 이 잘못되어 대상 키를 반환 할 수 없음
     */
    public final PrivateKey privateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Rebuilds the key from the stored bytes on every call; no key object is cached.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
        KeyFactory keyFactory = KeyFactory.getInstance("EC");

        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * @return PublicKey
     * @throws NoSuchAlgorithmException Key 사용 알고리즘을 {@link KeyFactory} 로 찾을 수 없음
     * @throws InvalidKeySpecException  {@link KeySpec} 이 잘못되어 대상 키를 반환 할 수 없음
     */
    public final PublicKey publicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        // A byte array that is not X.509 SubjectPublicKeyInfo makes generatePublic throw
        // InvalidKeySpecException.
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(encodedPublicKey);
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        return keyFactory.generatePublic(pubKeySpec);
    }
}
