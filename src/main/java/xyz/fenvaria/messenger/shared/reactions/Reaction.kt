/*
 * Each reaction constant holds a drawable resource id; the ordinal order is LOVE, LIKE, LAUGH, as
 * declared.
 */
package xyz.fenvaria.messenger.shared.reactions

import xyz.fenvaria.messenger.shared.R

/**
 * The kinds of reaction a message can carry, each with the icon shown for it.
 */
enum class Reaction(val image: Int) {
    LOVE(R.drawable.ic_reaction_love),
    LIKE(R.drawable.ic_reaction_like),
    LAUGH(R.drawable.ic_reaction_laugh),
}
