/*
 * Declares the schema-level queries that a message description answers: whether it is initialized,
 * its default message, and its syntax.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public interface MessageInfo {
   boolean isInitialized();

   MessageLite getDefaultMessage();

   ProtoSyntax getSyntax();
}
