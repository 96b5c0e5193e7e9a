/*
 * A sign-in callback that holds its parent only through a WeakReference, so a pending callback
 * does not keep the parent alive. When a response arrives and the parent still exists, it wraps
 * both in a SignInResultMessage and posts it, with what set to 1, to a Handler reached from the
 * parent.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.zaar;
import com.google.android.gms.signin.internal.zac;
import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class WeakSignInCallback extends zac {
    public final WeakReference parentRef;

    public WeakSignInCallback(zaar parent) {
        parentRef = new WeakReference(parent);
    }

    @Override
    public final void c0(zak response) {
        zaar parent = (zaar) parentRef.get();
        // If the parent has been collected, the response is dropped.
        if (parent == null) return;
        SignInResultMessage message = new SignInResultMessage(this, parent, parent, response);
        Handler handler = parent.a.f;
        handler.sendMessage(handler.obtainMessage(1, message));
    }
}
