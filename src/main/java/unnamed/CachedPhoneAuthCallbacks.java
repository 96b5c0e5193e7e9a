/*
 * Wraps a phone-verification callback. On timeout, completion or failure it first calls
 * zzagg.a.remove with sessionKey, then forwards the same event to the delegate. onCodeSent
 * forwards without removing anything, so the entry stays until one of those three outcomes
 * arrives.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzagg;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public final class CachedPhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    /**
     * Receives every event unchanged, after any removal for that event has run.
     */
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks delegate;
    public final String sessionKey;

    public CachedPhoneAuthCallbacks(String str, PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks) {
        this.delegate = onVerificationStateChangedCallbacks;
        this.sessionKey = str;
    }

    @Override
    public final void onCodeAutoRetrievalTimeOut(String str) {
        // The removal runs before forwarding, so the entry is already gone when the delegate is
        // called.
        zzagg.a.remove(this.sessionKey);
        this.delegate.onCodeAutoRetrievalTimeOut(str);
    }

    @Override
    public final void onCodeSent(String str, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        this.delegate.onCodeSent(str, forceResendingToken);
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        zzagg.a.remove(this.sessionKey);
        this.delegate.onVerificationCompleted(phoneAuthCredential);
    }

    @Override
    public final void onVerificationFailed(FirebaseException firebaseException) {
        zzagg.a.remove(this.sessionKey);
        this.delegate.onVerificationFailed(firebaseException);
    }
}
