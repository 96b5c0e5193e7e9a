/*
 * Immutable holder for a count and an enabled flag, both set in the constructor.
 */
package unnamed;

public final class ParsedSetting
{
    public final int count;
    public final boolean enabled;

    public ParsedSetting(final int index, final int count, final boolean enabled) {
        super();
        this.count = count;
        this.enabled = enabled;
    }
}
