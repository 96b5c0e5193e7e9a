/*
 * Routes a click to one of many pieces of work, chosen by an integer code fixed at construction,
 * so one listener class serves ad views, passcode pages, a password toggle, media settings menus,
 * control animators, template screens and promo dialogs. Each branch casts the stored target to
 * the class that code expects. It then either forwards the clicked view to a static handler on
 * that class or edits the target's fields and views directly. A code paired with the wrong target
 * class fails with a ClassCastException when the click happens, not when the listener is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.inmobi.media.Z3;
import com.torverel.ivorysdk.core.WebViewFragment;
import com.torverel.trumpet.ui.icon.TrumpetIconView;

import net.pubnative.lite.sdk.models.NativeAd;

import xyz.fenvaria.messenger.activity.main.SnoozeController;
import xyz.fenvaria.messenger.activity.passcode.PasscodePage;
import xyz.fenvaria.messenger.activity.passcode.PasscodeSetupPage;
import xyz.fenvaria.messenger.fragment.TemplatesFragment;
import xyz.fenvaria.messenger.fragment.message.load.ViewInitializerNonDeferred;
import xyz.fenvaria.messenger.fragment.scheduled.ScheduledMessagesDatePickerDialog;
import xyz.fenvaria.messenger.view.RecordAudioView;
import xyz.fenvaria.messenger.view.TemplateManagerView;

/**
 * Codes 5 to 9 and 13 to 17 form two near-identical groups that act on an option owner and its
 * player. The second group uses the Legacy classes, and its track cases skip the command check
 * that the first group makes.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime class of target. For example, 2
     * needs a PasscodePage and 4 needs a PasswordToggleDelegate.
     */
    public final int type;
    /**
     * Kept as a final strong reference, so whatever view holds this listener also keeps the target
     * reachable.
     */
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 28 have their own branches, and every other value, negatives included, goes
        // to the default branch.
        switch (type) {
            // Hands the clicked view to the ad model's own click method.
            case 0:
                ((NativeAd) target).onNativeClick(view);
                break;
            case 1: {
                // This ad type needs no click handling here.
                com.smaato.sdk.ng.models.NativeAd ad = (com.smaato.sdk.ng.models.NativeAd) target;
                break;
            }
            // Codes 2 and 3 pass both the page and the clicked view to a static handler, which can
            // then tell which of the page's views was pressed.
            case 2:
                PasscodePage.handleClick((PasscodePage) target, view);
                break;
            case 3:
                PasscodeSetupPage.handleClick((PasscodeSetupPage) target, view);
                break;
            case 4: {
                // Toggle between hidden and visible password text, keeping the cursor position.
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                EditText editText = delegate.editText;
                // With no edit text bound, the click is ignored entirely and the icon is not
                // refreshed either.
                if (editText != null) {
                    // Saved before the transformation method is swapped, because replacing it can
                    // move the cursor. For example, a cursor at 5 is put back at 5 afterwards.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText currentEditText = delegate.editText;
                    // Only a PasswordTransformationMethod counts as hidden, so a null method or
                    // any other transformation is treated as visible, and the click then hides the
                    // text.
                    boolean passwordHidden = currentEditText != null
                            && currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    EditText targetEditText = delegate.editText;
                    if (passwordHidden) {
                        targetEditText.setTransformationMethod(null);
                    } else {
                        targetEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection or cursor, and
                    // restoring is skipped in that case.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // Runs after the flip, so the delegate can refresh its icon from the new
                    // hidden or visible state.
                    delegate.refreshIconState();
                }
                break;
            }
            // The click does nothing without a mode change listener: no flag flip and no icon
            // change. With one, the flag flips, both buttons end up showing the new state and the
            // listener is told the new mode.
            case 5: {
                OptionOwner owner = (OptionOwner) target;
                String offDescription = owner.modeOffDescription;
                Drawable offDrawable = owner.modeOffDrawable;
                String onDescription = owner.modeOnDescription;
                Drawable onDrawable = owner.modeOnDrawable;
                if (owner.modeChangeListener != null) {
                    // The primary button is set from the inverted old value, while the secondary
                    // button is set from the field read back after the flip. Both therefore show
                    // the new state; for example, wasOn false puts onDrawable and onDescription on
                    // both buttons.
                    boolean wasOn = owner.modeOn;
                    owner.modeOn = !wasOn;
                    ImageView button = owner.modeButton;
                    if (button != null) {
                        if (!wasOn) {
                            button.setImageDrawable(onDrawable);
                            button.setContentDescription(onDescription);
                        } else {
                            button.setImageDrawable(offDrawable);
                            button.setContentDescription(offDescription);
                        }
                    }
                    // Either button may be absent, and a missing one is skipped without affecting
                    // the other button or the listener call.
                    ImageView secondaryButton = owner.secondaryModeButton;
                    boolean nowOn = owner.modeOn;
                    if (secondaryButton != null) {
                        if (nowOn) {
                            secondaryButton.setImageDrawable(onDrawable);
                            secondaryButton.setContentDescription(onDescription);
                        } else {
                            secondaryButton.setImageDrawable(offDrawable);
                            secondaryButton.setContentDescription(offDescription);
                        }
                    }
                    // The listener is told only after both buttons already show the new mode.
                    owner.modeChangeListener.onModeChanged(nowOn);
                }
                break;
            }
            case 6: {
                OptionOwner owner = ((TrackOptionAdapter) target).owner;
                PlayerHandle player = owner.player;
                // Nothing happens without a player, or when the player does not report command 29
                // as available. In that case the settings window also stays open.
                if (player != null && ((PlayerImpl) player).isCommandAvailable(29)) {
                    TrackParameters parameters = ((PlayerImpl) owner.player).getTrackParameters();
                    PlayerHandle currentPlayer = owner.player;
                    int platformVersion = Platform.version;
                    // Works on a copy of the current parameters, so only track type 1 changes: its
                    // overrides are cleared and the type is enabled, and every other setting stays
                    // as it was.
                    TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackParameters newParameters = new TrackParameters(builder);
                    ((PlayerImpl) currentPlayer).setTrackParameters(newParameters);
                    SettingsAdapter settingsAdapter = owner.settingsAdapter;
                    // Writes a fixed resource string into slot 1 of the settings list's subtext
                    // array, so the row at index 1 shows that text after this choice.
                    String string = owner.getResources().getString(2132017665);
                    ((String[]) settingsAdapter.subtexts)[1] = string;
                    // The window closes only on this success path, after the new parameters have
                    // been applied.
                    owner.settingsWindow.dismiss();
                }
                break;
            }
            case 7: {
                OptionViewHolder holder = (OptionViewHolder) target;
                OptionOwner owner = holder.owner;
                // Row 0 opens the option list and row 1 opens the track option list, both anchored
                // to the owner's anchor view. Any other position just closes the settings window,
                // including -1, which is returned when the holder is not bound.
                int position = holder.getBindingAdapterPosition();
                float[] speedValues = OptionOwner.speedValues;
                View anchorView = owner.anchorView;
                if (position == 0) {
                    OptionListAdapter optionListAdapter = owner.optionListAdapter;
                    owner.showOptions(optionListAdapter, anchorView);
                } else if (position == 1) {
                    TrackOptionAdapter trackOptionAdapter = owner.trackOptionAdapter;
                    owner.showOptions(trackOptionAdapter, anchorView);
                } else {
                    owner.settingsWindow.dismiss();
                }
                break;
            }
            case 8: {
                OptionOwner owner = ((TrackOptionAdapter) target).owner;
                PlayerHandle player = owner.player;
                if (player != null && ((PlayerImpl) player).isCommandAvailable(29)) {
                    TrackParameters parameters = ((PlayerImpl) owner.player).getTrackParameters();
                    PlayerHandle currentPlayer = owner.player;
                    TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                    // Under the same player and command checks as code 6, this clears overrides of
                    // track type 3, sets ignoredSelectionFlags to -3 on the copy, applies it and
                    // then closes the window.
                    builder.clearOverridesOfType(3);
                    builder.ignoredSelectionFlags = -3;
                    TrackParameters newParameters = new TrackParameters(builder);
                    ((PlayerImpl) currentPlayer).setTrackParameters(newParameters);
                    owner.settingsWindow.dismiss();
                }
                break;
            }
            case 9: {
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) target;
                // The hide callbacks are reset first, so a view with neither id still gets the
                // reset but starts no animation.
                layoutManager.resetHideCallbacks();
                // The two view ids pick which animator starts; at most one starts per click.
                if (view.getId() == 2131428092) {
                    layoutManager.showAnimator.start();
                } else if (view.getId() == 2131428091) {
                    layoutManager.hideAnimator.start();
                }
                break;
            }
            case 10:
                RecordAudioView.handleClick((RecordAudioView) target, view);
                break;
            case 11:
                ScheduledMessagesDatePickerDialog.onLimitLabelClicked((ScheduledMessagesDatePickerDialog) target, view);
                break;
            case 12:
                SnoozeController.handleClick((SnoozeController) target, view);
                break;
            // Same flip as code 5, applied to the legacy owner class.
            case 13: {
                LegacyOptionOwner owner = (LegacyOptionOwner) target;
                String offDescription = owner.modeOffDescription;
                Drawable offDrawable = owner.modeOffDrawable;
                String onDescription = owner.modeOnDescription;
                Drawable onDrawable = owner.modeOnDrawable;
                if (owner.modeChangeListener != null) {
                    boolean wasOn = owner.modeOn;
                    owner.modeOn = !wasOn;
                    ImageView button = owner.modeButton;
                    if (button != null) {
                        if (!wasOn) {
                            button.setImageDrawable(onDrawable);
                            button.setContentDescription(onDescription);
                        } else {
                            button.setImageDrawable(offDrawable);
                            button.setContentDescription(offDescription);
                        }
                    }
                    ImageView secondaryButton = owner.secondaryModeButton;
                    boolean nowOn = owner.modeOn;
                    if (secondaryButton != null) {
                        if (nowOn) {
                            secondaryButton.setImageDrawable(onDrawable);
                            secondaryButton.setContentDescription(onDescription);
                        } else {
                            secondaryButton.setImageDrawable(offDrawable);
                            secondaryButton.setContentDescription(offDescription);
                        }
                    }
                    owner.modeChangeListener.onModeChanged(nowOn);
                }
                break;
            }
            // Like code 6 but with no command availability check, so any non-null legacy player
            // gets the change.
            case 14: {
                LegacyOptionOwner owner = ((LegacyTrackOptionAdapter) target).owner;
                LegacyPlayerHandle player = owner.player;
                if (player != null) {
                    LegacyTrackParameters parameters = ((LegacyPlayerImpl) player).getTrackParameters();
                    LegacyPlayerHandle currentPlayer = owner.player;
                    int platformVersion = LegacyPlatform.version;
                    LegacyTrackParametersBuilder builder = new LegacyTrackParametersBuilder(parameters);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    LegacyTrackParameters newParameters = new LegacyTrackParameters(builder);
                    ((LegacyPlayerImpl) currentPlayer).setTrackParameters(newParameters);
                    SettingsAdapter settingsAdapter = owner.settingsAdapter;
                    String string = owner.getResources().getString(2132017665);
                    ((String[]) settingsAdapter.subtexts)[1] = string;
                    owner.settingsWindow.dismiss();
                }
                break;
            }
            case 15: {
                LegacyOptionViewHolder holder = (LegacyOptionViewHolder) target;
                LegacyOptionOwner owner = holder.owner;
                // Uses getAdapterPosition rather than the binding position; rows map to actions
                // exactly as in code 7.
                int position = holder.getAdapterPosition();
                float[] speedValues = LegacyOptionOwner.speedValues;
                View anchorView = owner.anchorView;
                if (position == 0) {
                    OptionListAdapter optionListAdapter = owner.optionListAdapter;
                    owner.showOptions(optionListAdapter, anchorView);
                } else if (position == 1) {
                    LegacyTrackOptionAdapter trackOptionAdapter = owner.trackOptionAdapter;
                    owner.showOptions(trackOptionAdapter, anchorView);
                } else {
                    owner.settingsWindow.dismiss();
                }
                break;
            }
            // Like code 8 but without the command check.
            case 16: {
                LegacyOptionOwner owner = ((LegacyTrackOptionAdapter) target).owner;
                LegacyPlayerHandle player = owner.player;
                if (player != null) {
                    LegacyTrackParameters parameters = ((LegacyPlayerImpl) player).getTrackParameters();
                    LegacyPlayerHandle currentPlayer = owner.player;
                    LegacyTrackParametersBuilder builder = new LegacyTrackParametersBuilder(parameters);
                    builder.clearOverridesOfType(3);
                    builder.ignoredSelectionFlags = -3;
                    LegacyTrackParameters newParameters = new LegacyTrackParameters(builder);
                    ((LegacyPlayerImpl) currentPlayer).setTrackParameters(newParameters);
                    owner.settingsWindow.dismiss();
                }
                break;
            }
            // Identical to code 9.
            case 17: {
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) target;
                layoutManager.resetHideCallbacks();
                if (view.getId() == 2131428092) {
                    layoutManager.showAnimator.start();
                } else if (view.getId() == 2131428091) {
                    layoutManager.hideAnimator.start();
                }
                break;
            }
            case 18:
                TemplateManagerView.handleClick((TemplateManagerView) target, view);
                break;
            case 19:
                TemplatesFragment.handleClick((TemplatesFragment) target, view);
                break;
            // dismissAllowingStateLoss lets the dialog close even after its state has been saved,
            // where a plain dismiss would throw.
            case 20:
                ((ExpandedPromoFragment) target).dismissAllowingStateLoss();
                break;
            case 21: {
                TrumpetIconView iconView = (TrumpetIconView) target;
                int iconFlag = TrumpetIconView.e;
                Context context = iconView.getContext();
                // The holder is looked up before the activity check, so it is fetched even when no
                // promos end up shown.
                InstanceHolder instanceHolder = PromoLauncher.instanceHolder;
                instanceHolder.get(context);
                Context activityContext = iconView.getContext();
                // Promos are shown only when the view's context resolves to a FragmentActivity;
                // any other context makes the click have no visible effect.
                Activity activity = ContextUtils.findActivity(activityContext);
                FragmentActivity fragmentActivity = null;
                if (activity instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) activity;
                }
                if (fragmentActivity != null) {
                    PromoLauncher.showPromos(fragmentActivity, iconView.c);
                    Context currentContext = iconView.getContext();
                    // Marking as seen happens only after showPromos returns, and only on this
                    // FragmentActivity path.
                    instanceHolder.get(currentContext).markSeen();
                    iconView.a();
                }
                break;
            }
            case 22:
                ((PromoDialogFragment) target).dismissAllowingStateLoss();
                break;
            case 23:
                ViewInitializerNonDeferred.handleClick((ViewInitializerNonDeferred) target, view);
                break;
            // Codes 24 to 28 and the default branch pass the target and the clicked view to static
            // handlers on SDK classes, each keyed to its own target type.
            case 24:
                WebViewFragment.g((WebViewFragment) target, view);
                break;
            case 25:
                Z3.a((Z3) target, view);
                break;
            case 26:
                com.chartboost.sdk.impl.el.a((com.chartboost.sdk.impl.el) target, view);
                break;
            case 27:
                com.applovin.impl.f1.f((com.applovin.impl.f1) target, view);
                break;
            case 28:
                com.inmobi.media.l4.a((com.inmobi.media.l4) target, view);
                break;
            // Any code outside 0 to 28 casts target to this class, so a target of another type
            // throws here.
            default:
                com.applovin.impl.p1.a((com.applovin.impl.p1) target, view);
                break;
        }
    }
}
