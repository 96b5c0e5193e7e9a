/*
 * Decoder contract: handles reports whether a source is supported, and decode turns it into a
 * DecodedResource at a requested size.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {

    boolean handles(Object source, DecodeOptions options) throws IOException;

    DecodedResource decode(
            Object source,
            int width,
            int height,
            DecodeOptions options) throws IOException;
}
