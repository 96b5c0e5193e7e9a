/*
 * One Function0 class stands in for eleven lazy initializers of a ConversationListFragment, and
 * the index chosen at construction selects which one. invoke passes the stored fragment to the
 * matching static accessor and returns its result. A new instance with the same index calls the
 * same accessor again, so each index yields its own kind of lazy value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.fragment.conversation.ConversationListFragment;

public final class ConversationListFragmentLambda implements Function0 {

    /**
     * Indices 0 through 9 each map to one accessor, and any other value goes to the default
     * branch.
     */
    public final int index;
    public final ConversationListFragment fragment;

    public ConversationListFragmentLambda(ConversationListFragment conversationListFragment, int i) {
        this.index = i;
        this.fragment = conversationListFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ConversationListFragment conversationListFragment = this.fragment;
        // Example: index 3 calls fourthLazyValue with the stored fragment.
        switch (i) {
            case 0:
                return ConversationListFragment.firstLazyValue(conversationListFragment);
            case 1:
                return ConversationListFragment.secondLazyValue(conversationListFragment);
            case 2:
                return ConversationListFragment.thirdLazyValue(conversationListFragment);
            case 3:
                return ConversationListFragment.fourthLazyValue(conversationListFragment);
            case 4:
                return ConversationListFragment.fifthLazyValue(conversationListFragment);
            case 5:
                return ConversationListFragment.sixthLazyValue(conversationListFragment);
            case 6:
                return ConversationListFragment.seventhLazyValue(conversationListFragment);
            case 7:
                return ConversationListFragment.eighthLazyValue(conversationListFragment);
            case 8:
                return ConversationListFragment.ninthLazyValue(conversationListFragment);
            case 9:
                return ConversationListFragment.tenthLazyValue(conversationListFragment);
            // Index 10 and every unlisted value, negatives included, land here.
            default:
                return ConversationListFragment.eleventhLazyValue(conversationListFragment);
        }
    }
}
