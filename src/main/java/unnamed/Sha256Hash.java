/*
 * Builds a SHA-256 hash function around one MessageDigest, recording its output length of 32
 * bytes, the label toString returns and whether the digest supports clone.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hash extends BaseHashFunction implements Serializable {

    public final MessageDigest digest;
    public final int digestLength;

    public final String description;

    public final boolean cloneable;

    public Sha256Hash() {
        super(0);
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            ReportHelper.rethrow(e);
            // Reached only if rethrow returns; the throw also ends this branch, so messageDigest
            // is definitely assigned below.
            throw null;
        }

        this.digest = messageDigest;
        this.digestLength = this.digest.getDigestLength();
        this.description = "Hashing.sha256()";
        this.cloneable = cloneable(messageDigest);
    }

    @Override
    public String toString() {
        return this.description;
    }

    private static boolean cloneable(MessageDigest digest) {
        try{
            // The copy is discarded; only whether clone succeeds is kept.
            digest.clone();
            return true;
        } catch(CloneNotSupportedException ex) {
            return false;
        }
    }
}
