/*
 * Wraps a single Dependency in a final field.
 */
package unnamed;

public final class Holder {
    public final Dependency dependency;

    public Holder(Dependency dependency) {
        this.dependency = dependency;
    }
}
