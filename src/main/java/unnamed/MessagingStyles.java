/*
 * Static pass-throughs that create a Notification.MessagingStyle and set its conversation title or
 * add a message to it.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyles {

    /**
     * Returns the style that setConversationTitle returns, so calls can be chained.
     */
    public static Notification.MessagingStyle withConversationTitle(Notification.MessagingStyle style, CharSequence conversationTitle) {
        return style.setConversationTitle(conversationTitle);
    }

    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
        return style.addMessage(message);
    }

    public static Notification.MessagingStyle newMessagingStyle(CharSequence userDisplayName) {
        return new Notification.MessagingStyle(userDisplayName);
    }
}
