/*
 * Builder over a given ProtoMessage that adds nothing beyond MessageBuilder's own behavior.
 */
package unnamed;

public final class EventBatchBuilder extends MessageBuilder {
    public EventBatchBuilder(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
