// Stands in for the consent SDK's TV QR code dialog (named tv.fragments.f): the label (d) and a QR
// code of the link (c) to open on a phone, in the vendor details' colours (h).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils;

public class f extends DialogFragment {
    public static com.lansano.otpublishers.headless.cmp.ui.uiproperty.h h;
    public String c;
    public String d;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        TextView label = new TextView(requireContext());
        label.setText(d);
        ImageView code = new ImageView(requireContext());
        content.addView(label);
        content.addView(code);
        String color = h != null && h.y.f instanceof String ? (String) h.y.f : null;
        if (c != null && !c.isEmpty()) {
            OTQRCodeUtils.generateQrCode(c, requireActivity(), null, color, code);
        }
        return new AlertDialog.Builder(requireContext()).setView(content).create();
    }
}
