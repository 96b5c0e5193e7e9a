/*
 * Routes one dialog button click to one of six static handlers, chosen by the type code. Each
 * handler gets the three stored arguments, cast to the types it expects, followed by the dialog
 * and the button index. The caller must pair each type code with arguments of matching types, or
 * the casts in onClick throw ClassCastException when the click arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.android.ex.chips.RecipientEditTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import xyz.fenvaria.messenger.activity.main.MainNavigationMessageListActionDelegate;
import xyz.fenvaria.messenger.api.implementation.ApiUtils;
import xyz.fenvaria.messenger.api.implementation.LoginActivity;
import xyz.fenvaria.messenger.fragment.ScheduledMessagesFragment;
import xyz.fenvaria.messenger.fragment.TemplatesFragment;
import xyz.fenvaria.messenger.fragment.conversation.ConversationListFragment;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.data.model.ScheduledMessage;
import xyz.fenvaria.messenger.utils.FolderUtils;
import xyz.fenvaria.messenger.view.preference.CleanupOldMessagesPreference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The meaning and runtime type of arg1, arg2 and arg3 depend on type; they are held as Object
     * so one class can serve every handler.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int type;

    public DialogClickListener(int type, Object arg1, Object arg2, Object arg3) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Shortcut for type 1: arg3 holds the activity and arg2 the callback, which is the order the
     * FolderUtils handler reads them in.
     */
    public DialogClickListener(EditText arg1, FragmentActivity arg3, Function1 arg2) {
        type = 1;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // Codes 0 to 4 select a specific handler, and any other value goes to the
        // TemplatesFragment handler, so an unexpected code can only fail on its casts there.
        switch (type) {
            case 0:
                // The return here and the breaks below end the method in the same way, since
                // nothing follows the switch.
                CleanupOldMessagesPreference.f((EditText) arg1, (Function1) arg2, (DialogHolder) arg3, dialogInterface, i);
                return;
            case 1:
                FolderUtils.d((EditText) arg1, (FragmentActivity) arg3, (Function1) arg2, dialogInterface, i);
                break;
            case 2:
                LoginActivity.J((LoginActivity) arg1, (ApiUtils) arg2, (String) arg3, dialogInterface, i);
                break;
            case 3:
                MainNavigationMessageListActionDelegate.f((Conversation) arg1, (ConversationListFragment) arg2, (MainNavigationMessageListActionDelegate) arg3, dialogInterface, i);
                break;
            case 4:
                ScheduledMessagesFragment.w((RecipientEditTextView) arg1, (ScheduledMessage) arg2, (ScheduledMessagesFragment) arg3, dialogInterface, i);
                break;
            default:
                TemplatesFragment.t((EditText) arg1, (EditText) arg2, (Function2) arg3, dialogInterface, i);
                break;
        }
    }
}
