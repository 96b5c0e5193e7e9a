/*
 * Gives typed access to the audio recording view. The layout holds a record floating action button
 * and a recordText label inside a LinearLayout root. The inflate overloads inflate the layout and
 * call bind. bind looks up the button first and then the label, building the binding only when
 * both exist.
 */
package xyz.fenvaria.messenger.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.fenvaria.messenger.shared.R;

public final class ViewRecordAudioBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final FloatingActionButton record;

  public final TextView recordText;

  private ViewRecordAudioBinding(LinearLayout rootView,
      FloatingActionButton record, TextView recordText) {
    this.rootView = rootView;
    this.record = record;
    this.recordText = recordText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewRecordAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRecordAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it exactly once when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRecordAudioBinding bind(View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.record;
      // Checked before record_text, so if both are absent, the error names record and record_text
      // is never looked up.
      FloatingActionButton record = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new ViewRecordAudioBinding((LinearLayout) rootView, record, recordText);
    }
    // id holds the id that failed when the break was taken, and it is resolved to a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: " + missingId);
    return null;
  }
}
