// Stands in for the consent SDK's TV preference-centre list: one focusable row per entry (the
// alert notice, the partners link when shown, then the purposes). A row taking focus shows its
// details; D-pad right and the other list keys go to the preference centre. The selected row is
// drawn in the focus colours and takes focus back when the list is redrawn.
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.cmp.ui.helper.TvViewHelper;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.PreferenceCenterTvFragment;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PreferenceCenterUiProperty;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TvPcListAdapter extends RecyclerView.Adapter<TvPcListAdapter.Row> {
    public final Context context;
    public final JSONArray groups;
    public final PreferenceCenterTvFragment fragment;
    public final PreferenceCenterUiProperty property;
    public final boolean showBackButton;
    public final boolean bottomLayout;
    public int selectedPosition;

    public TvPcListAdapter(Context context, JSONArray groups, PreferenceCenterTvFragment fragment,
            PreferenceCenterUiProperty property, boolean showBackButton, boolean bottomLayout) {
        this.context = context;
        this.groups = groups;
        this.fragment = fragment;
        this.property = property;
        this.showBackButton = showBackButton;
        this.bottomLayout = bottomLayout;
    }

    /** The row's name: the alert notice's and partners link's "groupName", a purpose's "GroupName". */
    public static String name(JSONObject group) {
        String name = group.optString("groupName", "");
        return name.length() > 0 ? name : group.optString("GroupName", "");
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(view);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        JSONObject group = groups.optJSONObject(position);
        TextView view = (TextView) row.itemView;
        view.setText(group == null ? "" : name(group));
        style(view, position == selectedPosition);
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                int at = row.getBindingAdapterPosition();
                fragment.onGroupFocused(at, groups.optJSONObject(at));
            }
            style(view, hasFocus || row.getBindingAdapterPosition() == selectedPosition);
        });
        view.setOnKeyListener((v, keyCode, event) -> {
            boolean sideRight = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bottomLayout;
            boolean bottomDown = keyCode == KeyEvent.KEYCODE_DPAD_DOWN && bottomLayout
                    && row.getBindingAdapterPosition() == getItemCount() - 1;
            if (!sideRight && !bottomDown) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                fragment.handleListKeyEvent(TvViewHelper.mapKeyCode(keyCode, event));
            }
            return true;
        });
        if (position == selectedPosition && !fragment.getPendingFocusRefresh()) {
            view.post(view::requestFocus);
        }
    }

    private void style(TextView view, boolean selected) {
        String text = property.alertNoticeDescription.f instanceof String ? (String) property.alertNoticeDescription.f : null;
        String background = property.backgroundColor;
        if (selected) {
            text = property.acceptAllButtonProperty.focusTextColor;
            background = property.acceptAllButtonProperty.focusBackgroundColor;
        }
        view.setTextColor(text == null || text.isEmpty() ? Color.DKGRAY : Color.parseColor(text));
        view.setBackgroundColor(background == null || background.isEmpty() ? Color.TRANSPARENT : Color.parseColor(background));
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(View view) {
            super(view);
        }
    }
}
