/*
 * A message type with an int key size and a nested params message, built on the SessionContext
 * base. The base asks dynamicMethod for numbered services: a new instance, a builder, the shared
 * default instance, field info and a lazily built parser. The static block creates and registers
 * the default instance when the class loads, before any of these calls can use it.
 */
package unnamed;

public final class KeyFormat extends SessionContext {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int keySize_;
    private KeyParams params_;

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        SessionContext.registerDefaultInstance(KeyFormat.class, keyFormat);
    }

    @Override // unnamed.SessionContext
    public final Object dynamicMethod(int i) {
        // The raw request number is first mapped through BoolEncoder.methodIndex, and the cases
        // below switch on the mapped value.
        switch (BoolEncoder.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names must match the declared fields exactly, since the base locates fields
                // by these strings.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. PARSER is volatile so other threads see a fully
                // built parser, and it is read again under the lock so two racing threads never
                // create two parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        MessageParser current = PARSER;
                        parser = current;
                        if (current == null) {
                            DefaultParser created = new DefaultParser();
                            PARSER = created;
                            parser = created;
                        }
                    }
                }
                return parser;
            default:
                // Any index outside 0 to 6 goes to Failures.fail.
                Failures.fail();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // An unset params field returns the shared default instance, so callers never get null.
        return params == null ? KeyParams.defaultInstance() : params;
    }

    public static KeyFormat parseFrom(ByteData byteData, ParseRegistry registry) throws MessageParseException {
        // Parses with the default instance as the prototype and casts the result back to this
        // type.
        return (KeyFormat) SessionContext.parseMessage(DEFAULT_INSTANCE, byteData, registry);
    }
}
