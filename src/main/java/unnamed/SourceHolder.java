/*
 * Immutable wrapper that keeps a single source type value.
 */
package unnamed;

public final class SourceHolder {

    public final SourceType source;

    public SourceHolder(SourceType source, int hashCode) {
        this.source = source;
    }
}
