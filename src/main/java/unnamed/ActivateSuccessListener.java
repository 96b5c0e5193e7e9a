/*
 * Passes a task's success result on to ActivateActivity.l, together with the activity and login
 * response captured when the listener was built.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import xyz.fenvaria.messenger.api.entity.LoginResponse;
import xyz.fenvaria.messenger.api.implementation.ActivateActivity;

public final class ActivateSuccessListener implements OnSuccessListener {
    public final ActivateActivity activity;
    public final LoginResponse loginResponse;

    public ActivateSuccessListener(ActivateActivity activity, LoginResponse loginResponse) {
        this.activity = activity;
        this.loginResponse = loginResponse;
    }

    @Override
    public final void onSuccess(Object token) {
        // The result is cast to String, so a success value of any other type throws
        // ClassCastException here.
        ActivateActivity.l((String) token, loginResponse, activity);
    }
}
