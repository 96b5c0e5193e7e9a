/*
 * Adapts two WebViewAdPlayer static handlers to one Function1. Kind 0 passes the argument as a
 * Throwable to a(), and any other kind passes it as a StorageEventInfo to i().
 */
package unnamed;

import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.services.core.device.StorageEventInfo;

import kotlin.jvm.functions.Function1;

public final class AdPlayerCallback implements Function1 {
    public final int kind;
    public final WebViewAdPlayer adPlayer;

    public AdPlayerCallback(WebViewAdPlayer adPlayer, int kind) {
        this.kind = kind;
        this.adPlayer = adPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.kind) {
            case 0 -> WebViewAdPlayer.a(this.adPlayer, (Throwable) obj);
            default -> WebViewAdPlayer.i(this.adPlayer, (StorageEventInfo) obj);
        };
    }
}
