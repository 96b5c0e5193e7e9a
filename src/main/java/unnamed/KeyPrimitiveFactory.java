/*
 * Turns a key descriptor into a KeysetEntry that holds a primitive and a size, for one of two key
 * kinds chosen by type. Type 0 treats the descriptor as a CipherKey and wraps its raw bytes along
 * with its parameter size. Any other type treats it as an HmacKey and builds an HmacEngine for its
 * hash, paired with the tag size. Both paths copy the key bytes out of ByteData into a fresh array
 * before using them.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class KeyPrimitiveFactory {
    /**
     * 0 means cipher keys and any other value means HMAC keys. A descriptor of the wrong kind
     * fails the cast with ClassCastException.
     */
    public final int type;

    public KeyPrimitiveFactory(int type) {
        this.type = type;
    }

    public final KeysetEntry createPrimitive(KeyDescriptor keyDescriptor) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        switch (type) {
            case 0:
                CipherKey cipherKey = (CipherKey) keyDescriptor;
                byte[] byteArray;
                ByteData keyValue = cipherKey.getKeyValue();
                int size = keyValue.size();
                // An empty key value reuses the shared EmptyBytes.EMPTY array instead of
                // allocating a new zero-length one.
                if (size == 0) {
                    byteArray = EmptyBytes.EMPTY;
                } else {
                    byteArray = new byte[size];
                    keyValue.copyTo(size, byteArray);
                }
                LifecycleRegistry instance = new LifecycleRegistry(byteArray);
                int keySize = cipherKey.getParams().getSize();
                return new KeysetEntry(instance, keySize);
            default:
                HmacKey hmacKey = (HmacKey) keyDescriptor;
                HashType hashType = hmacKey.getParams().getHash();
                byte[] secretKey;
                ByteData keyValue2 = hmacKey.getKeyValue();
                int size2 = keyValue2.size();
                // Same copy step as the cipher branch: an empty value gives EmptyBytes.EMPTY, and
                // anything else is copied into a new array of exactly size2 bytes.
                if (size2 == 0) {
                    secretKey = EmptyBytes.EMPTY;
                } else {
                    secretKey = new byte[size2];
                    keyValue2.copyTo(size2, secretKey);
                }
                SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, "HMAC");
                int tagSize = hmacKey.getParams().getTagSize();
                // The choice is made on the enum's ordinal, so reordering the HashType constants
                // changes which algorithm is picked. Ordinals 1, 3 and 4 map to HMACSHA1,
                // HMACSHA256 and HMACSHA512.
                int hashOrdinal = hashType.ordinal();
                if (hashOrdinal == 1) {
                    Object shared = HmacEngine.SHARED;
                    HmacEngine instance2 = new HmacEngine("HMACSHA1", secretKeySpec);
                    return new KeysetEntry(instance2, tagSize);
                }
                if (hashOrdinal == 3) {
                    Object shared = HmacEngine.SHARED;
                    HmacEngine instance2 = new HmacEngine("HMACSHA256", secretKeySpec);
                    return new KeysetEntry(instance2, tagSize);
                }
                if (hashOrdinal == 4) {
                    Object shared = HmacEngine.SHARED;
                    HmacEngine instance2 = new HmacEngine("HMACSHA512", secretKeySpec);
                    return new KeysetEntry(instance2, tagSize);
                }
                // Any other ordinal, such as 0 or 2, is reported as an unknown hash through this
                // helper.
                ErrorThrowers.throwSecurityExceptionWithMessage("unknown hash");
                return null;
        }
    }
}
