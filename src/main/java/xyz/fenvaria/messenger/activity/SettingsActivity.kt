package xyz.fenvaria.messenger.activity

import xyz.fenvaria.messenger.shared.activity.AbstractSettingsActivity

/**
 * The app's settings screen. LoginHelper finishes it once a sign-in or purchase has gone through,
 * so the user returns to the conversations.
 */
class SettingsActivity : AbstractSettingsActivity()
