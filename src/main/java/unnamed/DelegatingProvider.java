/*
 * Defers one of two fixed calls until get(): kind 0 runs ComponentRuntime.a with the runtime and
 * component, and any other kind runs FirebaseApp.b with the app and context. Nothing is cached
 * here, so each get() makes the call again.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class DelegatingProvider implements Provider {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DelegatingProvider(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object owner = this.owner;
        Object argument = this.argument;

        // The casts assume owner and argument match kind; any mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) owner, (Component) argument);
            default:
                return FirebaseApp.b((FirebaseApp) owner, (Context) argument);
        }
    }
}
