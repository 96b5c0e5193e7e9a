/*
 * File helpers: copy streams one file into another, and delete wraps File.delete.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The shrinker's merged file helpers that the log handler uses.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Copies the bytes of one file over another. */
    public static void copy(File from, File to) throws IOException {
        // The target file is truncated first, and both streams close even when a read or write
        // throws.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only the bytes just read are written, so a 10000-byte file goes as 8192 bytes
                // and then 1808.
                out.write(buffer, 0, read);
            }
        }
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
