/*
 * A protobuf-style message holding an int flags field and a repeated list of RecordEntry values. A
 * static default instance is created and registered when the class loads. newBuilder and
 * dynamicMethod derive builders, new instances and schema info from that default. addRecord
 * replaces the shared immutable list with a mutable copy before its first add.
 */
package unnamed;

public final class RecordList extends ProtoMessage {
    private static final RecordList DEFAULT_INSTANCE;

    static {
        RecordList defaultInstance = new RecordList();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RecordList.class, defaultInstance);
    }

    public static RecordListBuilder newBuilder() {
        return (RecordListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int what) {
        // The method code is shifted down by one, so code 7 returns the registered default, 6 the
        // static default, 3 the schema info, 4 a new message and 5 a builder; any other code
        // returns null.
        switch (what - 1) {
            case 6 -> {
                return ProtoMessage.getDefaultInstanceForType(RecordList.class);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 2 -> {
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = RecordEntry.class;
                RecordList defaultInstance = DEFAULT_INSTANCE;
                return new ProtoRawInfo(defaultInstance, "", objects);
            }
            case 3 -> {
                return new RecordList();
            }
            case 4 -> {
                return new RecordListBuilder(DEFAULT_INSTANCE);
            }
            default -> {
                return null;
            }
        }
    }

    private int flags;
    private ProtoList records = ProtoDefaults.EMPTY_LIST;

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void addRecord(RecordEntry value) {
        ProtoList protoList = this.records;
        // A list that is not mutable, such as the shared empty list, is replaced by a mutable copy
        // with capacity twice its size before the value is added.
        if (!((MutableProtoList) protoList).isMutable) {
            int size = protoList.size();
            protoList = protoList.mutableCopyWithCapacity(size + size);
            this.records = protoList;
        }
        protoList.add(value);
    }
}
