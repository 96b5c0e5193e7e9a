/*
 * Decides whether a conversation or a message shows its contact letter instead of a placeholder
 * icon.
 */
package xyz.fenvaria.messenger.shared.util

import xyz.fenvaria.messenger.shared.data.model.Conversation
import xyz.fenvaria.messenger.shared.data.model.Message

object ContactUtils {

    /**
     * A contact's letter stands for it when its name starts with a letter; a bare phone number,
     * a group of numbers or no name gets the placeholder icon instead.
     */
    @JvmStatic
    fun shouldDisplayContactLetter(conversation: Conversation): Boolean {
        // A comma in phoneNumbers marks a group. A null phoneNumbers is not treated as a group,
        // because only a true result fails the test.
        return startsWithLetter(conversation.title) && conversation.phoneNumbers?.contains(",") != true
    }

    @JvmStatic
    fun shouldDisplayContactLetter(message: Message): Boolean {
        return startsWithLetter(message.from)
    }

    private fun startsWithLetter(name: String?): Boolean {
        // codePointAt reads a whole code point, so a letter outside the basic plane still counts;
        // a null or empty name gives false.
        return !name.isNullOrEmpty() && Character.isLetter(name.codePointAt(0))
    }
}
