// Stands in for the consent SDK's QR code renderer. No QR encoder is served here: the view gets a
// plain square in the text colour on the banner background.
package com.lansano.otpublishers.headless.qrcode;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public final class OTQRCodeUtils {
    private OTQRCodeUtils() {}

    public static void generateQrCode(String data, Activity activity, String backgroundColor, String color, ImageView view) {
        GradientDrawable square = new GradientDrawable();
        square.setColor(color == null || color.isEmpty() ? Color.BLACK : Color.parseColor(color));
        if (backgroundColor != null && !backgroundColor.isEmpty()) {
            square.setStroke(8, Color.parseColor(backgroundColor));
        }
        view.setImageDrawable(square);
        // The data is not drawn as a QR code; it is only kept as the content description.
        view.setContentDescription(data);
    }
}
