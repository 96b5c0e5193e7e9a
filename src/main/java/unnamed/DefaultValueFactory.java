/*
 * Supplies default values on demand as a no-argument function: each shared instance carries a
 * kind, and invoke switches on it to build or return the value for that kind. Kinds that allocate,
 * such as the map, the main-looper handlers, OkHttpClient, Timeout, FloatState, Sink,
 * PathMeasureWrapper and ByteSlice, give a new object on every call, while kinds 4, 12 and 26 hand
 * back the same shared constant each time. Many kinds yield null, kind 17 throws, and kind 13 plus
 * any kind without its own case yield Boolean false.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * The first constructor argument is passed only to ComposableLambdaBase; invoke reads nothing but
 * kind.
 */
public final class DefaultValueFactory extends ComposableLambdaBase implements Function0 {
    /**
     * The static instances cover kinds 0 through 29, in declaration order, so the nth declared
     * instance has kind n.
     */
    public static final DefaultValueFactory clockProvider = new DefaultValueFactory(0, 0);
    public static final DefaultValueFactory mapProvider = new DefaultValueFactory(0, 1);
    public static final DefaultValueFactory mainHandlerProvider = new DefaultValueFactory(0, 2);
    public static final DefaultValueFactory sensorProvider = new DefaultValueFactory(0, 3);
    public static final DefaultValueFactory defaultExecutorProvider = new DefaultValueFactory(0, 4);
    public static final DefaultValueFactory unusedSlot5 = new DefaultValueFactory(0, 5);
    public static final DefaultValueFactory unusedSlot6 = new DefaultValueFactory(0, 6);
    public static final DefaultValueFactory unusedSlot7 = new DefaultValueFactory(0, 7);
    public static final DefaultValueFactory unusedSlot8 = new DefaultValueFactory(0, 8);
    public static final DefaultValueFactory unusedSlot9 = new DefaultValueFactory(0, 9);
    public static final DefaultValueFactory okHttpClientProvider = new DefaultValueFactory(0, 10);
    public static final DefaultValueFactory unusedSlot11 = new DefaultValueFactory(0, 11);
    public static final DefaultValueFactory themeColorsProvider = new DefaultValueFactory(0, 12);
    public static final DefaultValueFactory falseProvider = new DefaultValueFactory(0, 13);
    public static final DefaultValueFactory unusedSlot14 = new DefaultValueFactory(0, 14);
    public static final DefaultValueFactory unusedSlot15 = new DefaultValueFactory(0, 15);
    public static final DefaultValueFactory sinkProvider = new DefaultValueFactory(0, 16);
    /**
     * invoke on this instance never returns a value: reading this default is an error and throws
     * IllegalStateException.
     */
    public static final DefaultValueFactory sentinelProvider = new DefaultValueFactory(0, 17);
    public static final DefaultValueFactory unusedSlot18 = new DefaultValueFactory(0, 18);
    public static final DefaultValueFactory handlerProvider19 = new DefaultValueFactory(0, 19);
    public static final DefaultValueFactory handlerProvider20 = new DefaultValueFactory(0, 20);
    public static final DefaultValueFactory handlerProvider21 = new DefaultValueFactory(0, 21);
    public static final DefaultValueFactory unusedSlot22 = new DefaultValueFactory(0, 22);
    public static final DefaultValueFactory pathMeasureProvider = new DefaultValueFactory(0, 23);
    public static final DefaultValueFactory emptyBytesProvider = new DefaultValueFactory(0, 24);
    public static final DefaultValueFactory unusedSlot25 = new DefaultValueFactory(0, 25);
    public static final DefaultValueFactory emptyRectProvider = new DefaultValueFactory(0, 26);
    public static final DefaultValueFactory unusedSlot27 = new DefaultValueFactory(0, 27);
    public static final DefaultValueFactory unusedSlot28 = new DefaultValueFactory(0, 28);
    public static final DefaultValueFactory unusedSlot29 = new DefaultValueFactory(0, 29);
    /**
     * Selects the invoke branch; 0 to 28 have explicit cases and any other value falls to the
     * default.
     */
    public final int kind;

    public DefaultValueFactory(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Reads Timeout.defaultTimeoutMs at call time and wraps it in a new Timeout for
                // each call.
                long j = Timeout.defaultTimeoutMs;
                return new Timeout(j);
            case 1:
                return new LinkedHashMap();
            case 2:
                // A new Handler bound to the main thread's Looper on every call; kinds 19, 20 and
                // 21 build the same thing.
                return new Handler(Looper.getMainLooper());
            case 3:
                return new FloatState(0.0F);
            case 4:
                // Returns the shared DefaultExecutor.instance, so every caller of kind 4 receives
                // the same object.
                return DefaultExecutor.instance;
            case 5:
                // Kinds 5 to 9, 11, 14, 15, 18, 22, 25, 27 and 28 all have null as their default.
                return null;
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return new OkHttpClient();
            case 11:
                return null;
            case 12:
                return ThemeColors.DEFAULT;
            case 13:
                // Autoboxed to Boolean.FALSE, the same value the default branch returns.
                return false;
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                return new Sink(false);
            case 17:
                throw new IllegalStateException("default value for sentinel shouldn't be read");
            case 18:
                return null;
            case 19:
                return new Handler(Looper.getMainLooper());
            case 20:
                return new Handler(Looper.getMainLooper());
            case 21:
                return new Handler(Looper.getMainLooper());
            case 22:
                return null;
            case 23:
                return new PathMeasureWrapper(new PathMeasure());
            case 24:
                // A new zero-length byte array is wrapped on every call, with 0 as the second
                // ByteSlice argument.
                return new ByteSlice(new byte[0], 0);
            case 25:
                return null;
            case 26:
                return RectHolder.EMPTY;
            case 27:
                return null;
            case 28:
                return null;
            // Reached for kind 29 and for any other value without a case.
            default:
                return false;
        }
    }
}
