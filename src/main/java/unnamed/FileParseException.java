/*
 * An IOException subclass that carries only a detail message.
 */
package unnamed;

import java.io.IOException;

public final class FileParseException extends IOException {
    public FileParseException(String s) {
        super(s);
    }
}
