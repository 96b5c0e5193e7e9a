/*
 * Message with two StatusType fields and an int count, registered under one shared default
 * instance that newBuilder and dynamicMethod work from. The type fields are kept as raw ints, so a
 * number with no StatusType constant is stored unchanged and reads back as UNRECOGNIZED.
 */
package unnamed;

public final class StatusMessage extends ProtoMessage {

    private static final StatusMessage DEFAULT_INSTANCE;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        registerDefaultInstance(StatusMessage.class, statusMessage);
    }


    /**
     * Raw enum numbers: the setters write getNumber(), and the getters map them back through
     * forNumber.
     */
    private int firstType;
    private int secondType;
    private int count;

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final StatusType getFirstType() {
        StatusType type = StatusType.forNumber(this.firstType);
        // forNumber returns null for a number with no constant, and that case maps to
        // UNRECOGNIZED.
        return type == null ? StatusType.UNRECOGNIZED : type;
    }

    public final void setFirstType(StatusType statusType) {
        this.firstType = statusType.getNumber();
    }

    public final StatusType getSecondType() {
        StatusType type = StatusType.forNumber(this.secondType);
        return type == null ? StatusType.UNRECOGNIZED : type;
    }

    public final void setSecondType(StatusType statusType) {
        this.secondType = statusType.getNumber();
    }


    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Same 1-based dispatch as EventBatch: 3 schema info, 4 a new instance, 5 a builder, 6 the
        // default instance, 7 the parser, anything else null.
        switch (i - 1) {
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return createParser(StatusMessage.class);
            default:
                return null;
        }
    }
}
