/*
 * An IllegalArgumentException whose message gives the index of an unpaired surrogate and the
 * length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException
{
    public UnpairedSurrogateException(final int index, final int length) {
        super(MiscUtils.formatPair(index, length, "Unpaired surrogate at index ", " of "));
    }
}
