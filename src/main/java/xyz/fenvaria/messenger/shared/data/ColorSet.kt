package xyz.fenvaria.messenger.shared.data

/**
 * The four colours of a theme: the bar colour, its dark and light shades, and the accent.
 */
class ColorSet(val color: Int, val colorDark: Int, val colorLight: Int, val colorAccent: Int)
