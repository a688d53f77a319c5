package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * Source of data that can be fed into message digests.
 */
public interface DigestUpdater {
    /**
     * @return the length of the source.
     */
    long length();

    /**
     * Updates the given digests with data read from the source.
     */
    void updateDigests(MessageDigest[] messageDigests, long skipCount, int readCount) throws IOException;
}
