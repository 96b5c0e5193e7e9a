/*
 * One class implements several callback interfaces, and the mode set at construction decides only
 * what zza does; the other methods ignore mode. The three shared instances use modes 0, 21 and 23.
 * In zza, mode 0 reports a player release timeout to a listener, modes 3 to 9 and 11 to 16 do
 * nothing, and every other mode calls zzb. computeSerializedSize ranks codec names, create always
 * throws, and supportsClass always returns false.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzec;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzlz;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.ads.zzqx;
import com.google.android.gms.internal.ads.zzs;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzwl;
import com.google.android.gms.internal.firebase_auth_api.zzot;
import com.google.android.gms.internal.firebase_auth_api.zzq;

import java.util.HashMap;

public final class MultiModeCallback implements zzeb, zzec, zzot, MessageInfoLookup, zzq, SerializedSizeProvider {

    public static final MultiModeCallback RELEASE_HANDLER = new MultiModeCallback(0);

    public static final MultiModeCallback CODEC_CLASSIFIER = new MultiModeCallback(21);

    public static final MultiModeCallback DEFAULT_HANDLER = new MultiModeCallback(23);
    public final int mode;

    public MultiModeCallback(int i) {
        this.mode = i;
    }

    /**
     * The player argument is not stored; every instance built this way has mode 1, which zza sends
     * to its default branch.
     */
    public MultiModeCallback(PlayerImpl player) {
        this.mode = 1;
    }

    @Override
    public SchemaInfo create(Class modelClass) {
        // supportsClass answers false for every class, so reaching this method is treated as an
        // error.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supportsClass(Class clazz) {
        return false;
    }

    @Override
    public void c(Object o, zzs flags) {
        // Casts the object to the listener type and calls its zza, ignoring the flags. An object
        // of the wrong type throws ClassCastException.
        zzaz listener = (zzaz) o;
        listener.zza();
    }

    @Override
    public int computeSerializedSize(Object obj) {
        zzvs codecInfo = (zzvs) obj;
        HashMap hashMap = zzwl.a;
        String str = codecInfo.a;
        // Names starting with OMX.google or c2.android score 1, and the raw MTK audio decoder
        // scores -1, but only below API 26; all others score 0. Example: c2.android.aac.decoder
        // gives 1, and OMX.MTK.AUDIO.DECODER.RAW on API 25 gives -1.
        if (!str.startsWith("OMX.google")) {
            if (str.startsWith("c2.android")) {
                return 1;
            }
            if (Build.VERSION.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    @Override
    public void zza(Object obj) {
        switch (mode) {
            case 0: {
                zzaz listener = (zzaz) obj;
                int marker = PlayerImpl.releaseMarker;
                zzlz error = new zzlz("Player release timed out.");
                // Builds the error from the timeout message and the fixed values 2 and 1003, then
                // delivers it through the listener's m method.
                listener.m(new zzjn(2, error, 1003));
                return;
            }
            // Modes 3 to 9 and 11 to 16 only cast and return, so an argument of the wrong type
            // still throws ClassCastException, while one of the right type is ignored.
            case 3: {
                zznt target = (zznt) obj;
                return;
            }
            case 4: {
                zznt target = (zznt) obj;
                return;
            }
            case 5: {
                zznt target = (zznt) obj;
                return;
            }
            case 6: {
                zznt target = (zznt) obj;
                return;
            }
            case 7: {
                zznt target = (zznt) obj;
                return;
            }
            case 8: {
                zznt target = (zznt) obj;
                return;
            }
            case 9: {
                zznt target = (zznt) obj;
                return;
            }
            case 11: {
                zznt target = (zznt) obj;
                return;
            }
            case 12: {
                zznt target = (zznt) obj;
                return;
            }
            case 13: {
                zznt target = (zznt) obj;
                return;
            }
            case 14: {
                zznt target = (zznt) obj;
                return;
            }
            case 15: {
                zznt target = (zznt) obj;
                return;
            }
            case 16: {
                zznt target = (zznt) obj;
                return;
            }
            // Modes 1, 2 and 10, any mode above 16 (including 21 and 23), and negatives all call
            // zzb on the argument as a zzqx.
            default:
                ((zzqx) obj).zzb();
                return;
        }
    }
}
