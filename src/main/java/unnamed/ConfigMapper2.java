/*
 * Maps each String input to a WrappedResult around a new zzpg built from the stored measurement
 * and source, and marks target as invoked.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzpg;

import java.util.function.Function;

public final class ConfigMapper2 implements Function {

    public final zzlk measurement;
    public final ResponseSource source;
    public final ResultHolder target;

    public ConfigMapper2(zzlk measurement, ResponseSource source, ResultHolder target) {
        this.measurement = measurement;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        String key = (String) value;
        zzpg config = new zzpg(measurement, source);

        WrappedResult wrapped = new WrappedResult(config);
        // The flag is set only after the wrapper is built, so a throwing constructor leaves it
        // unchanged.
        target.invoked = true;
        return wrapped;
    }
}
