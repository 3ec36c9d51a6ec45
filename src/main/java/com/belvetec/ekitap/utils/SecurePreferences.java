package com.belvetec.ekitap.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS#5 padding) under a key made from the secure key, with an IV made from the name, so
 * that every chunk encrypted under one name and key decrypts on its own: a 2048-byte chunk becomes
 * 2064 bytes and back.
 */
public class SecurePreferences {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public SecurePreferences(Context context, String preferenceName, String secureKey, boolean encryptKeys) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 yields 32 bytes, so the key is always AES-256 whatever the length of
            // secureKey.
            key = new SecretKeySpec(sha.digest(secureKey.getBytes(StandardCharsets.UTF_8)), "AES");
            // AES needs a 16-byte IV, so only the first 16 digest bytes are used.
            iv = new IvParameterSpec(Arrays.copyOf(sha.digest(preferenceName.getBytes(StandardCharsets.UTF_8)), 16));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] encrypt(byte[] plain) {
        return run(Cipher.ENCRYPT_MODE, plain);
    }

    public byte[] decrypt(byte[] encrypted) {
        return run(Cipher.DECRYPT_MODE, encrypted);
    }

    private byte[] run(int mode, byte[] data) {
        try {
            // A fresh Cipher per call, so encrypt and decrypt share no cipher state.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key, iv);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Padding errors from a wrong key or damaged data surface here as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
