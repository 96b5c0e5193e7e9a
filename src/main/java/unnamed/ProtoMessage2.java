/*
 * Protocol buffer style message that holds one bytes field. A shared default instance is built and
 * registered when the class loads, and parsing, builder creation and the dynamicMethod hooks all
 * start from that instance.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage2 extends ProtoMessage {
    public static final int TAG = 0;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts as ProtoBytes.EMPTY, and setData rejects null with a NullPointerException, so these
     * methods never leave the field null.
     */
    private ProtoBytes data = ProtoBytes.EMPTY;

    static {
        ProtoMessage2 message = new ProtoMessage2();
        DEFAULT_INSTANCE = message;

    		registerDefaultInstance(ProtoMessage2.class, message);
    	}
    	
    	public static ProtoMessage2 getDefaultInstance() {
    		return DEFAULT_INSTANCE;
    	}
    	
    	public static ProtoMessage2 parseFrom(final ProtoBytes data,
    			final ExtensionRegistry exr) throws ProtoParseException {
    		return (ProtoMessage2) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, exr);
    	}
    	
    	public static ProtoMessage2Builder newBuilder() {
    		return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    	}
    	
    	public final void setData(final ProtoBytes value) {
    	    this.data = Objects.requireNonNull(value);
    	}
    	
		@Override
        public final Object dynamicMethod(final int methodToInvoke) {
			// Indexes 3 to 7 return, in order, the raw info, a new empty message, a builder, the
			// default instance and the type handle. Any other index returns null.
			switch (methodToInvoke) {
			case 3:
				return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{
					"",
					""
				});
			case 4:
				return new ProtoMessage2();
			case 5:
				return new ProtoMessage2Builder(DEFAULT_INSTANCE);
			case 6:
				return DEFAULT_INSTANCE;
			case 7:
				return forType(ProtoMessage2.class);
			default:
				return null;
			}
		}
		
		public final int getBitField() {
			return bitField;
		}
		
		public final ProtoBytes getData() {
			return data;
		}
}
