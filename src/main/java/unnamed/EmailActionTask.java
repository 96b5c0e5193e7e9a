/*
 * Builds and sends one of the two email action requests named by zza: variant 0 for
 * sendEmailVerification and variant 1 for verifyBeforeUpdateEmail. Each constructor builds its
 * zzahv request up front. runWith installs a zzafu callback tied to the TaskCompletionSource, then
 * sends the request through client.a.c with an AuthUriCallback in mode 2. complete then resolves
 * the task with null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaet;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafu;
import com.google.android.gms.internal.firebase_auth_api.zzahv;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.ActionCodeSettings;

public final class EmailActionTask extends AuthOperation {
  public final int variant;
  public final zzahv request;

  public EmailActionTask(String token, ActionCodeSettings settings) {
    super(6);
    this.variant = 0;
    Preconditions.f(token, "token cannot be null or empty");

    // Variant 0 stores the token in field e. It copies settings into field f only when settings is
    // non-null, so a null settings keeps whatever zzahv(4) put there.
    this.request = new zzahv(4);
    Preconditions.e(token);
    request.e = token;
    if (settings != null) {
      request.f = settings;
    }
  }

  public EmailActionTask(String token, String newEmail, ActionCodeSettings settings) {
    super(6);
    this.variant = 1;
    Preconditions.e(token);
    Preconditions.e(newEmail);
    Preconditions.e(token);
    Preconditions.e(newEmail);
    // Variant 1 fills every field itself: b from zzahv.a(7), settings (possibly null) in f,
    // newEmail in d and the token in e. Fields c, g and h are set to null.
    zzahv emailRequest = new zzahv();
    emailRequest.b = zzahv.a(7);
    emailRequest.f = settings;
    emailRequest.c = null;
    emailRequest.d = newEmail;
    emailRequest.e = token;
    emailRequest.g = null;
    emailRequest.h = null;
    this.request = emailRequest;
  }

  @Override
  public final void runWith(TaskCompletionSource tcs, zzaet api) {
    AuthUser user = this.user;
    int variant = this.variant;
    zzahv req = this.request;
    switch (variant) {
    case 0:
      this.resultCallback = new zzafu(this, tcs);
      api.getClass();
      // Only variant 0 also passes req.e to Preconditions.e and the user to Preconditions.h before
      // sending. Variant 1 forwards the user without those calls.
      Preconditions.h(req);
      Preconditions.e(req.e);
      Preconditions.h(user);
      zzaba client = api.a;
      zzaeu helper = new zzaeu(user, zzaet.c);
      String token = req.e;
      Preconditions.e(token);
      client.a.c(req, new AuthUriCallback(client, helper, 2));
      break;
    default:
      this.resultCallback = new zzafu(this, tcs);
      api.getClass();
      Preconditions.h(req);
      zzaba client2 = api.a;
      zzaeu helper2 = new zzaeu(user, zzaet.c);
      client2.a.c(req, new AuthUriCallback(client2, helper2, 2));
      break;
    }
  }

  @Override // unnamed.AuthOperation
  public final void complete() {
    switch (variant) {
    case 0:
      // Neither variant reads a response; both resolve the task with null.
      succeed(null);
      break;
    default:
      succeed(null);
      break;
    }
  }

  @Override
  public final String zza() {
    switch (variant) {
    case 0:
      return "sendEmailVerification";
    default:
      return "verifyBeforeUpdateEmail";
    }
  }
}
