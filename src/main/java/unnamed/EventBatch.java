/*
 * Message type with an int version and a repeated list of EventEntry values, registered under one
 * shared default instance. newBuilder and parseFrom both start from that default instance, and
 * dynamicMethod answers the runtime's requests for schema info, new instances, builders and the
 * parser.
 */
package unnamed;

public final class EventBatch extends ProtoMessage {

    private static final EventBatch DEFAULT_INSTANCE;
    static {
        EventBatch defaultInstance = new EventBatch();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EventBatch.class, defaultInstance);
    }
    private int version;
    /**
     * Starts as the shared empty list; addEntry replaces it with a mutable copy whenever the
     * current list is not mutable.
     */
    private ProtoList entries = ProtoDefaults.EMPTY;

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventBatch parseFrom(byte[] data, ExtensionRegistry extensionRegistry) {
        ProtoMessage protoMessage = parsePartialFrom(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        checkMessageInitialized(protoMessage);
        return (EventBatch) protoMessage;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int i) {
        this.version = i;
    }

    public final ProtoList getEntries() {
        return this.entries;
    }

    public final void addEntry(EventEntry eventEntry) {
        ProtoList protoList = this.entries;
        if (!((MutableProtoList) protoList).isMutable) {
            int size = protoList.size();
            // Copy-on-write with doubled capacity: a frozen list of 4 entries becomes a mutable
            // list with room for 8.
            protoList = protoList.mutableCopyWithCapacity(size + size);
            this.entries = protoList;
        }
        protoList.add(eventEntry);
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The runtime passes 1-based codes: 3 yields schema info, 4 a new message, 5 a builder, 6
        // the default instance, 7 the parser, and any other code null.
        switch (i - 1) {
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = EventEntry.class;
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return createParser(EventBatch.class);
            default:
                return null;
        }
    }
}
