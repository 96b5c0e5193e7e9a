/*
 * Binds an already inflated banner layout into an OtBannerContentBinding by finding every required
 * child view by resource ID. The search has two levels. First a nested container is found under
 * the given root. Then two dozen lookups run inside that container, and their views are bundled
 * into OtBannerContentViews. Finally one more LinearLayout is looked up under the root. The
 * lookups form a chain of null checks: the first one that finds nothing stops the chain, reports
 * the missing ID's resource name through BindingErrors, and makes invoke return null. A single
 * static instance serves as the function value.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding;
import com.lansano.otpublishers.headless.databinding.OtBannerContentViews;

import kotlin.jvm.functions.Function1;

import unnamed.BindingErrors;
import unnamed.FunctionReferenceBase;
import androidx.viewbinding.ViewBindings;

public final class OtBannerContentBindFunction extends FunctionReferenceBase implements Function1 {
    /**
     * Single shared instance. Its constructor arguments record arity 1 and name
     * OtBannerContentBinding.bind(View), in JVM descriptor form, as the referenced method.
     */
    public static final OtBannerContentBindFunction bindFunction = new OtBannerContentBindFunction(1, OtBannerContentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lansano/otpublishers/headless/databinding/OtBannerContentBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a View; anything else fails with ClassCastException before any
        // lookup runs.
        View view = (View) obj;
        // i is set to each ID just before that ID is looked up. On any error path it therefore
        // holds exactly the ID of the view that was not found.
        int i = 2131428796;
        // findChildViewById searches below the given view and returns null when no descendant
        // carries the ID. This is the container that every lookup up to the views bundle searches
        // inside.
        View inflate = ViewBindings.findChildViewById(view, 2131428796);
        if (inflate != null) {
            i = 2131427492;
            // From here on, lookups use inflate rather than the root, so these IDs must exist
            // inside the nested container.
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131427492);
            if (textView != null) {
                i = 2131427602;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131427602);
                if (textView2 != null) {
                    i = 2131427603;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131427603);
                    if (textView3 != null) {
                        i = 2131427604;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131427604);
                        if (textView4 != null) {
                            i = 2131427594;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131427594);
                            if (textView5 != null) {
                                i = 2131427595;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131427595);
                                if (textView6 != null) {
                                    // The container itself must be a RelativeLayout. This cast
                                    // runs only after the six text views were found, and it throws
                                    // ClassCastException if the container has another type.
                                    RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                                    i = 2131427614;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131427614);
                                    if (imageView != null) {
                                        i = 2131427615;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131427615);
                                        if (textView7 != null) {
                                            i = 2131427617;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131427617);
                                            if (linearLayout != null) {
                                                i = 2131427683;
                                                Button button = (Button) ViewBindings.findChildViewById(inflate, 2131427683);
                                                if (button != null) {
                                                    i = 2131427691;
                                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131427691);
                                                    if (button2 != null) {
                                                        i = 2131427720;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131427720);
                                                        if (linearLayout2 != null) {
                                                            i = 2131427777;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131427777);
                                                            if (imageView2 != null) {
                                                                i = 2131427778;
                                                                Button button3 = (Button) ViewBindings.findChildViewById(inflate, 2131427778);
                                                                if (button3 != null) {
                                                                    i = 2131427779;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131427779);
                                                                    if (textView8 != null) {
                                                                        i = 2131427859;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131427859);
                                                                        if (textView9 != null) {
                                                                            i = 2131427861;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131427861);
                                                                            if (textView10 != null) {
                                                                                i = 2131427862;
                                                                                Button button4 = (Button) ViewBindings.findChildViewById(inflate, 2131427862);
                                                                                if (button4 != null) {
                                                                                    i = 2131427863;
                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 2131427863);
                                                                                    if (scrollView != null) {
                                                                                        i = 2131428166;
                                                                                        // This LinearLayout is checked for presence only and
                                                                                        // is not kept, yet its absence still aborts binding
                                                                                        // like any other missing view.
                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131428166)) != null) {
                                                                                            i = 2131429260;
                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131429260);
                                                                                            if (textView11 != null) {
                                                                                                i = 2131429288;
                                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131429288);
                                                                                                if (imageView3 != null) {
                                                                                                    i = 2131429289;
                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131429289);
                                                                                                    if (textView12 != null) {
                                                                                                        i = 2131429290;
                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131429290);
                                                                                                        if (relativeLayout3 != null) {
                                                                                                            // Reached only when every lookup inside the
                                                                                                            // container succeeded. The views go into the bundle
                                                                                                            // in lookup order, with the container itself as the
                                                                                                            // seventh argument.
                                                                                                            OtBannerContentViews otBannerContentViews = new OtBannerContentViews(textView, textView2, textView3, textView4, textView5, textView6, relativeLayout2, imageView, textView7, linearLayout, button, button2, linearLayout2, imageView2, button3, textView8, textView9, textView10, button4, scrollView, textView11, imageView3, textView12, relativeLayout3);
                                                                                                            i = 2131429038;
                                                                                                            // The final lookup goes back to the outer view, so
                                                                                                            // this ID must sit under the root rather than inside
                                                                                                            // the container.
                                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131429038);
                                                                                                            if (linearLayout3 != null) {
                                                                                                                // The root must be a CoordinatorLayout; otherwise
                                                                                                                // this cast throws ClassCastException even though
                                                                                                                // every view was found.
                                                                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                                                                return new OtBannerContentBinding(otBannerContentViews, linearLayout3);
                                                                                                            }
                                                                                                            // Only the final outer lookup can fail at this
                                                                                                            // point, so i holds its ID and the outer view's
                                                                                                            // resources resolve the name.
                                                                                                            BindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                                                                            return null;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup inside the container returns null: control drops out of
            // every enclosing if while i keeps the ID of the failed lookup. Example: if the third
            // text view is missing, i equals the ID assigned just before that lookup, and
            // getResourceName turns it into a readable name through the container's resources.
            BindingErrors.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            return null;
        }
        // Reached only when the very first lookup fails, since inflate is null here. i still holds
        // its initial value, the container's ID.
        BindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Passes arity, owner class, method name, signature and flags unchanged to the
     * function-reference base.
     */
    public OtBannerContentBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
