package com.chartboost.sdk.impl;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.text.Charsets;

import unnamed.IntConcat;

/** Utility object for computing SHA-1 hashes. */
public final class Sha1Hasher {
    public static final Sha1Hasher INSTANCE = new Sha1Hasher();

    /** Returns the SHA-1 hash of the given string as a lowercase hex string. */
    public static final String sha1Hex(String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Sha1Hasher hasher = Sha1Hasher.INSTANCE;
        return hasher.toHexString(hasher.sha1Digest(bytes));
    }

    public final String toHexString(byte[] bytes) {
        // Zero-padded to two hex digits per byte
        return String.format(IntConcat.concat(bytes.length << 1, "%0", "x"),
                Arrays.copyOf(new Object[]{new BigInteger(1, bytes)}, 1));
    }

    public final byte[] sha1Digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (Throwable thrown) {
            // A checked NoSuchAlgorithmException is rethrown unchanged, without declaring or
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
