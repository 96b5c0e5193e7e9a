/*
 * Pairs a KeyTemplateType with a ValueStore in one holder whose two fields are set once at
 * construction.
 */
package unnamed;

public final class ConfigBundle {

    public final KeyTemplateType provider;
    public final ValueStore store;

    public ConfigBundle(KeyTemplateType provider, ValueStore store) {
        this.provider = provider;
        this.store = store;
    }
}
