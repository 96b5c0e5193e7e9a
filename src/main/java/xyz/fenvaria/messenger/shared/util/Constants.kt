/*
 * Holds fixed web addresses as compile-time constants: the help center, help articles on premium
 * features and switching apps, the feature overview and the terms of service.
 */
package xyz.fenvaria.messenger.shared.util

object Constants {
    const val HELP_CENTER_URL = "https://support.app.example/hc/en-us"
    const val PREMIUM_FEATURES_HELP_URL = "https://support.app.example/hc/en-us/articles/14479737498651-Premium-Features"
    const val FEATURES_URL = "https://home.app.example/overview/"
    const val TERMS_OF_SERVICE_URL = "https://publisher.example/terms-of-service"
    const val SAMSUNG_MIGRATION_HELP_URL = "https://support.app.example/hc/en-us/articles/50283609648411-Welcome-Switching-from-Samsung-Messages"
}
