/*
 * Function1 bound to a View. invoke casts its argument to Mj, then calls Up.a with the view and
 * that argument in mode 0, or Up.b in any other mode.
 */
package unnamed;

import android.view.View;

import com.inmobi.media.Mj;
import com.inmobi.media.Up;

import kotlin.jvm.functions.Function1;

public final class ViewActionFunction implements Function1 {
    public final int mode;
    public final View view;

    public ViewActionFunction(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.mode) {
        case 0:
            // An argument that is not an Mj fails the cast with ClassCastException.
            return Up.a(this.view, (Mj)obj);
        default:
            return Up.b(this.view, (Mj)obj);
        }
    }
}
