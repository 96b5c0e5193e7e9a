/*
 * Base for messages that report their serialized size and write themselves out.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage3 {
    public abstract int computeSize(MessageSchema context);

    public abstract void writeTo(CodedOutput bufferContext) throws IOException;

    protected int memoizedHashCode = 0;
}
