/*
 * Holds the fixed description of a protobuf message: its syntax, default instance, field infos,
 * field offsets and a proto2 flag. Everything is set once in the constructor and never changed.
 * Only the default instance is checked there, so a null one fails at construction while null
 * arrays are accepted.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

/** Metadata of a proto message. */
public final class ProtoMessageInfo implements MessageInfo {

  public final MessageLite defaultInstance;
  public final ProtoSyntax syntax;
  public final boolean isProto2Flag;
  public final com.google.protobuf.n0[] fieldInfos;
  public final int[] fieldOffsets;

  public ProtoMessageInfo(
      ProtoSyntax syntax,
      boolean isProto2,
      int[] fieldOffsets,
      com.google.protobuf.n0[] fields,
      Object defaultInstance) {
    this.syntax = syntax;
    this.isProto2Flag = isProto2;
    this.fieldOffsets = fieldOffsets;
    this.fieldInfos = fields;
    // After the null check, a default instance that is not a MessageLite fails the cast here, at
    // construction time.
    this.defaultInstance = (MessageLite) Internal.checkNotNull(defaultInstance, "defaultInstance");
  }

  @Override
  public boolean isInitialized() {
    // Reports the flag passed as isProto2, not any check of field values.
    return isProto2Flag;
  }

  @Override
  public MessageLite getDefaultMessage() {
    return defaultInstance;
  }

  @Override
  public ProtoSyntax getSyntax() {
    return syntax;
  }
}
