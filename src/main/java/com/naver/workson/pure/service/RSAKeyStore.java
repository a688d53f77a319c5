/*
 * Generates a new 2048-bit RSA key pair when constructed and keeps only its encoded bytes.
 * privateKey and publicKey decode those bytes through a KeyFactory on each call. They use PKCS#8
 * for the private key and X.509 for the public key, the formats getEncoded produces for RSA keys.
 */
package com.naver.workson.pure.service;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RSAKeyStore {
    public final byte[] privateKeyEncoded;
    public final byte[] publicKeyEncoded;

    /**
     * Throws NoSuchAlgorithmException when no provider offers RSA; generation runs on the calling
     * thread.
     */
    public RSAKeyStore() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        PublicKey publicKey = keyPair.getPublic();
        PrivateKey privateKey = keyPair.getPrivate();

        privateKeyEncoded = privateKey.getEncoded();
        publicKeyEncoded = publicKey.getEncoded();
    }

    public final PrivateKey privateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privateKeyEncoded));
    }

    public final PublicKey publicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyEncoded));
    }
}
