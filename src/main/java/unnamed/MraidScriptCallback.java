/*
 * Passes the string result of a WebView script evaluation to the static n method of one of two
 * MRAIDView classes: kind 0 uses the imported one, and any other kind uses the one named by its
 * full package.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.smaato.sdk.ng.mraid.MRAIDView;

public final class MraidScriptCallback implements ValueCallback {
    public final int kind;

    public MraidScriptCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                MRAIDView.n(str);
                return;
            default:
                net.pubnative.lite.sdk.mraid.MRAIDView.n(str);
                return;
        }
    }
}
