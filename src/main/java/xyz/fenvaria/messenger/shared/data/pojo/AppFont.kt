/*
 * Lists the font choices; ordinal order is DEFAULT, MONTSERRAT, UBUNTU.
 */
package xyz.fenvaria.messenger.shared.data.pojo

/**
 * The typefaces the user can pick for the app.
 */
enum class AppFont {
    DEFAULT, MONTSERRAT, UBUNTU
}
