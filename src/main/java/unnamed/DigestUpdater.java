package unnamed;

import java.security.MessageDigest;

/**
 * Writes the data that identifies a cache entry into a {@link MessageDigest}.
 */
public interface DigestUpdater {

    /**
     * Update the given {@link MessageDigest} using the given id and
     * additional data.
     *
     * @param id               The bytes that identify the cache entry.
     * @param additionalData   Any additional data for the entry; may be null.
     * @param messageDigest    A MessageDigest to update.
     */
    void update(byte[] id, Object additionalData,
                MessageDigest messageDigest);
}
