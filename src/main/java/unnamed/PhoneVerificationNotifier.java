/*
 * Runnable that hands the first registered phone-verification callback in the user's session to a
 * handler. It locks the callback list while reading, so code locking the same list cannot change
 * it between the emptiness check and get(0). With no callbacks it does nothing.
 */
package unnamed;

import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneVerificationNotifier implements Runnable {

    public final VerificationCallbackHandler callback;
    public final AuthUser holder;

    public PhoneVerificationNotifier(AuthUser authUser, VerificationCallbackHandler verificationCallbackHandler) {
        this.callback = verificationCallbackHandler;
        this.holder = authUser;
    }

    @Override
    public final void run() {
        synchronized (((VerificationSession) this.holder.session).callbacks) {
            if (!((VerificationSession) this.holder.session).callbacks.isEmpty()) {
                this.callback.deliver((PhoneAuthProvider.OnVerificationStateChangedCallbacks) ((VerificationSession) this.holder.session).callbacks.get(0));
            }
        }
    }
}
