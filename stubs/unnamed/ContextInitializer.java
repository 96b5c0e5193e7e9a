// Stands in for the consent SDK's lazy context task: hands back the context it was given.
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextInitializer implements Function0<Context> {
    private final Context context;

    public ContextInitializer(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Context invoke() {
        return context;
    }
}
