/*
 * Immutable record pairing an input class and an output class with a DecoderFactory; all three
 * fields are set once in the constructor.
 */
package unnamed;

public final class TypeBinding {
    public final Class inputType;
    public final Class outputType;
    public final DecoderFactory decoderFactory;

    public TypeBinding(
            Class inputType,
            Class outputType,
            DecoderFactory decoderFactory) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.decoderFactory = decoderFactory;
    }
}
