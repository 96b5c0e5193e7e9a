/*
 * Runs process-wide setup in a fixed order on every process start, ending by tying the rating
 * rules to the remote config.
 */
package xyz.fenvaria.messenger

import android.app.Application

import com.torverel.ivorysdk.core.PlatformHelper

import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.shared.config.RemoteConfig
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.ivory.IvoryInitializer
import xyz.fenvaria.messenger.shared.rating.RatingManager
import xyz.fenvaria.messenger.shared.trumpet.TrumpetHelper
import xyz.fenvaria.messenger.shared.marketingpromo.MarketingPromoHelper
import xyz.fenvaria.messenger.shared.util.ExceptionHandler
import xyz.fenvaria.messenger.shared.util.FirstRunInitializer
import xyz.fenvaria.messenger.shared.util.ProcessExitReporter

/**
 * Starts the app's helpers once per process, before any screen.
 */
class MessengerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Installed first so that failures in the later steps reach it, and it receives the
        // previous handler too.
        Thread.setDefaultUncaughtExceptionHandler(
                ExceptionHandler(Thread.getDefaultUncaughtExceptionHandler(), this))
        Settings.init(this)
        Account.init(this)
        FirstRunInitializer.applyDefaultSettings(this)
        Settings.incrementLaunchCount(this)
        ProcessExitReporter.logPreviousExits(this)
        PlatformHelper.Instance.Initialize(this)
        IvoryInitializer.initialize(this)
        TrumpetHelper.initialize(this)
        // Runs after Settings and Account are set up, since it reads the premium state from both.
        // The value is true only for a premium account that has not expired.
        MarketingPromoHelper.initialize(Account.isPremium && Settings.premiumIsNotExpired())
        // Initialized before RemoteConfig.init, so the fetch callback finds the manager ready.
        RatingManager.initialize(this)
        // The rating prompt takes its rules from the remote config once it has been fetched.
        RemoteConfig.init { RatingManager.updateConfig() }
    }
}
