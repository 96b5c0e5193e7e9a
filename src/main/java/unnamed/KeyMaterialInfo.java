/*
 * Message type built on ProtoMessage that holds key material: key, prefix, suffix, tag, salt and
 * IV byte sequences, an integer mode, and an optional nested KeyMaterialParams. At class load a
 * single default instance is registered with ProtoMessage. That instance is the template for
 * parseFrom, newBuilder and the objects that dynamicMethod hands back. The byte fields start as
 * ByteSequence.EMPTY and their setters reject null. Params alone may be left unset, and getParams
 * covers that case with the params default.
 */
package unnamed;

import java.util.Objects;

public final class KeyMaterialInfo extends ProtoMessage {
    private ByteSequence keyBytes = ByteSequence.EMPTY;
    private int mode;
    private KeyMaterialParams params;
    private ByteSequence prefixBytes = ByteSequence.EMPTY;
    private ByteSequence suffixBytes = ByteSequence.EMPTY;
    private ByteSequence tagBytes = ByteSequence.EMPTY;
    private ByteSequence saltBytes = ByteSequence.EMPTY;
    private ByteSequence ivBytes = ByteSequence.EMPTY;
    public static final int VERSION = 0;
    /**
     * Bit 0 records that setParams has been called; no other shown method reads or changes these
     * bits.
     */
    private int bitField0;
    /**
     * Declared above the static block, so it is already constructed when registered; placing it
     * below would register null.
     */
    private static final KeyMaterialInfo DEFAULT_INSTANCE = new KeyMaterialInfo();

    static {
        ProtoMessage.registerDefaultInstance(KeyMaterialInfo.class, DEFAULT_INSTANCE);
    }

    public KeyMaterialInfo() {
    }

    /**
     * Parses through the shared parseMessage with the default instance as template, then casts the
     * result to this type.
     */
    public static KeyMaterialInfo parseFrom(ByteSequence data, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        return (KeyMaterialInfo) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyMaterialInfoBuilder newBuilder() {
        // Builders start from the shared default instance through createBuilder.
        return (KeyMaterialInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one before matching, so 3 yields a ProtoRawInfo, 4 a new
        // empty message, 5 a builder, 6 the default instance and 7 a parser; 1, 2 and any other
        // value yield null.
        switch (i - 1) {
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new KeyMaterialInfo();
            case 4:
                return new KeyMaterialInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.parserFor(KeyMaterialInfo.class);
            default:
                return null;
        }
    }

    public final KeyMaterialParams getParams() {
        KeyMaterialParams value = this.params;
        // An unset params field reads as the KeyMaterialParams default, so this getter does not
        // return null.
        return value == null ? KeyMaterialParams.getDefaultInstance() : value;
    }

    public final void clearMode() {
        // Resets mode to 0, the same value a newly constructed message holds.
        this.mode = 0;
    }

    public final void setParams(KeyMaterialParams value) {
        this.params = value;
        this.bitField0 |= 1;
    }

    public final int getMode() {
        return this.mode;
    }

    public final ByteSequence getKeyBytes() {
        return this.keyBytes;
    }

    public final ByteSequence getPrefixBytes() {
        return this.prefixBytes;
    }

    public final ByteSequence getTagBytes() {
        return this.tagBytes;
    }

    public final ByteSequence getSaltBytes() {
        return this.saltBytes;
    }

    public final ByteSequence getIvBytes() {
        return this.ivBytes;
    }

    public final ByteSequence getSuffixBytes() {
        return this.suffixBytes;
    }

    public final void setKeyBytes(ByteSequence value) {
        // A null argument throws NullPointerException and leaves the previous value in place.
        Objects.requireNonNull(value);
        this.keyBytes = value;
    }

    /**
     * Unlike setKeyBytes, which takes any ByteSequence, this setter and the four after it accept
     * only ByteArraySequence.
     */
    public final void setPrefixBytes(ByteArraySequence value) {
        Objects.requireNonNull(value);
        this.prefixBytes = value;
    }

    public final void setTagBytes(ByteArraySequence value) {
        Objects.requireNonNull(value);
        this.tagBytes = value;
    }

    public final void setSaltBytes(ByteArraySequence value) {
        Objects.requireNonNull(value);
        this.saltBytes = value;
    }

    public final void setIvBytes(ByteArraySequence value) {
        Objects.requireNonNull(value);
        this.ivBytes = value;
    }

    public final void setSuffixBytes(ByteArraySequence value) {
        Objects.requireNonNull(value);
        this.suffixBytes = value;
    }
}
