/*
 * Orders zzao values for sorting: zzat instances go after every other value, and two zzat compare
 * equal. Other pairs compare by their zzc() values when no function is set. Otherwise the
 * comparator calls function.b with the scope and the pair, and converts zzd() of the result
 * through zzh.h to an int.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;

import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final zzai function;
    public final zzg scope;

    public ValueComparator(zzai function, zzg scope) {
        this.function = function;
        this.scope = scope;
    }

    @Override
    public final int compare(Object o, Object o2) {
        zzao left = (zzao)o;
        // For example, compare(zzat, other) gives 1 and compare(other, zzat) gives -1.
        if (left instanceof zzat) {
            if (!((zzao)o2 instanceof zzat)) {
                return 1;
            }
            return 0;
        }
        if ((zzao)o2 instanceof zzat) {
            return -1;
        }
        zzai function = this.function;
        if (function == null) {
            return left.zzc().compareTo(((zzao)o2).zzc());
        }
        return (int) zzh.h(function.b(this.scope, Arrays.asList(left, (zzao)o2)).zzd());
    }
}
