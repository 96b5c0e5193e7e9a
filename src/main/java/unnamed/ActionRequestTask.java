/*
 * Runs one of four action-code or sign-in lookups, chosen by variant. Variant 1 sends an apply
 * request, variant 2 posts to the /createAuthUri endpoint, and variants 0 and 3 go through api.g.
 * runWith installs a zzafu callback bound to the TaskCompletionSource before anything is sent.
 * complete later turns the stored response fields into the task result, and zza names the
 * operation for each variant. The super code, runWith, complete and zza all branch on variant, so
 * adding a variant means touching each of them.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaet;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafc;
import com.google.android.gms.internal.firebase_auth_api.zzafk;
import com.google.android.gms.internal.firebase_auth_api.zzafu;
import com.google.android.gms.internal.firebase_auth_api.zzagd;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.internal.firebase_auth_api.zzaha;
import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.android.gms.internal.firebase_auth_api.zzaik;
import com.google.android.gms.internal.firebase_auth_api.zzaiq;
import com.google.android.gms.internal.firebase_auth_api.zzajf;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzap;
import com.google.firebase.auth.internal.zzw;

import java.util.List;

public final class ActionRequestTask extends AuthOperation {
  public final int variant;
  public final String primary;
  public final String secondary;

  public ActionRequestTask(String primary, String secondary, int variant) {
    // The super argument comes from variant: 1 gives 7, 2 gives 3, and 0, 3 or any other value
    // give 4.
    super(variant == 1 ? 7 : variant == 2 ? 3 : 4);
    this.variant = variant;

    // Each branch passes primary to Preconditions.f. Only variant 2 labels it an email in the
    // message; the others call it a code.
    switch (variant) {
    case 1:
      Preconditions.f(primary, "code cannot be null or empty");
      break;
    case 3:
      Preconditions.f(primary, "code cannot be null or empty");
      break;
    case 2:
      Preconditions.f(primary, "email cannot be null or empty");
      break;
    default:
      Preconditions.f(primary, "code cannot be null or empty");
      break;
    }

    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final void runWith(TaskCompletionSource tcs, zzaet api) {
    AuthUser authUser = this.user;
    int variant = this.variant;
    String secondary = this.secondary;
    String primary = this.primary;
    switch (variant) {
    case 1:
      this.resultCallback = new zzafu(this, tcs);
      api.getClass();
      // Variant 1 also passes the user to Preconditions.h. Variant 2 and the default branch
      // forward the user without that call.
      Preconditions.e(primary);
      Preconditions.h(authUser);
      zzaba client = api.a;
      zzaeu callbacks = new zzaeu(authUser, zzaet.c);
      Preconditions.e(primary);
      zzaiq applyRequest = new zzaiq();
      Preconditions.e(primary);
      // primary goes into field f and secondary into field j of the apply request, which is sent
      // through client.a.e with an ActionCodeCallback in mode 6.
      applyRequest.f = primary;
      applyRequest.j = secondary;
      client.a.e(applyRequest, new ActionCodeCallback(client, callbacks, 6));
      break;
    case 2:
      this.resultCallback = new zzafu(this, tcs);
      api.getClass();
      Preconditions.e(primary);
      zzaba client2 = api.a;
      zzaeu callbacks2 = new zzaeu(authUser, zzaet.c);
      Preconditions.e(primary);
      zzahb authUriRequest = new zzahb(primary, secondary);
      AuthUriCallback callback = new AuthUriCallback(client2, callbacks2, 0);
      zzafk endpoints = client2.a;
      zzafc config = endpoints.a;
      // config.a builds the URL from the /createAuthUri path and endpoints.g. config.b is then
      // passed to zzagd.a together with the request, the mode-0 callback and a fresh response
      // holder.
      String url = config.a("/createAuthUri", endpoints.g);
      zzaha responseHolder = new zzaha();
      new zzajf(0);
      zzagd.a(url, authUriRequest, callback, responseHolder, config.b);
      break;
    default:
      this.resultCallback = new zzafu(this, tcs);
      // Variants 0 and 3, and any other value, share this call with primary, secondary and the
      // user.
      api.g(primary, secondary, authUser);
      break;
    }
  }

  @Override // unnamed.AuthOperation
  public final void complete() {
    switch (variant) {
    case 0:
      // Variant 0 wraps the whole action-code response in zzw.
      zzaik response = this.actionCodeResponse;
      succeed(new zzw(response));
      break;
    case 1:
      succeed(null);
      break;
    case 2:
      // Variant 2 reads the list from authUriResponse.b. A null list is replaced by i.f, so zzap
      // never receives null.
      List list = this.authUriResponse.b;
      if (list == null) {
        Object unusedConstant = zzah.c;
        list = com.google.android.gms.internal.firebase_auth_api.i.f;
      }
      succeed(new zzap(list));
      break;
    default:
      zzaik response2 = this.actionCodeResponse;
      // Variant 3 and any other value succeed with actionCodeResponse.b only when the wrapped
      // response reports operation 0. Any other operation fails the task with status code 17499.
      if (new zzw(response2).getOperation() != 0) {
        fail(new Status(17499, null, null, null));
      } else {
        succeed(this.actionCodeResponse.b);
      }
      break;
    }
  }

  @Override // unnamed.AuthOperation
  public final String zza() {
    // Unknown variants fall through to the verifyPasswordResetCode name, matching the default
    // branches in runWith and complete.
    switch (variant) {
    case 1:
      return "applyActionCode";
    case 2:
      return "fetchSignInMethodsForEmail";
    case 0:
      return "checkActionCode";
    default:
      return "verifyPasswordResetCode";
    }
  }
}
