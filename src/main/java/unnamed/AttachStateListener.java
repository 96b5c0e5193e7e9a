/*
 * Handles a view's attach and detach events in one of two modes, fixed by which constructor ran.
 * With a View and a DetachCallback (kind 0) it waits for detach, unregisters itself from that view
 * and then notifies the callback. With a zzclx and a zzcef (kind 1), each attach is forwarded to
 * the zzclx together with the view and the zzcef, and detach does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzcef;
import com.google.android.gms.internal.ads.zzclx;

public final class AttachStateListener
        implements View.OnAttachStateChangeListener {
    /**
     * Holds a zzclx or a DetachCallback and target holds a zzcef or a View, as kind says; the
     * casts in both callbacks rely on this pairing.
     */
    public final Object listener;
    public final int kind;
    public final Object target;
    public AttachStateListener(zzclx listener, zzcef target) {
        kind=1;
        this.target=target;
       this.listener=listener;
    }
    public AttachStateListener(View target, DetachCallback listener) {
        this.kind=0;
        this.target=target;
        this.listener=listener;
    }
    private final void handleView(View view){

    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch(kind){
            case 0:
                // Kind 0 ignores attach, apart from throwing NullPointerException on a null view.
                view.getClass();

                break;

            default:
                zzcef target=(zzcef)this.target;

              zzclx listeners=(zzclx)listener;
                listeners.V(view, target, 10);
                break;
        }

    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch(kind){

            case 0:
                // Unregistering before onDetached runs means a later detach of the same view will
                // not reach the callback again through this listener.
                view.getClass();
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((DetachCallback)listener).onDetached();
                break;
            default:

                break;
        }

    }
}
