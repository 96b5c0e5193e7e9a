/*
 * Shows the discounted annual subscription offer. Every click except close goes to a
 * DiscountPresenter, which calls the public setters back with formatted prices. The presenter is
 * made in onCreate and released in onDestroy. The price views are revealed together by
 * hideProgressAndShowPrices once the presenter has the product details.
 */
package xyz.fenvaria.messenger.premium.discount

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import xyz.fenvaria.messenger.activity.BaseActivity
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.Settings

class DiscountActivity : BaseActivity() {
    /**
     * Set in onCreate; the click listeners and onDestroy use it, so none of them may run before
     * onCreate.
     */
    private lateinit var presenter: DiscountPresenter

    /**
     * These views stay null until onCreate looks them up, and the ?. setters below do nothing
     * while they are null.
     */
    private var progressIndicator: ProgressBar? = null
    private var textPrice: TextView? = null
    private var textIntroPrice: TextView? = null
    private var textSave: TextView? = null
    private var textFirstYear: TextView? = null
    private var imageCrossed: View? = null
    private var textRenews: TextView? = null

    private fun setupButtons() {
        findViewById<View>(R.id.close)
            .setOnClickListener {
                // Close finishes without setting a result.
                finish()
            }
        findViewById<View>(R.id.textTerms)
            .setOnClickListener {
                presenter.showTermsOfService()
            }
        findViewById<View>(R.id.textPrivacy)
            .setOnClickListener {
                presenter.showPrivacyPolicy()
            }

        // The button and the whole offer container start the same purchase.
        val onSubscribeClick = View.OnClickListener {
            presenter.purchaseSubscription()
        }
        findViewById<View>(R.id.buttonSubscribe).setOnClickListener(onSubscribeClick)
        findViewById<View>(R.id.containerOffer).setOnClickListener(onSubscribeClick)
    }

    private fun setupSignin() {
        val signIn = findViewById<TextView>(R.id.sign_in)
        // The link is hidden only for a user who has an account and premium that has expired;
        // everyone else gets a sign-in link.
        if (Account.exists() && Account.isPremium && Settings.isPremiumExpired()) {
            signIn.visibility = View.GONE
        } else {
            // Joins a multi-line layout label into one line before it is shown.
            signIn.text = signIn.text
                .toString()
                .replace("\n", " ")
            signIn.setOnClickListener {
                presenter.startSignIn()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discount)
        adjustForEdgeToEdge(R.id.mainContainer)
        // The presenter's onCreate resumes billing and logs the paywall view for users without
        // active premium.
        presenter = DiscountPresenter(this).also { it.onCreate() }
        progressIndicator = findViewById(R.id.progress)
        textPrice = findViewById(R.id.textPrice)
        textIntroPrice = findViewById(R.id.textIntroPrice)
        textSave = findViewById(R.id.textSave)
        textFirstYear = findViewById(R.id.textFirstYear)
        imageCrossed = findViewById(R.id.imageCrossed)
        textRenews = findViewById(R.id.textRenews)

        setupSignin()
        setupButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases billing and clears the presenter's activity reference, so billing callbacks
        // that arrive later leave this screen alone.
        presenter.onDestroy()
    }

    fun showProgressIndicator() {
        progressIndicator?.visibility = View.VISIBLE
    }

    /**
     * The presenter calls this after all price texts are set, so the prices appear at once.
     */
    fun hideProgressAndShowPrices() {
        progressIndicator?.visibility = View.GONE
        textPrice?.visibility = View.VISIBLE
        textIntroPrice?.visibility = View.VISIBLE
        textSave?.visibility = View.VISIBLE
        textFirstYear?.visibility = View.VISIBLE
        imageCrossed?.visibility = View.VISIBLE
        textRenews?.visibility = View.VISIBLE
        findViewById<View>(R.id.containerOffer)
            .visibility = View.VISIBLE
    }

    /**
     * Receives the yearly base price already formatted by the presenter.
     */
    fun setSubscriptionPrice(subscriptionPrice: String) {
        textPrice?.text = subscriptionPrice
    }

    fun setDiscountPrice(introductoryPrice: String) {
        textIntroPrice?.text = introductoryPrice
    }

    fun setRenewingPrice(renewingPrice: String) {
        textRenews?.text = renewingPrice
    }

    fun setDiscountPercentage(discountValue: String) {
        textSave?.text = discountValue
    }
}
