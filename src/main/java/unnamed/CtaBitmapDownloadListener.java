/*
 * Receives the result of a call-to-action image download and, in both outcomes, hands the stored
 * ad parameters and integration type to the presenter's static continuation. On success it passes
 * the custom CTA data, with the bitmap attached when there is one; on failure it passes null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.smaato.sdk.ng.models.CustomCTAData;
import com.smaato.sdk.ng.models.IntegrationType;
import com.smaato.sdk.ng.utils.NGSDKBitmapDownloader;
import com.smaato.sdk.ng.vpaid.response.AdParams;

public final class CtaBitmapDownloadListener implements NGSDKBitmapDownloader.DownloadListener {
    public final com.smaato.sdk.ng.vpaid.c presenter;

    public final IntegrationType integrationType;

    public final CustomCTAData ctaData;

    public final AdParams adParams;

    public CtaBitmapDownloadListener(com.smaato.sdk.ng.vpaid.c presenter, AdParams adParams, IntegrationType integrationType, CustomCTAData ctaData) {
        this.presenter = presenter;
        this.ctaData = ctaData;
        this.adParams = adParams;
        this.integrationType = integrationType;
    }

    @Override
    public final void onDownloadFailed(String url, Exception exception) {
        IntegrationType integrationType = this.integrationType;
        // On failure the CTA data is dropped entirely rather than passed on without an image.
        com.smaato.sdk.ng.vpaid.c.a(presenter, adParams, integrationType, null);
    }

    @Override
    public final void onDownloadFinish(String url, Bitmap bitmap) {
        final CustomCTAData ctaData = this.ctaData;
        // A finished download with a null bitmap still passes the CTA data on, just without an
        // image set on it.
        if (bitmap != null) {
            ctaData.setBitmap(bitmap);
        }
        final AdParams adParams = this.adParams;
        final IntegrationType integrationType = this.integrationType;
        com.smaato.sdk.ng.vpaid.c.a(presenter, adParams, integrationType, ctaData);
    }
}
