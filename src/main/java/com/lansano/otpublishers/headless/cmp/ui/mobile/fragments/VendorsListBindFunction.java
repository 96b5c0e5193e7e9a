/*
 * Binds an inflated vendor-list layout into a FragmentOtVendorsListBinding by looking up required
 * child views by resource ID. One nested container is found under the given root, and every later
 * lookup runs inside it. Twelve of the views, the container among them, go into a
 * VendorsListBinding, which the outer binding wraps. Several other views must exist but are
 * checked for presence only. The first lookup that returns null ends the chain, reports the
 * missing ID's resource name through BindingErrors, and makes invoke return null.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lansano.otpublishers.headless.databinding.FragmentOtVendorsListBinding;
import com.lansano.otpublishers.headless.databinding.VendorsListBinding;

import kotlin.jvm.functions.Function1;

import unnamed.BindingErrors;
import unnamed.FunctionReferenceBase;
import androidx.viewbinding.ViewBindings;

public final class VendorsListBindFunction extends FunctionReferenceBase implements Function1 {
    /**
     * Shared instance recording arity 1 and FragmentOtVendorsListBinding.bind(View) as the
     * referenced method.
     */
    public static final VendorsListBindFunction bindFunction = new VendorsListBindFunction(1, FragmentOtVendorsListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lansano/otpublishers/headless/databinding/FragmentOtVendorsListBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i is set to each ID just before its lookup, so whichever error path runs names exactly
        // the view that was missing.
        int i = 2131428541;
        // The only lookup made on the root; every following lookup searches inside this nested
        // container.
        View inflate = ViewBindings.findChildViewById(view, 2131428541);
        if (inflate != null) {
            i = 2131427377;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131427377);
            if (textView != null) {
                i = 2131427496;
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131427496);
                if (switchCompat != null) {
                    i = 2131427497;
                    // This switch must exist for binding to succeed, though the binding built
                    // below does not take it. The same presence-only rule holds for the next
                    // LinearLayout and switch, the second and third text views, the second
                    // LinearLayout, and one plain view further down.
                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131427497);
                    if (switchCompat2 != null) {
                        i = 2131427498;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131427498);
                        if (linearLayout != null) {
                            i = 2131427499;
                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131427499);
                            if (switchCompat3 != null) {
                                i = 2131427583;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131427583);
                                if (imageView != null) {
                                    i = 2131427812;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131427812);
                                    if (textView2 != null) {
                                        i = 2131428148;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131428148);
                                        if (imageView2 != null) {
                                            i = 2131428175;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131428175);
                                            if (relativeLayout2 != null) {
                                                i = 2131428486;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131428486);
                                                if (textView3 != null) {
                                                    i = 2131429141;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131429141);
                                                    if (recyclerView != null) {
                                                        i = 2131429198;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131429198);
                                                        if (linearLayout2 != null) {
                                                            i = 2131429210;
                                                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(inflate, 2131429210);
                                                            if (searchView != null) {
                                                                i = 2131429377;
                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131429377);
                                                                if (tabLayout != null) {
                                                                    i = 2131429641;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131429641);
                                                                    if (textView4 != null) {
                                                                        i = 2131429648;
                                                                        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131429648);
                                                                        if (button != null) {
                                                                            // The container must be a RelativeLayout. This cast
                                                                            // runs only after sixteen lookups succeeded and
                                                                            // throws ClassCastException if the container has
                                                                            // another type.
                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) inflate;
                                                                            i = 2131429668;
                                                                            // Checked for presence only; a null result still
                                                                            // aborts binding like any other missing view.
                                                                            if (ViewBindings.findChildViewById(inflate, 2131429668) != null) {
                                                                                i = 2131429669;
                                                                                // Held as a plain View, so a view of any type with
                                                                                // this ID is accepted.
                                                                                View divider = ViewBindings.findChildViewById(inflate, 2131429669);
                                                                                if (divider != null) {
                                                                                    // Built only after every lookup succeeded; the
                                                                                    // container itself is passed as the eleventh
                                                                                    // argument.
                                                                                    VendorsListBinding vendorsListBinding = new VendorsListBinding(textView, switchCompat, imageView, imageView2, relativeLayout2, recyclerView, searchView, tabLayout, textView4, button, relativeLayout3, divider);
                                                                                    // The root must be a CoordinatorLayout, or this cast
                                                                                    // throws ClassCastException after all lookups have
                                                                                    // already passed.
                                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                                    // The outer binding is built from the inner
                                                                                    // VendorsListBinding alone.
                                                                                    return new FragmentOtVendorsListBinding(vendorsListBinding);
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
            // Any failure inside the container lands here with i holding the failed ID. For
            // example, a missing search view leaves i at the ID set just before that lookup. The
            // name is resolved through the container's resources.
            BindingErrors.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            return null;
        }
        // Only a failure of the first lookup reaches here, because no later lookup runs on the
        // root; i still holds its initial value.
        BindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Passes arity, owner class, method name, signature and flags unchanged to the
     * function-reference base.
     */
    public VendorsListBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
