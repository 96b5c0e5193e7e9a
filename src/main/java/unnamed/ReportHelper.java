/*
 * Groups small static helpers. Some are typed casts and reads for platform classes, and others
 * build an exception message by appending values to a prefix and throw it. An instance also serves
 * as a callback. As a proxy handler it routes each call to one of four AtomManager methods chosen
 * by handlerType. As a window-insets listener it returns BaseActivity.applyInsets. As a function
 * it passes its argument, cast to com.applovin.impl.m5, to AppLovinNativeAdImpl.p.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.media.AudioProfile;
import android.view.View;
import android.view.WindowManager;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextLinks;
import android.window.OnBackInvokedDispatcher;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.util.ConcurrentModificationException;

import javax.net.ssl.SSLPeerUnverifiedException;

import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;

import xyz.fenvaria.messenger.activity.BaseActivity;

public final class ReportHelper implements WindowInsetsListener, Listener2, ProxyUtils.ProxyMethodHandler, com.smaato.sdk.ng.utils.ProxyUtils.ProxyMethodHandler {
    /**
     * Selects the proxy target in handleMethod; it has no effect on the other two callbacks.
     */
    public final int handlerType;

    public ReportHelper(int i) {
        this.handlerType = i;
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    /**
     * Each of these casts takes Object and throws ClassCastException when the argument is of
     * another type.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static AudioProfile asAudioProfile(Object obj) {
        return (AudioProfile) obj;
    }

    public static TextClassificationManager asTextClassificationManager(Object obj) {
        return (TextClassificationManager) obj;
    }

    public static TextLinks.TextLink asTextLink(Object obj) {
        return (TextLinks.TextLink) obj;
    }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static Class getTextClassificationManagerClass() {
        return TextClassificationManager.class;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The value is appended after the prefix, so throwIllegalStateWithInt(3, "size: ") throws with
     * the message "size: 3".
     */
    public static void throwIllegalStateWithInt(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateWithLong(long j, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(j).toString());
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void throwAssertionError(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwEofNotFound(Object obj, long j) throws EOFException {
        // The message starts with the two characters backslash and n, followed by the limit, the
        // content and an ellipsis.
        throw new EOFException("\\n not found: limit=" + j + " content=" + obj + "\u2026");
    }

    public static void throwSslPeerUnverified(Object obj, String str) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Appends obj and then obj2 to the prefix with no separator between them.
     */
    public static void throwIllegalStateWithValues(Object obj, String str, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalArgumentCause(Throwable th) {
        throw new IllegalArgumentException(th);
    }

    /**
     * EOFException is checked, so it is thrown and caught here, then passed through
     * rethrowUnchecked so that this method can raise it without a throws clause.
     */
    public static void throwEofUnchecked() {
        try {
            throw new EOFException();
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the exception that leaves this method is the
            // original EOFException.
            throw rethrowUnchecked(th);
        }
    }

    public static void throwNumberFormat(Object obj, String str) {
        throw new NumberFormatException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalArgumentForValue(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwIllegalArgumentForValueInfo(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged
        // whatever its actual type.
        throw (T) th;
    }

    @Override // unnamed.Listener2
    public Object apply(Object obj) {
        return AppLovinNativeAdImpl.p((com.applovin.impl.m5) obj);
    }

    @Override // net.pubnative.lite.sdk.utils.ProxyUtils.ProxyMethodHandler, com.smaato.sdk.ng.utils.ProxyUtils.ProxyMethodHandler
    public Object handleMethod(Object obj, Method method, Object[] objArr) {
        // 4 and 6 go to the two pubnative AtomManager methods; 5 and every other value go to the
        // two smaato ones.
        switch (this.handlerType) {
            case 4:
                return AtomManager.a(obj, method, objArr);
            case 5:
                return com.smaato.sdk.ng.utils.AtomManager.d(obj, method, objArr);
            case 6:
                return AtomManager.b(obj, method, objArr);
            default:
                return com.smaato.sdk.ng.utils.AtomManager.c(obj, method, objArr);
        }
    }

    @Override // unnamed.WindowInsetsListener
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        // Returns whatever BaseActivity.applyInsets returns for this view and these insets.
        return BaseActivity.applyInsets(view, insets);
    }
}
