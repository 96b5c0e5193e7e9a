/*
 * Turns an inflated view into its binding object for three layouts. getDataBinder maps the
 * incoming resource id through sLayoutIds to a local code and checks the root view's tag against
 * the tag string that layout expects. It then builds the binding. For the emoji picker fragment,
 * that means collecting child views with ViewDataBinding.mapBindings, validating the optional
 * included search bar and scheduling a first rebind. collectDependencies returns a single
 * dependency, the base adapters mapper.
 */
package nl.zenrivex.aroma.emojipicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import unnamed.BindingErrors;
import unnamed.DataBinderMapperBase;
import unnamed.DataBindingComponent;
import unnamed.ViewDataBinding;
import unnamed.FragmentEmojiPickerBinding;
import unnamed.ItemExtraTitleBinding;
import unnamed.BindingChecks;
import unnamed.ContentBinding;
import unnamed.ItemTitleBinding;

public class DataBinderMapperImpl extends DataBinderMapperBase {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTEMOJIPICKER = 1;

  private static final int LAYOUT_ITEMEXTRATITLE = 2;

  private static final int LAYOUT_ITEMTITLE = 3;

  /**
   * Keyed by layout resource id, with a LAYOUT_ code as the value. The initial capacity of 3
   * matches the three entries put below.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(3);

  static {
    sLayoutIds.put(2131624105, LAYOUT_FRAGMENTEMOJIPICKER);
    sLayoutIds.put(2131624164, LAYOUT_ITEMEXTRATITLE);
    sLayoutIds.put(2131624172, LAYOUT_ITEMTITLE);
  }

  @Override
  public final List<DataBinderMapperBase> collectDependencies() {
    ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id not in the table yields 0, skips every branch and falls through to return null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every handled layout needs a tagged root. A missing tag is reported through
      // BindingChecks.fail, and null is returned if that call comes back.
      if(tag == null) {
        BindingChecks.fail("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEMOJIPICKER: {
          if ("layout/fragment_emoji_picker_0".equals(tag)) {
            final SparseIntArray viewsWithIds = FragmentEmojiPickerBinding.sViewsWithIds;
            // Fourteen slots, indices 0 to 13: slot 0 holds the root ConstraintLayout, slot 2 the
            // included search bar layout and the rest single views.
            final Object[] bindings = new Object[14];
            // Walks the view tree under the root and stores each found view in bindings at the
            // index viewsWithIds assigns to it.
            ViewDataBinding.mapBindings(view, bindings, viewsWithIds, true);
            // Each cast assumes the view type stored at that index; a mismatched slot fails with
            // ClassCastException.
            final ImageView imageView7 = (ImageView) bindings[7];
            final ImageView imageView11 = (ImageView) bindings[11];
            final ImageView imageView6 = (ImageView) bindings[6];
            final ImageView imageView5 = (ImageView) bindings[5];
            final ImageView imageView9 = (ImageView) bindings[9];
            final ImageView imageView1 = (ImageView) bindings[1];
            final ImageView imageView4 = (ImageView) bindings[4];
            final ImageView imageView10 = (ImageView) bindings[10];
            final ImageView imageView8 = (ImageView) bindings[8];
            final View lineView = (View) bindings[12];
            final LinearLayoutCompat layoutCompat = (LinearLayoutCompat) bindings[3];
            final Object included = bindings[2];
            final ContentBinding searchBar;
            // The included search bar is optional, and without it searchBar stays null. When it is
            // present, both required children must exist; otherwise the resource name of the
            // missing id is reported and null is returned.
            if (included != null) {
              final View includedView = (View) included;
              final EditText editText = (EditText) ViewBindings.findChildViewById(includedView, 2131428400);
              if (editText == null) {
                BindingErrors.fail("Missing required view with ID: "
                    .concat(includedView.getResources().getResourceName(2131428400)));
                return null;
              }
              // This ImageView is only checked for presence and is not passed to ContentBinding.
              if ((ImageView) ViewBindings.findChildViewById(includedView, 2131428422) == null) {
                BindingErrors.fail("Missing required view with ID: "
                    .concat(includedView.getResources().getResourceName(2131428422)));
                return null;
              }
              final ConstraintLayout includedRoot = (ConstraintLayout) includedView;
              searchBar = new ContentBinding(editText);
            } else {
              searchBar = null;
            }
            final RecyclerView recyclerView = (RecyclerView) bindings[13];
            final FragmentEmojiPickerBinding binding = new FragmentEmojiPickerBinding(view, imageView7,
                imageView11, imageView6, imageView5, imageView9, imageView1, imageView4, imageView10,
                imageView8, lineView, searchBar, recyclerView);
            // The dirty flags are all ones while the tags are cleared. They are then narrowed to 2
            // under the binding's lock before requestRebind schedules the first bind.
            binding.mDirtyFlags = -1L;
            binding.taggedView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Attaches the finished binding to the root view as a keyed tag.
            view.setTag(2131427889, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          // Reached when the tag differs from the expected string. The received tag is reported
          // and null returned.
          BindingErrors.failWith(tag, "The tag for fragment_emoji_picker is invalid. Received: ");
          return null;
        }
        // The item layouts need no child lookups; a matching tag alone is enough to construct the
        // binding from the view.
        case  LAYOUT_ITEMEXTRATITLE: {
          if ("layout/item_extra_title_0".equals(tag)) {
            return new ItemExtraTitleBinding(view);
          }
          BindingErrors.failWith(tag, "The tag for item_extra_title is invalid. Received: ");
          return null;
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBinding(view);
          }
          BindingErrors.failWith(tag, "The tag for item_title is invalid. Received: ");
          return null;
        }
      }
    }
    // Reached for ids absent from sLayoutIds.
    return null;
  }
}
