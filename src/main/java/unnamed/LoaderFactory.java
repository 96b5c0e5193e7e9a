/*
 * Each create call returns a new FlaggedLoader constructed with false.
 */
package unnamed;

public final class LoaderFactory implements LoaderProvider {
    @Override // unnamed.LoaderProvider
    public final LoaderInstance create() {
        return new FlaggedLoader(false);
    }
}
