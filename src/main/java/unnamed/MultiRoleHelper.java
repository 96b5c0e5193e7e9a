package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzbd;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzdcw;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdjp;
import com.google.android.gms.internal.ads.zzdod;
import com.google.android.gms.internal.ads.zzeay;
import com.google.android.gms.internal.ads.zzemf;
import com.google.android.gms.internal.ads.zzemh;
import com.google.android.gms.internal.ads.zzemi;
import com.google.android.gms.internal.ads.zzeml;
import com.google.android.gms.internal.ads.zzeqk;
import com.google.android.gms.internal.ads.zzesg;
import com.google.android.gms.internal.ads.zzfic;
import com.google.android.gms.internal.ads.zzfiy;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfvk;
import com.google.android.gms.internal.ads.zzfvn;
import com.google.android.gms.internal.ads.zzfvo;
import com.google.android.gms.internal.ads.zzfvp;
import com.google.android.gms.internal.ads.zzfvq;
import com.google.android.gms.internal.ads.zzfvr;
import com.google.android.gms.internal.ads.zzfvz;
import com.google.android.gms.internal.ads.zzfwa;
import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzgxo;
import com.google.android.gms.internal.ads.zzioe;
import com.google.android.gms.internal.ads.zzno;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaiv;
import com.google.firebase.auth.internal.zzaq;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleHelper implements zzaga, zzdod, n68, j98 {
    /**
     * Role code set by each constructor. Among the methods, only store, commitAndRelease and
     * removeEmptyEntry branch on it: they treat 3 as one storage variant and every other value as
     * the second, which is kind 4 among the shown constructors.
     */
    public final int kind;
    /**
     * The six slots hold different types per role. For the content index they are, in order: key
     * to entry map, id to key map, ids removed since the last store, ids created since the last
     * store, primary storage and optional secondary storage.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    /**
     * Kind 14 fills all six slots with endpoint strings formed from one shared base plus a
     * distinct suffix. Any other kind fills them with six int arrays of drawable resource ids, and
     * resolveTint consults second, fifth and sixth of these through containsInt.
     */
    public MultiRoleHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14: {
                this.third = "https://www.recaptcha.net/recaptcha/api3" + "/mri";
                this.first = "https://www.recaptcha.net/recaptcha/api3" + "/moa";
                this.second = "https://www.recaptcha.net/recaptcha/api3" + "/mlg";
                this.fourth = "https://www.recaptcha.net/recaptcha/api3" + "/mrr";
                this.fifth = "https://www.recaptcha.net/recaptcha/api3" + "/mrs";
                this.sixth = "https://www.recaptcha.net/recaptcha/api3" + "/mcf";
                break;
            }
            default: {
                this.first = new int[]{2131230869, 2131230867, 2131230793};
                this.second = new int[]{2131230817, 2131230852, 2131230824, 2131230819, 2131230820, 2131230823, 2131230822};
                this.third = new int[]{2131230866, 2131230868, 2131230810, 2131230862, 2131230863, 2131230864, 2131230865};
                this.fourth = new int[]{2131230842, 2131230808, 2131230841};
                this.fifth = new int[]{2131230860, 2131230870};
                this.sixth = new int[]{2131230796, 2131230802, 2131230797, 2131230803};
                break;
            }
        }
    }

    /**
     * Sets only the role code and leaves all six slots null, so the caller must fill whichever
     * slots the later methods cast.
     */
    public MultiRoleHelper(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Kind 13 slot layout read back by zza_5: third is the version, first the creative spec,
     * second the string later parsed as the video events owner, fourth the WebView, fifth the
     * extra data and sixth the events spec.
     */
    public MultiRoleHelper(WebView webView, zzemh creativeSpec, zzemi eventsSpec, String version, String videoEventsOwner, String extraData) {
        this.kind = 13;
        this.third = version;
        this.first = creativeSpec;
        this.second = videoEventsOwner;
        this.fourth = webView;
        this.fifth = extraData;
        this.sixth = eventsSpec;
    }

    /**
     * Kind 5 timeline role: first keeps the period object. Second and third start from the static
     * values EmptyList2.f and yu4.h, which applyTimelineUpdate and addPeriodIfMatched later read
     * as the entry list and the previous key to timeline map.
     */
    public MultiRoleHelper(Period2 period) {
        this.kind = 5;
        this.first = period;
        ht2 emptyList = lt2.c;
        this.second = EmptyList2.f;
        this.third = yu4.h;
    }

    /**
     * Kind 10 builder role: first holds the AppComponent handed to m28 in zzh, while the setters a
     * to d fill second and third.
     */
    public MultiRoleHelper(AppComponent appComponent) {
        this.kind = 10;
        this.first = appComponent;
    }

    /**
     * Kind 16 mirrors kind 5 for the zzxo entries used by buildFilteredEntries: first keeps the
     * period, and second and third start from the static values s.f and nk8.h.
     */
    public MultiRoleHelper(zzbd zzbd3) {
        this.kind = 16;
        this.first = zzbd3;
        sj8 emptyList = zzgxm.c;
        this.second = com.google.android.gms.internal.ads.s.f;
        this.third = nk8.h;
    }

    /**
     * Kind 9 request role: the four strings become the zzaiv request built in q, fifth is the
     * callback that zza hands a Status to, and sixth is the zzaba whose a field sends the request.
     */
    public MultiRoleHelper(zzaba zzaba2, String str, String str2, String str3, String str4, zzaeu zzaeu2) {
        this.kind = 9;
        this.third = str;
        this.first = str2;
        this.second = str3;
        this.fourth = str4;
        this.fifth = zzaeu2;
        this.sixth = zzaba2;
    }

    /**
     * Kind 6 repeats the kind 5 layout for the d06 and dp3 types read by applyWindowUpdate and
     * addWindowIfMatched.
     */
    public MultiRoleHelper(d06 period) {
        this.kind = 6;
        this.first = period;
        ht2 emptyList = lt2.c;
        this.second = EmptyList2.f;
        this.third = yu4.h;
    }

    public MultiRoleHelper(ex0 scope, lf0 config, d90 bridge, bb state) {
        this.kind = 2;
        this.first = scope;
        this.second = config;
        this.third = bridge;
        this.fourth = state;
    }

    /**
     * Kind 12 keeps the given string in third, the slot that toJavascriptEvent writes as
     * eventCategory.
     */
    public MultiRoleHelper(String callSiteSlug) {
        this.kind = 12;
        this.third = callSiteSlug;
    }

    /**
     * Kind 8 callback-sharing role: fourth is a yy3 list of xi5 holders with room for 16 and a
     * size of 0, and runWithSharedCallback and resetCaches both lock on it. Second is the c0 that
     * registerLifecycleListener registers, and third is the jb passed to hz0.F.
     */
    public MultiRoleHelper(Function1 callback) {
        this.kind = 8;
        this.first = callback;
        this.second = new c0(this, 7);
        this.third = new jb(this, 24);
        xi5[] xi5VarArr = new xi5[16];
        yy3 yy = new yy3();
        yy.b = xi5VarArr;
        yy.d = 0;
        this.fourth = yy;
    }

    public MultiRoleHelper(p97 navigation, ye0 cache, xx8 dispatcher, h96 factory, lq8 randomGenerator) {
        this.kind = 11;
        this.first = navigation;
        this.second = cache;
        this.third = dispatcher;
        this.fourth = factory;
        this.sixth = randomGenerator;
        this.fifth = new dz3();
    }

    /**
     * Kind 3 content index: Checks.p is given the condition that at least one of downloadCache and
     * writeDirectory is non-null. Whenever downloadCache is given, the database-backed storage
     * becomes primary (fifth) and the file-backed one, if any, secondary. With only a directory,
     * the file-backed storage is primary and sixth is null.
     */
    public MultiRoleHelper(s41 downloadCache, File writeDirectory) {
        File file = writeDirectory;
        this.kind = 3;
        Checks.p(downloadCache != null || file != null);
        this.first = new HashMap();
        this.second = new SparseArray();
        this.third = new SparseBooleanArray();
        this.fourth = new SparseBooleanArray();
        wu5 databaseStorage = null;
        sa0 legacyStorage = null;
        if (downloadCache != null) {
            databaseStorage = new wu5(downloadCache);
        }
        if (file != null) {
            legacyStorage = new sa0(new File(file, "cached_content_index.exi"), 0);
        }
        if (databaseStorage != null) {
            this.fifth = databaseStorage;
            this.sixth = legacyStorage;
            return;
        }
        int i = MediaUtil.a;
        this.fifth = legacyStorage;
        this.sixth = databaseStorage;
    }

    /**
     * Unlike kind 3, the file-backed storage over the index file in directoryProvider is always
     * constructed here. So sixth is non-null whenever a database provider makes the database
     * storage primary, and null when the file-backed storage is primary.
     */
    public MultiRoleHelper(ul5 databaseProvider, File directoryProvider) {
        this.kind = 4;
        this.first = new HashMap();
        this.second = new SparseArray();
        this.third = new SparseBooleanArray();
        this.fourth = new SparseBooleanArray();
        xv6 databaseStorage = null;
        if (databaseProvider != null) {
            databaseStorage = new xv6(databaseProvider);
        }
        sa0 legacyStorage = new sa0(new File(directoryProvider, "cached_content_index.exi"), 1);
        if (databaseStorage != null) {
            this.fifth = databaseStorage;
            this.sixth = legacyStorage;
            return;
        }
        int i = ChoiceUtils.a;
        this.fifth = legacyStorage;
        this.sixth = databaseStorage;
    }

    public MultiRoleHelper(ww8 hooks, MultiRoleHelper delegate, z88 handler, lq8 randomGenerator, zl listener) {
        this.kind = 15;
        this.first = hooks;
        this.second = delegate;
        this.third = handler;
        this.sixth = randomGenerator;
        this.fourth = listener;
    }

    /**
     * Reads the layout that writeByteMap produces: an int entry count, then per entry a modified
     * UTF-8 key, an int length and that many bytes. Each key is added with put, so a repeated key
     * keeps its last value yet still counts toward size. A stream that ends early fails inside
     * readUTF, readInt or readFully with EOFException.
     */
    public static AttributeMap readByteMap(DataInputStream input) throws IOException {
        int size = input.readInt();
        HashMap map = new HashMap();
        int i = 0;
        while (i < size) {
            String key = input.readUTF();
            int valueSize = input.readInt();
            // A negative length is handed to ErrorThrowers with an invalid-size message, and the
            // method returns null if that call returns.
            if (valueSize >= 0) {
                int bytesRead = 0;
                int bytesRemaining = valueSize;
                byte[] value = MediaUtil.f;
                // Grow the buffer in bounded chunks so a bogus size cannot allocate everything at once.
                while (bytesRemaining != 0) {
                    // Example: a length of 26214400 (25 MiB) takes chunks of 10485760, 10485760
                    // and 5242880 bytes. The array is copied to 10, 20 and then 25 MiB before each
                    // readFully fills the new tail. A length of 0 skips the loop and stores
                    // MediaUtil.f itself.
                    int bytesToRead = Math.min(bytesRemaining, 10485760);
                    int bytesRead2 = bytesRead + bytesToRead;
                    value = Arrays.copyOf(value, bytesRead2);
                    input.readFully(value, bytesRead, bytesToRead);
                    bytesRemaining = valueSize - bytesRead2;
                    bytesRead = bytesRead2;
                }
                map.put(key, value);
                i++;
            } else {
                ErrorThrowers.throwIOExceptionWithMessage(JsonFormatter.d(valueSize, "Invalid value size: "));
                return null;
            }
        }
        return new AttributeMap(map);
    }

    /**
     * Same wire layout and checks as readByteMap, but the starting buffer is ChoiceUtils.f and the
     * result is wrapped in o71.
     */
    public static o71 readByteMapAlt(DataInputStream input) throws IOException {
        int size = input.readInt();
        HashMap map = new HashMap();
        int i = 0;
        while (i < size) {
            String key = input.readUTF();
            int valueSize = input.readInt();
            if (valueSize >= 0) {
                int bytesRead = 0;
                int bytesRemaining = valueSize;
                byte[] value = ChoiceUtils.f;
                while (bytesRemaining != 0) {
                    int bytesToRead = Math.min(bytesRemaining, 10485760);
                    int bytesRead2 = bytesRead + bytesToRead;
                    value = Arrays.copyOf(value, bytesRead2);
                    input.readFully(value, bytesRead, bytesToRead);
                    bytesRemaining = valueSize - bytesRead2;
                    bytesRead = bytesRead2;
                }
                map.put(key, value);
                i++;
            } else {
                ErrorThrowers.throwIOExceptionWithMessage(JsonFormatter.d(valueSize, "Invalid value size: "));
                return null;
            }
        }
        return new o71(map);
    }

    /**
     * Calls mutate so the drawable gets its own state, so the color filter from gi.c does not
     * spread to other drawables sharing the same loaded state. A null mode falls back to gi.b.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable mutate = drawable.mutate();
        if (mode == null) {
            mode = gi.b;
        }
        mutate.setColorFilter(gi.c(color, mode));
    }

    /**
     * Writes the count, then for each entry the key with writeUTF, the value length and the raw
     * bytes, which is exactly what readByteMap expects. writeUTF throws UTFDataFormatException for
     * a key whose encoded form exceeds 65535 bytes, and a null value fails on value.length.
     */
    public static void writeByteMap(AttributeMap attributes, DataOutputStream output) throws IOException {
        Set<Map.Entry<String, byte[]>> entrySet = attributes.entries.entrySet();
        output.writeInt(entrySet.size());
        for (Map.Entry<String, byte[]> entry : entrySet) {
            output.writeUTF(entry.getKey());
            byte[] value = entry.getValue();
            output.writeInt(value.length);
            output.write(value);
        }
    }

    /**
     * Same layout as writeByteMap for the o71 map held in its field b, readable with
     * readByteMapAlt.
     */
    public static void writeByteMapAlt(o71 attributes, DataOutputStream output) throws IOException {
        Set<Map.Entry<String, byte[]>> entrySet = attributes.b.entrySet();
        output.writeInt(entrySet.size());
        for (Map.Entry<String, byte[]> entry : entrySet) {
            output.writeUTF(entry.getKey());
            byte[] value = entry.getValue();
            output.writeInt(value.length);
            output.write(value);
        }
    }

    /**
     * Picks the recorded zzxo that matches the player's current position. The uid comes from the
     * timeline at the index from player.b.q(), or is null when the timeline reports g() true; then
     * nothing can match, because a.a.equals(null) is false. Started entries are checked in list
     * order and the first match wins. previousMediaPeriodEvent is only a fallback when no entries
     * have started.
     */
    public static zzxo findMatchingEntry(zzno player, zzgxm previousAdsStarted, zzxo previousMediaPeriodEvent, zzbd periodTimeline) {
        zzbf timeline = player.zzq();
        player.c.b();
        int currentWindowIndex = player.b.q();
        Object previousMediaPeriodUid = timeline.g() ? null : timeline.f(currentWindowIndex);
        if (!player.f() && !timeline.g()) {
            zzbd period = timeline.d(currentWindowIndex, periodTimeline, false);
            player.d();
            String format = zzfm.a;
            period.getClass();
        }
        for (int i = 0; i < previousAdsStarted.size(); i++) {
            zzxo adEntry = (zzxo) previousAdsStarted.get(i);
            if (matchesEntry(adEntry, previousMediaPeriodUid, player.f(), player.g(), player.h())) {
                return adEntry;
            }
        }
        if (previousAdsStarted.isEmpty() && previousMediaPeriodEvent != null && matchesEntry(previousMediaPeriodEvent, previousMediaPeriodUid, player.f(), player.g(), player.h())) {
            return previousMediaPeriodEvent;
        }
        return null;
    }

    /**
     * An entry matches when its uid equals periodUid and either an ad is playing with b and c
     * equal to the ad group and ad index, or no ad is playing and both b and e are -1. Example: an
     * entry with b=1, c=0 matches while ad 0 of group 1 plays, but never during content.
     */
    public static boolean matchesEntry(zzxo a, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup) {
        if (a.a.equals(periodUid) && ((isPlayingAd && a.b == adGroupIndex && a.c == adIndexInAdGroup) || (!isPlayingAd && a.b == -1 && a.e == -1))) {
            return true;
        }
        return false;
    }

    /**
     * Linear scan: an empty array gives false, and a null array throws NullPointerException.
     */
    public static boolean containsInt(int value, int[] list) {
        for (int item : list) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList returns the color of the first state set that matches, so order matters here.
     * The uy5.b state gets the color of one theme attribute, and the uy5.d and uy5.c states both
     * get color blended by mm0.c with the color read from another attribute. The last entry,
     * uy5.f, gets color unchanged.
     */
    public static ColorStateList createColorStateList(int color, Context context) {
        int[] iArr = new int[4];
        int testColorOnBackground = uy5.c(2130968923, context);
        iArr[0] = uy5.b(2130968918, context);
        int[][] iArr2 = new int[4][];
        iArr2[0] = uy5.b;
        iArr2[1] = uy5.d;
        iArr[1] = mm0.c(testColorOnBackground, color);
        iArr2[2] = uy5.c;
        iArr[2] = mm0.c(testColorOnBackground, color);
        iArr2[3] = uy5.f;
        iArr[3] = color;
        return new ColorStateList(iArr2, iArr);
    }

    /**
     * Same search as findMatchingEntry for cp3 entries, with one more condition for content: the
     * entry's e must equal the period index computed here. The window index comes from the
     * player's playbackInfo when its timeline reports p() false, and is otherwise 0. The period
     * index is -1 when an ad is playing or the timeline reports p() true. Otherwise it is the
     * period's b() applied to the position converted by MediaUtil.A minus the period's field f.
     */
    public static cp3 findMatchingPeriod(yg4 player, lt2 previousAdsStarted, cp3 previousMediaPeriodEvent, Period2 periodTimeline) {
        tv1 internalPlayer = (tv1) player;
        g06 timeline = internalPlayer.l();
        internalPlayer.X();
        int currentWindowIndex = 0;
        if (!internalPlayer.j0.a.p()) {
            kg4 playbackInfo = internalPlayer.j0;
            currentWindowIndex = playbackInfo.a.b(playbackInfo.b.a);
        }
        Object previousMediaPeriodUid = timeline.p() ? null : timeline.l(currentWindowIndex);
        int previousMediaPeriodIndex = (internalPlayer.w() || timeline.p()) ? -1 : timeline.f(currentWindowIndex, periodTimeline, false).b(MediaUtil.A(internalPlayer.j()) - periodTimeline.f);
        for (int i = 0; i < previousAdsStarted.size(); i++) {
            cp3 a = (cp3) previousAdsStarted.get(i);
            if (isMatchingPeriod(a, previousMediaPeriodUid, internalPlayer.w(), internalPlayer.g(), internalPlayer.h(), previousMediaPeriodIndex)) {
                return a;
            }
        }
        if (previousAdsStarted.isEmpty() && previousMediaPeriodEvent != null && isMatchingPeriod(previousMediaPeriodEvent, previousMediaPeriodUid, internalPlayer.w(), internalPlayer.g(), internalPlayer.h(), previousMediaPeriodIndex)) {
            return previousMediaPeriodEvent;
        }
        return null;
    }

    /**
     * Copy of findMatchingPeriod for the uv1 player and dp3 entries, converting the position with
     * ChoiceUtils.H and subtracting the period's field e.
     */
    public static dp3 findMatchingWindow(zg4 player, lt2 previousAdsStarted, dp3 previousMediaPeriodEvent, d06 periodTimeline) {
        uv1 internalPlayer = (uv1) player;
        h06 timeline = internalPlayer.n();
        internalPlayer.b0();
        int currentWindowIndex = 0;
        if (!internalPlayer.h0.a.p()) {
            lg4 playbackInfo = internalPlayer.h0;
            currentWindowIndex = playbackInfo.a.b(playbackInfo.b.a);
        }
        Object previousMediaPeriodUid = timeline.p() ? null : timeline.l(currentWindowIndex);
        int previousMediaPeriodIndex = (internalPlayer.y() || timeline.p()) ? -1 : timeline.f(currentWindowIndex, periodTimeline, false).b(ChoiceUtils.H(internalPlayer.l()) - periodTimeline.e);
        for (int i = 0; i < previousAdsStarted.size(); i++) {
            dp3 a = (dp3) previousAdsStarted.get(i);
            if (isMatchingWindow(a, previousMediaPeriodUid, internalPlayer.y(), internalPlayer.i(), internalPlayer.j(), previousMediaPeriodIndex)) {
                return a;
            }
        }
        if (previousAdsStarted.isEmpty() && previousMediaPeriodEvent != null && isMatchingWindow(previousMediaPeriodEvent, previousMediaPeriodUid, internalPlayer.y(), internalPlayer.i(), internalPlayer.j(), previousMediaPeriodIndex)) {
            return previousMediaPeriodEvent;
        }
        return null;
    }

    /**
     * Builds a three-layer drawable tagged with the background, secondaryProgress and progress ids
     * that progress-style widgets look up. Both sources come from theme.d and are squared to the
     * pixel size of the dimension resource passed as aspectRatio. A BitmapDrawable already exactly
     * that size is reused; anything else is drawn into a new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createLayeredDrawable(nx4 theme, Context context, int aspectRatio) {
        int sideLengthPx = context.getResources().getDimensionPixelSize(aspectRatio);
        Drawable repeatingTile = theme.d(2131230856, context);
        Drawable solidFill = theme.d(2131230857, context);
        BitmapDrawable backgroundDrawable;
        BitmapDrawable tiledDrawable;
        // When the tile is reused, the progress layer still gets its own BitmapDrawable over the
        // same bitmap. So switching it to horizontal repeat below does not change the theme's
        // drawable or the background layer.
        if ((repeatingTile instanceof BitmapDrawable) && repeatingTile.getIntrinsicWidth() == sideLengthPx && repeatingTile.getIntrinsicHeight() == sideLengthPx) {
            backgroundDrawable = (BitmapDrawable) repeatingTile;
            tiledDrawable = new BitmapDrawable(backgroundDrawable.getBitmap());
        } else {
            Bitmap bmp = Bitmap.createBitmap(sideLengthPx, sideLengthPx, Bitmap.Config.ARGB_8888);
            Canvas bmpCanvas = new Canvas(bmp);
            repeatingTile.setBounds(0, 0, sideLengthPx, sideLengthPx);
            repeatingTile.draw(bmpCanvas);
            backgroundDrawable = new BitmapDrawable(bmp);
            tiledDrawable = new BitmapDrawable(bmp);
        }
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryDrawable;
        if ((solidFill instanceof BitmapDrawable) && solidFill.getIntrinsicWidth() == sideLengthPx && solidFill.getIntrinsicHeight() == sideLengthPx) {
            secondaryDrawable = (BitmapDrawable) solidFill;
        } else {
            Bitmap bmp2 = Bitmap.createBitmap(sideLengthPx, sideLengthPx, Bitmap.Config.ARGB_8888);
            Canvas bmpCanvas2 = new Canvas(bmp2);
            solidFill.setBounds(0, 0, sideLengthPx, sideLengthPx);
            solidFill.draw(bmpCanvas2);
            secondaryDrawable = new BitmapDrawable(bmp2);
        }
        LayerDrawable layeredDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, secondaryDrawable, tiledDrawable});
        layeredDrawable.setId(0, android.R.id.background);
        layeredDrawable.setId(1, android.R.id.secondaryProgress);
        layeredDrawable.setId(2, android.R.id.progress);
        return layeredDrawable;
    }

    /**
     * Returns false unless the key's uid equals o. With z true the key must carry ad group i and
     * ad index i2. With z false the key must have b of -1 and an e equal to the period index i3.
     * Example: a key with b=-1, e=3 matches at period index 3 but not at 4.
     */
    public static boolean isMatchingPeriod(cp3 key, Object o, boolean z, int i, int i2, int i3) {
        Object obj = key.a;
        int i4 = key.b;
        if (!obj.equals(o)) {
            return false;
        }
        if (z && i4 == i && key.c == i2) {
            return true;
        }
        return !z && i4 == -1 && key.e == i3;
    }

    /**
     * Same rule as isMatchingPeriod, applied to dp3 keys.
     */
    public static boolean isMatchingWindow(dp3 key, Object o, boolean z, int i, int i2, int i3) {
        Object obj = key.a;
        int i4 = key.b;
        if (!obj.equals(o)) {
            return false;
        }
        if (z && i4 == i && key.c == i2) {
            return true;
        }
        return !z && i4 == -1 && key.e == i3;
    }

    /**
     * Runs body while value is attached to the single xi5 holder for callback. Holders are matched
     * by identity on their a field, so two equal but distinct callbacks get separate holders, and
     * a missing holder is added through c. The search, the creation and the h(value) call all
     * happen under the list's monitor, the same lock that resetCaches takes.
     */
    public void runWithSharedCallback(Object value, Function1 callback, Function0 body) {
        xi5 method = (xi5) this.sixth;
        xi5 helper;
        synchronized ((yy3) this.fourth) {
            yy3 map = (yy3) this.fourth;
            int size = map.d;
            int index = -1;
            Object[] values = map.b;
            for (int j = 0; j < size; j++) {
                if (((xi5) values[j]).a == callback) {
                    index = j;
                    break;
                }
            }
            if (index == -1) {
                helper = new xi5(callback);
                map.c(helper);
            } else {
                helper = (xi5) map.b[index];
            }
            helper.b.h(value);
        }
        // While body runs, the holder's d field holds value and sixth points at the holder. Both
        // earlier values are saved first and put back after hz0.F returns, so a nested call for
        // another callback restores the outer holder and value when it finishes.
        Object previousHook = helper.d;
        helper.d = value;
        this.sixth = helper;
        hz0.F(body, (jb) this.third);
        this.sixth = method;
        helper.d = previousHook;
    }

    /**
     * Obtains the keyset handle in stages. With a master AEAD in fourth, the keyset is first
     * obtained through a53.b from first and that AEAD; a ux2 or GeneralSecurityException there is
     * logged, and the keyset is then parsed directly from first.y(). A parsed keyset with no keys
     * is refused. Only a FileNotFoundException leads to generating a new keyset from the template
     * in fifth and saving it through the editor in second.
     */
    public l41 readOrCreateKeyset() throws CharConversionException, GeneralSecurityException, ux2 {
        try {
            ar6 aead = (ar6) this.fourth;
            if (aead != null) {
                Exception decryptError;
                try {
                    z43 keyset = a53.b((xw3) this.first, aead).a;
                    yd2 builder = (yd2) keyset.f(5);
                    builder.d(keyset);
                    w43 keysetBuilder = (w43) builder;
                    return new l41(keysetBuilder);
                } catch (ux2 e) {
                    decryptError = e;
                } catch (GeneralSecurityException e) {
                    decryptError = e;
                }
                Log.w("n7", "cannot decrypt keyset: ", decryptError);
            }
            z43 keyset = z43.s(((xw3) this.first).y(), bx1.a());
            if (keyset.o() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            yd2 builder = (yd2) keyset.f(5);
            builder.d(keyset);
            w43 keysetBuilder = (w43) builder;
            return new l41(keysetBuilder);
        } catch (FileNotFoundException e3) {
            Log.w("n7", "keyset not found, will generate a new one", e3);
            // Without a key template in fifth there is nothing to generate from, so the missing
            // keyset is passed to ErrorThrowers as a security error.
            if (((pq0) this.fifth) == null) {
                ErrorThrowers.throwSecurityExceptionWithMessage("cannot read or generate keyset");
                return null;
            }
            // Generation adds to an empty keyset one key made by dstKeysetHandle.s from the
            // template's c field. It then takes an id from the handle's keyset info and makes that
            // key primary.
            yd2 keysetBuilder = z43.r();
            l41 dstKeysetHandle = new l41(keysetBuilder);
            pq0 builderKeyTemplate = (pq0) this.fifth;
            synchronized (dstKeysetHandle) {
                q43 keyTemplate = (q43) builderKeyTemplate.c;
                synchronized (dstKeysetHandle) {
                    y43 newKey = dstKeysetHandle.s(keyTemplate);
                    keysetBuilder.c();
                    ((z43) keysetBuilder.c).m(newKey);
                }
            }
            int primaryKeyId = zh6.a(dstKeysetHandle.k().a).n().m();
            synchronized (dstKeysetHandle) {
                int i = 0;
                while (true) {
                    // Linear search for primaryKeyId among the keyset's keys. Reaching the end
                    // without a hit, or finding the key in any state other than ENABLED, throws
                    // GeneralSecurityException instead of setting the primary.
                    if (i >= ((z43) ((w43) dstKeysetHandle.b).c).o()) {
                        throw new GeneralSecurityException("key not found: " + primaryKeyId);
                    }
                    y43 key = ((z43) ((w43) dstKeysetHandle.b).c).n(i);
                    if (key.n() == primaryKeyId) {
                        if (!key.p().equals(o43.ENABLED)) {
                            throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + primaryKeyId);
                        }
                        yd2 primaryBuilder = (w43) dstKeysetHandle.b;
                        primaryBuilder.c();
                        ((z43) primaryBuilder.c).t(primaryKeyId);
                        break;
                    }
                    i++;
                }
            }
            // With a master AEAD, the serialized keyset is encrypted with empty associated data,
            // then decrypted and parsed again. The round trip must reproduce an equal keyset
            // before anything is written, so a ciphertext that cannot be read back is never
            // stored.
            if (((ar6) this.fourth) != null) {
                a53 dstAead = dstKeysetHandle.k();
                cg3 destinationPrefs = (cg3) this.second;
                ar6 aead2 = (ar6) this.fourth;
                z43 keyset = dstAead.a;
                byte[] serializedKeyset = keyset.c();
                byte[] associatedData = new byte[0];
                byte[] encryptedKeyset;
                try {
                    encryptedKeyset = aead2.l(serializedKeyset, associatedData);
                } catch (ProviderException | GeneralSecurityException e) {
                    // Retry once after a short delay on a transient keystore error.
                    Log.w("ar6", "encountered a potentially transient KeyStore error, will wait and retry", e);
                    // The wait is a random 0 to 99 milliseconds, and an interrupt only cuts it
                    // short. A second failure propagates from the retried call.
                    long delayMs = (int) (Math.random() * 100.0);
                    try {
                        Thread.sleep(delayMs);
                    } catch (InterruptedException ignored) {
                    }
                    encryptedKeyset = aead2.l(serializedKeyset, associatedData);
                }
                try {
                    if (!z43.s(aead2.j(encryptedKeyset, new byte[0]), bx1.a()).equals(keyset)) {
                        throw new GeneralSecurityException("cannot encrypt keyset");
                    }
                } catch (ux2 e) {
                    ErrorThrowers.throwSecurityExceptionWithMessage("invalid keyset, corrupted key material");
                    return null;
                }
                // Wraps the ciphertext and the keyset info from zh6.a into an hq1 message. The
                // message is serialized, encoded with ItcState.s and committed under the fixed
                // keyset preference key. A commit that returns false is passed to ErrorThrowers as
                // a write failure.
                yd2 newKeyData = hq1.n();
                o80 keysetBytes = r80.e(encryptedKeyset, 0, encryptedKeyset.length);
                newKeyData.c();
                ((hq1) newKeyData.c).p(keysetBytes);
                e53 template = zh6.a(keyset);
                newKeyData.c();
                ((hq1) newKeyData.c).q(template);
                y1 encryptedKeysetMessage = (hq1) newKeyData.a();
                if (!((SharedPreferences.Editor) destinationPrefs.c).putString("core-google-shortcuts.TINK_KEYSET", ItcState.s(encryptedKeysetMessage.c())).commit()) {
                    ErrorThrowers.throwIOExceptionWithMessage("Failed to write to SharedPreferences");
                    return null;
                }
            } else {
                // Without a master key, the serialized keyset is stored unencrypted under the same
                // preference key.
                a53 dstAead = dstKeysetHandle.k();
                cg3 destinationPrefs = (cg3) this.second;
                y1 keyset = dstAead.a;
                if (!((SharedPreferences.Editor) destinationPrefs.c).putString("core-google-shortcuts.TINK_KEYSET", ItcState.s(keyset.c())).commit()) {
                    ErrorThrowers.throwIOExceptionWithMessage("Failed to write to SharedPreferences");
                    return null;
                }
            }
            return dstKeysetHandle;
        }
    }

    /**
     * Returns the AEAD from the Android Keystore key named by third, or null to run without
     * encryption. A missing key is generated first. If generation fails, or a key just generated
     * cannot yield the verified cipher, the failure is logged and null is returned. A key that
     * existed before but cannot be used throws KeyStoreException instead, since returning null
     * would switch to plain storage while an encrypted keyset may rely on that key.
     */
    public ar6 openMasterKey() throws GeneralSecurityException {
        TaggedHolder keyStoreKeysetWrapper = new TaggedHolder(11);
        boolean hasKey = keyStoreKeysetWrapper.containsKey((String) this.third);
        if (!hasKey) {
            try {
                TaggedHolder.generateKeyIfAbsent((String) this.third);
            } catch (GeneralSecurityException | ProviderException e) {
                Log.w("n7", "cannot use Android Keystore, it'll be disabled", e);
                return null;
            }
        }
        try {
            return keyStoreKeysetWrapper.createVerifiedCipher((String) this.third);
        } catch (GeneralSecurityException | ProviderException e2) {
            if (hasKey) {
                throw new KeyStoreException(JsonFormatter.j("the master key ", (String) this.third, " exists but is unusable"), e2);
            }
            Log.w("n7", "cannot use Android Keystore, it'll be disabled", e2);
            return null;
        }
    }

    /**
     * Calls oi5.b with w35.n, then adds the c0 held in second to the static set oi5.f under the
     * oi5.b lock. Finally it keeps an xw3 over the same listener in fifth.
     */
    public void registerLifecycleListener() {
        c0 listener = (c0) this.second;
        oi5.b(w35.n);
        synchronized (oi5.b) {
            oi5.f.add(listener);
        }
        this.fifth = new xw3(listener, 10);
    }

    /**
     * Passes the key map to the primary storage's b(), then drops every removed id from the id map
     * and clears both tracking sets. Until this runs, removed ids stay reserved in the id map with
     * null keys. The two branches differ only in the storage type: ta0 for kind 3 and ua0
     * otherwise.
     */
    public void store() throws IOException {
        switch (this.kind) {
            case 3: {
                ((ta0) this.fifth).b((HashMap) this.first);
                SparseBooleanArray removedIds = (SparseBooleanArray) this.third;
                int size = removedIds.size();
                for (int i = 0; i < size; i++) {
                    ((SparseArray) this.second).remove(removedIds.keyAt(i));
                }
                removedIds.clear();
                ((SparseBooleanArray) this.fourth).clear();
                return;
            }
            default: {
                ((ua0) this.fifth).b((HashMap) this.first);
                SparseBooleanArray removedIds = (SparseBooleanArray) this.third;
                int size = removedIds.size();
                for (int i = 0; i < size; i++) {
                    ((SparseArray) this.second).remove(removedIds.keyAt(i));
                }
                removedIds.clear();
                ((SparseBooleanArray) this.fourth).clear();
                return;
            }
        }
    }

    /**
     * Rebuilds third, the map from each cp3 key to the timeline it resolves in. With entries in
     * second, each is considered in list order, and fourth is added only if not already among
     * them. Otherwise fifth, sixth and fourth are considered in that order, skipping any for which
     * y30.o reports a match with one already considered. addPeriodIfMatched reads third as the
     * previous map while building, and third is replaced only at the end.
     */
    public void applyTimelineUpdate(g06 timeline) {
        xn0 builder = yu4.a();
        if (!((lt2) this.second).isEmpty()) {
            for (int i = 0; i < ((lt2) this.second).size(); i++) {
                addPeriodIfMatched(builder, (cp3) ((lt2) this.second).get(i), timeline);
            }
            if (!((lt2) this.second).contains((cp3) this.fourth)) {
                addPeriodIfMatched(builder, (cp3) this.fourth, timeline);
            }
        } else {
            addPeriodIfMatched(builder, (cp3) this.fifth, timeline);
            if (!y30.o((cp3) this.sixth, (cp3) this.fifth)) {
                addPeriodIfMatched(builder, (cp3) this.sixth, timeline);
            }
            if (!y30.o((cp3) this.fourth, (cp3) this.fifth) && !y30.o((cp3) this.fourth, (cp3) this.sixth)) {
                addPeriodIfMatched(builder, (cp3) this.fourth, timeline);
            }
        }
        this.third = builder.c(true);
    }

    /**
     * Same rebuild as applyTimelineUpdate for dp3 keys and h06 timelines.
     */
    public void applyWindowUpdate(h06 timeline) {
        xn0 builder = yu4.a();
        if (!((lt2) this.second).isEmpty()) {
            for (int i = 0; i < ((lt2) this.second).size(); i++) {
                addWindowIfMatched(builder, (dp3) ((lt2) this.second).get(i), timeline);
            }
            if (!((lt2) this.second).contains((dp3) this.fourth)) {
                addWindowIfMatched(builder, (dp3) this.fourth, timeline);
            }
        } else {
            addWindowIfMatched(builder, (dp3) this.fifth, timeline);
            if (!y30.o((dp3) this.sixth, (dp3) this.fifth)) {
                addWindowIfMatched(builder, (dp3) this.sixth, timeline);
            }
            if (!y30.o((dp3) this.fourth, (dp3) this.fifth) && !y30.o((dp3) this.fourth, (dp3) this.sixth)) {
                addWindowIfMatched(builder, (dp3) this.fourth, timeline);
            }
        }
        this.third = builder.c(true);
    }

    /**
     * Builds a call of the form functionName("h5adsEvent", params); where functionName is read
     * from the zzbjg.Eb flag through zzba.zzc() and params is a JSON object of the six slots.
     * putOpt leaves out any field whose slot is null. A JSONException is only logged, and the
     * object built so far is still used.
     */
    public String toJavascriptEvent() {
        ew7 functionNameFlag = zzbjg.Eb;
        String functionName = (String) zzba.zzc().a(functionNameFlag);
        JSONObject object = new JSONObject();
        try {
            object.putOpt("objectId", (Long) this.first);
            object.put("eventCategory", (String) this.third);
            object.putOpt("event", (String) this.second);
            object.putOpt("errorCode", (Integer) this.fourth);
            object.putOpt("rewardType", (String) this.fifth);
            object.putOpt("rewardAmount", (Integer) this.sixth);
        } catch (JSONException e) {
            int i = zze.zza;
            zzo.zzi("Could not convert parameters to JSON.");
        }
        String params = object.toString();
        int length = String.valueOf(functionName).length();
        // Sized as the function name length plus 14 for the opening parenthesis, quoted event name
        // and comma, plus the params length, plus 2 for the closing parenthesis and semicolon. For
        // a 10-character name and 30-character params, that is 56.
        int capacity = String.valueOf(params).length() + (length + 14);
        return l34.n(new StringBuilder(capacity + 2), functionName, "(\"h5adsEvent\",", params, ");");
    }

    /**
     * zzxo version of applyTimelineUpdate, using Objects.equals for the duplicate checks. The
     * result stored in third is the map that addEntryIfPresent falls back to on the next rebuild.
     */
    public void buildFilteredEntries(zzbf timeline) {
        zzgxo builder = new zzgxo(4);
        if (!((zzgxm) this.second).isEmpty()) {
            for (int i = 0; i < ((zzgxm) this.second).size(); i++) {
                addEntryIfPresent(builder, (zzxo) ((zzgxm) this.second).get(i), timeline);
            }
            if (!((zzgxm) this.second).contains((zzxo) this.fourth)) {
                addEntryIfPresent(builder, (zzxo) this.fourth, timeline);
            }
        } else {
            addEntryIfPresent(builder, (zzxo) this.fifth, timeline);
            if (!Objects.equals((zzxo) this.sixth, (zzxo) this.fifth)) {
                addEntryIfPresent(builder, (zzxo) this.sixth, timeline);
            }
            if (!Objects.equals((zzxo) this.fourth, (zzxo) this.fifth) && !Objects.equals((zzxo) this.fourth, (zzxo) this.sixth)) {
                addEntryIfPresent(builder, (zzxo) this.fourth, timeline);
            }
        }
        this.third = builder.d(true);
    }

    /**
     * A key whose uid the new timeline finds, with e() not -1, is paired with that timeline.
     * Otherwise it keeps the timeline recorded for it in the previous map in third, and it is left
     * out when neither has it. Null keys are ignored, which covers unset fourth, fifth or sixth
     * slots.
     */
    public void addEntryIfPresent(zzgxo builder, zzxo key, zzbf timeline) {
        if (key != null) {
            if (timeline.e(key.a) != -1) {
                builder.a(key, timeline);
                return;
            }
            zzbf o = (zzbf) ((nk8) this.third).get(key);
            if (o != null) {
                builder.a(key, o);
            }
        }
    }

    /**
     * The setters a to d store the zzfiy in second or the zzfic in third and return this, so calls
     * can be chained before zzh. A later call for the same slot replaces the earlier value.
     */
    @Override
    public zzdcw a(zzfiy zzfiy) {
        this.second = zzfiy;
        return this;
    }

    @Override
    public zzdcw b(zzfic zzfic) {
        this.third = zzfic;
        return this;
    }

    @Override
    public MultiRoleHelper c(zzfic zzfic) {
        this.third = zzfic;
        return this;
    }

    @Override
    public MultiRoleHelper d(zzfiy zzfiy) {
        this.second = zzfiy;
        return this;
    }

    /**
     * e, f and g each return a new jw8 or lw8 built around a block object that receives this
     * helper and the call's arguments.
     */
    @Override
    public jw8 e(long j, sq7 options) {
        return new jw8(65, new com.moloco.sdk.internal.publisher.nativead.parser.e(this, j, options, null, 8), null);
    }

    @Override
    public lw8 f(String str, String str2) {
        return new lw8(new com.moloco.sdk.internal.services.init.g(this, str, str2, null));
    }

    @Override
    public jw8 g(String purposeIds, String vendorIds, lq7 gdprData, long expiryMs) {
        return new jw8(66, new com.lansano.otpublishers.headless.cmp.api.f(this, purposeIds, vendorIds, gdprData, expiryMs, null), null);
    }

    /**
     * Same rule as addEntryIfPresent for cp3 keys, reading the previous timeline from the yu4 map
     * in third.
     */
    public void addPeriodIfMatched(xn0 builder, cp3 key, g06 timeline) {
        if (key != null) {
            if (timeline.b(key.a) != -1) {
                builder.l(key, timeline);
                return;
            }
            g06 o = (g06) ((yu4) this.third).get(key);
            if (o != null) {
                builder.l(key, o);
            }
        }
    }

    /**
     * Same rule as addPeriodIfMatched for dp3 keys and h06 timelines.
     */
    public void addWindowIfMatched(xn0 builder, dp3 key, h06 timeline) {
        if (key != null) {
            if (timeline.b(key.a) != -1) {
                builder.l(key, timeline);
                return;
            }
            h06 o = (h06) ((yu4) this.third).get(key);
            if (o != null) {
                builder.l(key, o);
            }
        }
    }

    /**
     * Synchronized so that two concurrent callers do not open the master key or generate a keyset
     * at the same time. The master key is opened first because readOrCreateKeyset reads fourth to
     * choose between the encrypted and plain paths; with no alias in third, fourth is left as it
     * was. The handle is also kept in sixth.
     */
    public synchronized TaggedHolder getKeysetHandle() throws CharConversionException, GeneralSecurityException, ux2 {
        if (((String) this.third) != null) {
            this.fourth = openMasterKey();
        }
        this.sixth = readOrCreateKeyset();
        TaggedHolder handle = new TaggedHolder(10, false);
        handle.value = (l41) this.sixth;
        return handle;
    }

    /**
     * For each xi5 holder in the list, clears every non-null ur2 slot in its cache, resets the d
     * array to j at index j, nulls every e entry and sets c to 0. For a length of 3, d becomes 0,
     * 1, 2. Runs under the same list monitor as runWithSharedCallback, so no holder is added
     * during a reset.
     */
    public void resetCaches() {
        synchronized (((yy3) this.fourth)) {
            yy3 map = (yy3) this.fourth;
            int size = map.d;
            if (size > 0) {
                Object[] objects = map.b;
                int i = 0;
                do {
                    j24 cache = ((xi5) objects[i]).b;
                    int size2 = ((ur2[]) cache.f).length;
                    for (int j = 0; j < size2; j++) {
                        ur2 slot = ((ur2[]) cache.f)[j];
                        if (slot != null) {
                            slot.clear();
                        }
                        ((int[]) cache.d)[j] = j;
                        ((Object[]) cache.e)[j] = null;
                    }
                    cache.c = 0;
                    i++;
                } while (i < size);
            }
        }
    }

    /**
     * Plain lookups by key that create nothing and return null for an unknown key;
     * getOrCreateEntry and getOrCreateSubEntry are the creating versions.
     */
    public qa0 getCacheEntry(String str) {
        return (qa0) ((HashMap) this.first).get(str);
    }

    /**
     * Combines the four stored strings with the zzaia response's c field into a zzaiv request. It
     * sends the request through zzaba.a.f, handing the callback in fifth and this helper to the
     * new h96.
     */
    @Override
    public void q(zzafi entry) {
        zzaia response = (zzaia) entry;
        zzaiv request = new zzaiv((String) this.third, (String) this.first, (String) this.second, (String) this.fourth, response.c);
        zzaba zzaba = (zzaba) this.sixth;
        zzaeu callback = (zzaeu) this.fifth;
        zzaba.a.f(request, new h96(zzaba, callback, this, false, 6));
    }

    public ra0 getSubEntry(String str) {
        return (ra0) ((HashMap) this.first).get(str);
    }

    /**
     * Returns the existing entry for key, or creates one with a fresh id. For a new entry it
     * records id to key, marks the id as new since the last store and passes the entry to the
     * primary storage's r().
     */
    public qa0 getOrCreateEntry(String key) {
        HashMap hashMap = (HashMap) this.first;
        qa0 entry = (qa0) hashMap.get(key);
        if (entry != null) {
            return entry;
        }
        SparseArray sparseArray = (SparseArray) this.second;
        int size = sparseArray.size();
        // Next id after the largest one; on overflow, the first free id from zero.
        int nextAvailableId = size == 0 ? 0 : sparseArray.keyAt(size - 1) + 1;
        // Example: ids 0, 1, 3 give 4. If the largest id is Integer.MAX_VALUE, adding 1 wraps
        // negative. The scan over the ascending ids 0, 1, 3, 2147483647 then stops at index 2
        // because the id there is 3, so 2 is used.
        if (nextAvailableId < 0) {
            int keyAt = 0;
            while (keyAt < size && keyAt == sparseArray.keyAt(keyAt)) {
                keyAt++;
            }
            nextAvailableId = keyAt;
        }
        qa0 entry2 = new qa0(nextAvailableId, key, AttributeMap.c);
        hashMap.put(key, entry2);
        sparseArray.put(nextAvailableId, key);
        ((SparseBooleanArray) this.fourth).put(nextAvailableId, true);
        ((ta0) this.fifth).r(entry2);
        return entry2;
    }

    /**
     * Twin of getOrCreateEntry for the ua0 storage, with ra0 entries, an o71 starting value and
     * the storage's g().
     */
    public ra0 getOrCreateSubEntry(String key) {
        HashMap hashMap2 = (HashMap) this.first;
        ra0 subEntry = (ra0) hashMap2.get(key);
        if (subEntry != null) {
            return subEntry;
        }
        SparseArray sparseArray = (SparseArray) this.second;
        int size = sparseArray.size();
        int nextAvailableSubId = size == 0 ? 0 : sparseArray.keyAt(size - 1) + 1;
        if (nextAvailableSubId < 0) {
            int keyAt = 0;
            while (keyAt < size && keyAt == sparseArray.keyAt(keyAt)) {
                keyAt++;
            }
            nextAvailableSubId = keyAt;
        }
        ra0 subEntry2 = new ra0(nextAvailableSubId, key, o71.c);
        hashMap2.put(key, subEntry2);
        sparseArray.put(nextAvailableSubId, key);
        ((SparseBooleanArray) this.fourth).put(nextAvailableSubId, true);
        ((ua0) this.fifth).g(subEntry2);
        return subEntry2;
    }

    /**
     * Maps a drawable id to its tint list by checking specific ids first, then membership in the
     * second, fifth and sixth arrays set by the default constructor. The first check that matches
     * decides, and null means no tint. The membership checks cast those slots to int[].
     */
    public ColorStateList resolveTint(int drawableId, Context context) {
        if (drawableId == 2131230813) {
            return r5.p(2131099672, context);
        }
        if (drawableId == 2131230859) {
            return r5.p(2131099675, context);
        }
        if (drawableId == 2131230858) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList trustedTint = uy5.d(2130968975, context);
            // Without a stateful theme list, the three colors are read from the attributes by
            // uy5.b and uy5.c. With one, the first and last colors come from that list's color for
            // the first state and its default color. In both branches the middle color comes from
            // the second attribute.
            if (trustedTint == null || !trustedTint.isStateful()) {
                states[0] = uy5.b;
                colors[0] = uy5.b(2130968975, context);
                states[1] = uy5.e;
                colors[1] = uy5.c(2130968922, context);
                states[2] = uy5.f;
                colors[2] = uy5.c(2130968975, context);
            } else {
                states[0] = uy5.b;
                colors[0] = trustedTint.getColorForState(states[0], 0);
                states[1] = uy5.e;
                colors[1] = uy5.c(2130968922, context);
                states[2] = uy5.f;
                colors[2] = trustedTint.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (drawableId == 2131230801) {
            return createColorStateList(uy5.c(2130968918, context), context);
        }
        if (drawableId == 2131230795) {
            return createColorStateList(0, context);
        }
        if (drawableId == 2131230800) {
            return createColorStateList(uy5.c(2130968916, context), context);
        }
        if (drawableId == 2131230854 || drawableId == 2131230855) {
            return r5.p(2131099674, context);
        }
        if (containsInt(drawableId, (int[]) this.second)) {
            return uy5.d(2130968924, context);
        }
        if (containsInt(drawableId, (int[]) this.fifth)) {
            return r5.p(2131099671, context);
        }
        if (containsInt(drawableId, (int[]) this.sixth)) {
            return r5.p(2131099670, context);
        }
        if (drawableId == 2131230851) {
            return r5.p(2131099673, context);
        }
        return null;
    }

    /**
     * Passes cacheTimeUs to c() on both storages, then gives the key and id maps to e() on one of
     * them. The secondary is used when the primary's a() is false and the secondary's a() is true,
     * followed by the primary's d() with the key map; otherwise the primary is used. The secondary
     * is then deleted and sixth cleared, so a later call uses the primary alone.
     */
    public void commitAndRelease(long cacheTimeUs) throws IOException {
        switch (this.kind) {
            case 3: {
                SparseArray sparseArray = (SparseArray) this.second;
                HashMap hashMap = (HashMap) this.first;
                ta0 index = (ta0) this.fifth;
                index.c(cacheTimeUs);
                ta0 index2 = (ta0) this.sixth;
                if (index2 != null) {
                    index2.c(cacheTimeUs);
                }
                if (index.a() || (index2 = (ta0) this.sixth) == null || !index2.a()) {
                    index.e(hashMap, sparseArray);
                } else {
                    ((ta0) this.sixth).e(hashMap, sparseArray);
                    index.d(hashMap);
                }
                ta0 index3 = (ta0) this.sixth;
                if (index3 != null) {
                    index3.delete();
                    this.sixth = null;
                    return;
                }
                return;
            }
            default: {
                SparseArray sparseArray2 = (SparseArray) this.second;
                HashMap hashMap2 = (HashMap) this.first;
                ua0 index4 = (ua0) this.fifth;
                index4.c(cacheTimeUs);
                ua0 index5 = (ua0) this.sixth;
                if (index5 != null) {
                    index5.c(cacheTimeUs);
                }
                if (index4.a() || (index5 = (ua0) this.sixth) == null || !index5.a()) {
                    index4.e(hashMap2, sparseArray2);
                } else {
                    ((ua0) this.sixth).e(hashMap2, sparseArray2);
                    index4.d(hashMap2);
                }
                ua0 index6 = (ua0) this.sixth;
                if (index6 != null) {
                    index6.delete();
                    this.sixth = null;
                    return;
                }
                return;
            }
        }
    }

    /**
     * Drops the entry for key only when both its c and d collections are empty; an unknown key or
     * a non-empty entry is left alone. The primary storage's l(), or h() in the default branch, is
     * told whether the id was created since the last store.
     */
    public void removeEmptyEntry(String key) {
        switch (this.kind) {
            case 3: {
                SparseBooleanArray newIds = (SparseBooleanArray) this.fourth;
                HashMap hashMap = (HashMap) this.first;
                qa0 entry = (qa0) hashMap.get(key);
                if (entry != null) {
                    if (!entry.c.isEmpty() || !entry.d.isEmpty()) {
                        return;
                    } else {
                        hashMap.remove(key);
                        int id = entry.a;
                        boolean neverStored = newIds.get(id);
                        ((ta0) this.fifth).l(entry, neverStored);
                        SparseArray sparseArray = (SparseArray) this.second;
                        // An id that was never stored is forgotten at once. A stored one keeps its
                        // place in the id map with a null key and is marked removed, so
                        // getOrCreateEntry cannot reuse it until store() drops it.
                        if (neverStored) {
                            sparseArray.remove(id);
                            newIds.delete(id);
                            return;
                        }
                        sparseArray.put(id, (Object) null);
                        ((SparseBooleanArray) this.third).put(id, true);
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                SparseBooleanArray newIds2 = (SparseBooleanArray) this.fourth;
                HashMap hashMap2 = (HashMap) this.first;
                ra0 entry2 = (ra0) hashMap2.get(key);
                if (entry2 != null) {
                    if (!entry2.c.isEmpty() || !entry2.d.isEmpty()) {
                        return;
                    } else {
                        hashMap2.remove(key);
                        int id2 = entry2.a;
                        boolean neverStored2 = newIds2.get(id2);
                        ((ua0) this.fifth).h(entry2, neverStored2);
                        SparseArray sparseArray2 = (SparseArray) this.second;
                        if (neverStored2) {
                            sparseArray2.remove(id2);
                            newIds2.delete(id2);
                            return;
                        }
                        sparseArray2.put(id2, (Object) null);
                        ((SparseBooleanArray) this.third).put(id2, true);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Builds an HTML ad-measurement session from the kind 13 slots and returns it wrapped in zzeml
     * with its context. It returns null after logging when a check fails: an empty version, an
     * impression owner that parses to NONE, an unknown creative type, a video creative whose owner
     * string in second parses to NONE, or zzfvk.a.a reporting false. Each session gets a random
     * UUID string as its id.
     */
    @Override
    public Object zza_5() {
        String version = (String) this.third;
        zzemh creativeSpec = (zzemh) this.first;
        String impressionType = (String) this.second;
        WebView webView = (WebView) this.fourth;
        String extraData = (String) this.fifth;
        zzemi eventsSpec = (zzemi) this.sixth;
        if (TextUtils.isEmpty("Google")) {
            ReportHelper.u("Name is null or empty");
            return null;
        }
        if (TextUtils.isEmpty(version)) {
            ReportHelper.u("Version is null or empty");
            return null;
        }
        zzfwa partner = new zzfwa("Google", version);
        zzfvz impressionOwner = zzemf.j("javascript");
        zzfvr creativeType = zzemf.l(creativeSpec.b);
        zzfvz none = zzfvz.NONE;
        if (impressionOwner == none) {
            int i = zze.zza;
            zzo.zzi("Omid html session error; Unable to parse impression owner: javascript");
            return null;
        }
        if (creativeType == null) {
            String valueOf = String.valueOf(creativeSpec);
            int i2 = zze.zza;
            zzo.zzi("Omid html session error; Unable to parse creative type: ".concat(valueOf));
            return null;
        }
        zzfvz videoEventsOwner = zzemf.j(impressionType);
        if (creativeType == zzfvr.VIDEO && videoEventsOwner == none) {
            String valueOf2 = String.valueOf(impressionType);
            int i3 = zze.zza;
            zzo.zzi("Omid html session error; Video events owner unknown for video creative: ".concat(valueOf2));
            return null;
        }
        zzfvo adSessionContext = new zzfvo(partner, webView, extraData, "", zzfvp.HTML);
        zzfvn sessionConfiguration = zzfvn.a(creativeType, zzemf.k(eventsSpec.b), impressionOwner, videoEventsOwner, true);
        if (zzfvk.a.a) {
            zzfvq omidAdSession = new zzfvq(sessionConfiguration, adSessionContext, UUID.randomUUID().toString());
            return new zzeml(omidAdSession, adSessionContext);
        }
        TypedDispatcher.l("Method called before OM SDK activation");
        return null;
    }

    /**
     * Builds m28 from first, the chained second and third values, fourth to sixth, and fresh zzeay
     * and zzeqk instances. Each of fourth, fifth and sixth is first given to zzioe.b together with
     * its class.
     */
    @Override
    public m28 zzh() {
        zzioe.b(zzdjp.class, (zzdjp) this.fourth);
        zzioe.b(zzdcz.class, (zzdcz) this.fifth);
        zzioe.b(zzesg.class, (zzesg) this.sixth);
        zzeay zzeay = new zzeay();
        zzdjp zzdjp = (zzdjp) this.fourth;
        zzdcz zzdcz = (zzdcz) this.fifth;
        zzeqk zzeqk = new zzeqk();
        zzesg zzesg = (zzesg) this.sixth;
        zzfiy zzfiy = (zzfiy) this.second;
        zzfic zzfic = (zzfic) this.third;
        return new m28((AppComponent) this.first, zzeay, zzdjp, zzdcz, zzeqk, zzesg, zzfiy, zzfic);
    }

    /**
     * Turns the error string into a Status through zzaq.zza and delivers it to the callback held
     * in fifth.
     */
    @Override
    public void zza(String str) {
        Status status = zzaq.zza(str);
        ((zzaeu) this.fifth).zza(status);
    }
}
