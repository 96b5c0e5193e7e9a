/*
 * Runs one of several Firebase Auth backend calls through a single operation type, chosen by kind.
 * Each constructor fixes kind, passes a code to the superclass and builds the request payload for
 * that kind. execute sets taskCallback to wrap the TaskCompletionSource, then hands the payload to
 * the zzaba held by zzaet, along with an endpoint and a response callback built around authUser.
 * Once the response has filled the inherited result fields, notifyResult reads the ones that kind
 * needs and calls deliverResult. The payload's runtime type must match kind, because execute casts
 * it without checking.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzacv;
import com.google.android.gms.internal.firebase_auth_api.zzaet;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafc;
import com.google.android.gms.internal.firebase_auth_api.zzafj;
import com.google.android.gms.internal.firebase_auth_api.zzafk;
import com.google.android.gms.internal.firebase_auth_api.zzafu;
import com.google.android.gms.internal.firebase_auth_api.zzagd;
import com.google.android.gms.internal.firebase_auth_api.zzahc;
import com.google.android.gms.internal.firebase_auth_api.zzahw;
import com.google.android.gms.internal.firebase_auth_api.zzahx;
import com.google.android.gms.internal.firebase_auth_api.zzahy;
import com.google.android.gms.internal.firebase_auth_api.zzaib;
import com.google.android.gms.internal.firebase_auth_api.zzail;
import com.google.android.gms.internal.firebase_auth_api.zzaip;
import com.google.android.gms.internal.firebase_auth_api.zzais;
import com.google.android.gms.internal.firebase_auth_api.zzaiw;
import com.google.android.gms.internal.firebase_auth_api.zzajd;
import com.google.android.gms.internal.firebase_auth_api.zzajk;
import com.google.android.gms.internal.firebase_auth_api.zzajl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzao;
import com.google.firebase.auth.internal.zzj;
import com.google.firebase.auth.internal.zzx;

public final class AuthOperationTask extends AuthOperation {
    /**
     * Selects the branch in execute, zza and notifyResult: 0 to 7 each have a case, and any other
     * value takes the default, profile-update path.
     */
    public final int kind;
    /**
     * Request object for the chosen kind; its class differs per kind, for example zzail for 0,
     * zzahy for 2 and RevokeTokenRequest for 4.
     */
    public final Object payload;

    /**
     * Builds the getRecaptchaParam operation (kind 1) with an empty zzahx payload; execute passes
     * no request object for this kind.
     */
    public AuthOperationTask() {
        super(11);
        this.kind = 1;
        this.payload = new zzahx();
    }

    /**
     * Builds the setFirebaseUIVersion operation (kind 5); execute only tests the stored string for
     * emptiness.
     */
    public AuthOperationTask(String str) {
        super(9);
        this.kind = 5;
        this.payload = new zzais(str);
    }

    /**
     * Kind 6 takes superclass code 2 and builds a zzajl holding str in b and str2 in c; any other
     * kind takes code 10 and a zzahy, which execute reads only under kind 2.
     */
    public AuthOperationTask(String str, String str2, int kind) {
        super(kind == 6 ? 2 : 10);
        this.kind = kind;
        switch (kind) {
            case 6:
                Preconditions.f(str, "token cannot be null or empty");
                zzajl zzajlVar = new zzajl();
                Preconditions.e(str);
                zzajlVar.b = str;
                zzajlVar.c = str2;
                this.payload = zzajlVar;
                return;
            default:
                Preconditions.e(str2);
                this.payload = new zzahy(str, str2);
                return;
        }
    }

    /**
     * Kind 4 takes superclass code 15 and builds a RevokeTokenRequest; any other kind takes code 4
     * and a zzail, which execute reads under kind 0.
     */
    public AuthOperationTask(String str, String str2, String str3, int kind) {
        super(kind == 4 ? 15 : 4);
        this.kind = kind;
        switch (kind) {
            case 4:
                if (str == null) {
                    BindingErrors.fail("Null token");
                    throw null;
                }
                // The arguments are reordered here: str3 goes first, then str, then str2.
                this.payload = new RevokeTokenRequest(str3, str, str2);
                return;
            default:
                Preconditions.f(str, "code cannot be null or empty");
                Preconditions.f(str2, "new password cannot be null or empty");
                // Only str and str2 go through Preconditions.f here; str3 is passed on as given.
                this.payload = new zzail(str, str2, str3);
                return;
        }
    }

    /**
     * Wraps a ready-made parcelable with superclass code 2; execute casts it to
     * EmailAuthCredential under kind 3 and to UserProfileChangeRequest under the default kind, so
     * the caller must pair kind and payload.
     */
    public AuthOperationTask(AbstractSafeParcelable abstractSafeParcelable, int kind) {
        super(2);
        this.kind = kind;
        this.payload = abstractSafeParcelable;
    }

    /**
     * Builds the startMfaEnrollment operation (kind 7) with superclass code 12; the zzajd request
     * is built from zzaoVar.zzb() together with str.
     */
    public AuthOperationTask(zzao zzaoVar, String str) {
        super(12);
        this.kind = 7;
        String zzb = zzaoVar.zzb();
        Preconditions.e(zzb);
        this.payload = new zzajd(zzb, str);
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, zzaet zzaetVar) {
        int i = this.kind;
        AuthUser authUser = this.authUser;
        Object obj = this.payload;
        // Every case first replaces taskCallback with a zzafu bound to this task and the given
        // source, and only then issues the request.
        switch (i) {
            case 0:
                this.taskCallback = new zzafu(this, taskCompletionSource);
                zzail zzailVar = (zzail) obj;
                zzaetVar.getClass();
                Preconditions.h(zzailVar);
                String str = zzailVar.c;
                Preconditions.e(str);
                Preconditions.h(authUser);
                zzaba zzabaVar = zzaetVar.a;
                Logger logger = zzaet.c;
                zzaeu zzaeuVar = new zzaeu(authUser, logger);
                Preconditions.e(str);
                // Kind 0 passes the zzail payload to the client's d method with
                // AuthResponseCallback type 2, after checking its c string.
                zzabaVar.a.d(zzailVar, new AuthResponseCallback(zzabaVar, zzaeuVar, 2));
                return;
            case 1:
                this.taskCallback = new zzafu(this, taskCompletionSource);
                zzahx zzahxVar = (zzahx) obj;
                zzaetVar.getClass();
                Preconditions.h(zzahxVar);
                zzaba zzabaVar2 = zzaetVar.a;
                Logger logger2 = zzaet.c;
                zzaeu zzaeuVar2 = new zzaeu(authUser, logger2);
                zzafk zzafkVar2 = zzabaVar2.a;
                AuthResponseCallback responseCallback2 = new AuthResponseCallback(zzabaVar2, zzaeuVar2, 4);
                zzafc zzafcVar2 = zzafkVar2.a;
                // Kind 1 sends /getRecaptchaParam through zzagd.b, which is given no request
                // object, with callback type 4.
                zzagd.b(zzafcVar2.a("/getRecaptchaParam", zzafkVar2.g), responseCallback2, new zzahw(), zzafcVar2.b);
                return;
            case 2:
                this.taskCallback = new zzafu(this, taskCompletionSource);
                zzahy zzahyVar = (zzahy) obj;
                zzaetVar.getClass();
                Preconditions.h(zzahyVar);
                zzaba zzabaVar3 = zzaetVar.a;
                Logger logger3 = zzaet.c;
                zzaeu zzaeuVar3 = new zzaeu(authUser, logger3);
                zzafk zzafkVar3 = zzabaVar3.a;
                AuthResponseCallback responseCallback3 = new AuthResponseCallback(zzabaVar3, zzaeuVar3, 3);
                zzafc zzafcVar3 = zzafkVar3.b;
                // Kind 2 builds the /recaptchaConfig URL with the Android client type and the
                // version from zzahy.c.
                String configUrl = JsonFormatter.concat(zzafcVar3.a("/recaptchaConfig", zzafkVar3.g),
                        "&clientType=CLIENT_TYPE_ANDROID&version=", zzahyVar.c);
                String str3 = zzahyVar.b;
                // tenantId is added only when zzahy.b is non-empty; for example version v1 with a
                // null tenant ends the URL at &version=v1.
                if (!MainHandlerHolder.isNullOrEmpty(str3)) {
                    configUrl = JsonFormatter.concat(configUrl, "&tenantId=", str3);
                }
                zzagd.b(configUrl, responseCallback3, new zzaib(), zzafcVar3.b);
                return;
            case 3:
                this.taskCallback = new zzafu(this, taskCompletionSource);
                // Kind 3 turns the EmailAuthCredential into a request for the current user via
                // zza(this.user), so this.user must already be set.
                zzaetVar.a(new zzahc(((EmailAuthCredential) obj).zza(this.user), null, null), authUser);
                return;
            case 4:
                this.taskCallback = new zzafu(this, taskCompletionSource);
                RevokeTokenRequest revokeTokenRequest = (RevokeTokenRequest) obj;
                zzaetVar.getClass();
                Preconditions.h(revokeTokenRequest);
                zzaba zzabaVar4 = zzaetVar.a;
                Logger logger4 = zzaet.c;
                zzaeu zzaeuVar4 = new zzaeu(authUser, logger4);
                zzafk zzafkVar4 = zzabaVar4.a;
                AuthResponseCallback responseCallback4 = new AuthResponseCallback(zzabaVar4, zzaeuVar4, 5);
                zzafc zzafcVar4 = zzafkVar4.b;
                // Kind 4 passes the RevokeTokenRequest itself to zzagd.a for
                // /accounts:revokeToken, with callback type 5.
                zzagd.a(zzafcVar4.a("/accounts:revokeToken", zzafkVar4.g), revokeTokenRequest, responseCallback4, new zzaip(), zzafcVar4.b);
                return;
            case 5:
                this.taskCallback = new zzafu(this, taskCompletionSource);
                zzais zzaisVar = (zzais) obj;
                zzaetVar.getClass();
                Preconditions.h(zzaisVar);
                Preconditions.h(authUser);
                zzaba zzabaVar5 = zzaetVar.a;
                String str4 = zzaisVar.a;
                Logger logger5 = zzaet.c;
                zzaeu zzaeuVar5 = new zzaeu(authUser, logger5);
                // Kind 5 makes no network call: it sets e on the client's zzafj to whether the
                // version string is non-empty, so "" gives false and "6.0" gives true, then calls
                // zzc at once.
                zzafj zzafjVar = zzabaVar5.a.j();
                zzafjVar.getClass();
                zzafjVar.e = !TextUtils.isEmpty(str4);
                zzaeuVar5.zzc();
                return;
            case 6:
                this.taskCallback = new zzafu(this, taskCompletionSource);
                zzajl zzajlVar2 = (zzajl) obj;
                zzaetVar.getClass();
                Preconditions.h(zzajlVar2);
                Preconditions.h(authUser);
                zzaba zzabaVar6 = zzaetVar.a;
                Logger logger6 = zzaet.c;
                zzaeu zzaeuVar6 = new zzaeu(authUser, logger6);
                zzafk zzafkVar5 = zzabaVar6.a;
                KindedCallback kindedCallback = new KindedCallback(27, zzabaVar6, zzaeuVar6);
                zzafc zzafcVar5 = zzafkVar5.a;
                // Kind 6 passes the zzajl token request to /verifyCustomToken with a
                // KindedCallback of kind 27.
                zzagd.a(zzafcVar5.a("/verifyCustomToken", zzafkVar5.g), zzajlVar2, kindedCallback, new zzajk(), zzafcVar5.b);
                return;
            case 7:
                this.taskCallback = new zzafu(this, taskCompletionSource);
                zzajd zzajdVar = (zzajd) obj;
                zzaetVar.getClass();
                Preconditions.h(authUser);
                Logger logger7 = zzaet.c;
                zzaeu zzaeuVar7 = new zzaeu(authUser, logger7);
                zzaba zzabaVar7 = zzaetVar.a;
                Preconditions.h(zzajdVar);
                zzafk zzafkVar6 = zzabaVar7.a;
                // Kind 7 targets /accounts/mfaEnrollment:start; KindedCallback 28 is given the
                // zzajd request as well as the zzaeu.
                KindedCallback kindedCallback2 = new KindedCallback(28, zzabaVar7, zzajdVar, zzaeuVar7);
                zzafc zzafcVar6 = zzafkVar6.b;
                zzagd.a(zzafcVar6.a("/accounts/mfaEnrollment:start", zzafkVar6.g), zzajdVar, kindedCallback2, new zzaiw(), zzafcVar6.b);
                return;
            default:
                // The default kind dereferences this.user first, so the user must be set; its
                // zze() value is passed to zzaba.e with a KindedTask of kind 15.
                zzad zzadVar = this.user;
                this.taskCallback = new zzafu(this, taskCompletionSource);
                String zze = zzadVar.zze();
                UserProfileChangeRequest userProfileChangeRequest = (UserProfileChangeRequest) obj;
                zzaetVar.getClass();
                Preconditions.e(zze);
                Preconditions.h(userProfileChangeRequest);
                Preconditions.h(authUser);
                zzaba zzabaVar8 = zzaetVar.a;
                Logger logger8 = zzaet.c;
                zzaeu zzaeuVar8 = new zzaeu(authUser, logger8);
                Preconditions.e(zze);
                KindedTask kindedTask = new KindedTask(zzabaVar8, userProfileChangeRequest, zzaeuVar8, false, 15);
                zzabaVar8.e(zze, kindedTask);
                return;
        }
    }

    /**
     * Returns the operation name for kind; any value outside 0 to 7 reports updateProfile,
     * matching the default branches elsewhere.
     */
    @Override
    public final String zza() {
        switch (this.kind) {
            case 0:
                return "confirmPasswordReset";
            case 1:
                return "getRecaptchaParam";
            case 2:
                return "getRecaptchaConfig";
            case 3:
                return "linkEmailAuthCredential";
            case 4:
                return "revokeAccessToken";
            case 5:
                return "setFirebaseUIVersion";
            case 6:
                return "signInWithCustomToken";
            case 7:
                return "startMfaEnrollment";
            default:
                return "updateProfile";
        }
    }

    /**
     * Kinds 0, 4 and 5 complete with null, kinds 1, 2 and 7 pass on a stored response field, and
     * kinds 3, 6 and the default first rebuild the user.
     */
    @Override
    public final void notifyResult() {
        switch (this.kind) {
            case 0:
                deliverResult(null);
                return;
            case 1:
                deliverResult(this.recaptchaParam);
                return;
            case 2:
                deliverResult(this.recaptchaConfig);
                return;
            case 3:
                // The user is rebuilt from app and userResponse and given to resultCallback with
                // the token response before deliverResult wraps it in zzx.
                zzad zzadVar = (zzad) zzacv.c(this.app, this.userResponse);
                ((zzj) this.resultCallback).zza(this.tokenResponse, zzadVar);
                deliverResult(new zzx(zzadVar));
                return;
            case 4:
                deliverResult(null);
                return;
            case 5:
                deliverResult(null);
                return;
            case 6:
                zzad zzadVar2 = (zzad) zzacv.c(this.app, this.userResponse);
                ((zzj) this.resultCallback).zza(this.tokenResponse, zzadVar2);
                deliverResult(new zzx(zzadVar2));
                return;
            case 7:
                deliverResult(this.enrollmentResult);
                return;
            // Profile update updates resultCallback with the rebuilt user as kinds 3 and 6 do, but
            // completes with null rather than a result object.
            default:
                ((zzj) this.resultCallback).zza(this.tokenResponse, (zzad) zzacv.c(this.app, this.userResponse));
                deliverResult(null);
                return;
        }
    }
}
