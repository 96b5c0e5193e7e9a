package xyz.fenvaria.messenger.shared.reactions

import xyz.fenvaria.messenger.shared.data.model.Message

/**
 * A reaction that a message of the conversation (the original) put on another message.
 */
class ReactionMessage(val reaction: Reaction, val original: Message)
