/*
 * Produces either a ComponentClient or a WindowComponentWrapper from a CachingProvider, depending
 * on kind. The Context constructor builds a chain and sets kind 2. A ContextBoundProvider, a
 * cached StaticProvider and a PairedProvider feed a cached EglWindowHolder, which is wrapped by an
 * inner factory of kind 0 that is itself cached. Calling get() on the outer object therefore hands
 * the inner factory's WindowComponentWrapper to ComponentClient as a ComponentApi.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ValueProvider {

    public final int kind;

    public final CachingProvider provider;

    public ProviderFactory(Context context) {
        this.kind = 2;
        ContextBoundProvider appModule = new ContextBoundProvider(context, 8);
        CachingProvider shared = CachingProvider.of(StaticProvider.INSTANCE);
        PairedProvider paired = new PairedProvider(appModule, FixedProvider.INSTANCE);
        CachingProvider windowProvider = CachingProvider.of(new EglWindowHolder(appModule, shared, paired));
        this.provider = CachingProvider.of(new ProviderFactory(windowProvider, 0));
    }

    public ProviderFactory(CachingProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        final int kind = this.kind;
        final CachingProvider source = this.provider;
        // Every kind other than 0 takes the ComponentClient branch, not only kind 2.
        if (kind != 0) {
            return new ComponentClient((ComponentApi)source.get());
        }
        return new WindowComponentWrapper((WindowComponent)source.get());
    }
}
