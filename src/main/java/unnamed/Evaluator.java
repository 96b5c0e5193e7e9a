/*
 * Single-method contract that maps a zzao value to a zzg result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;

public interface Evaluator {
    zzg evaluate(zzao value);
}
