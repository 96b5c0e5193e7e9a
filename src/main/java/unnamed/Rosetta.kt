package unnamed

import android.content.Context

/**
 * The promotions that the user claimed, kept in the "rosetta" preferences. A promotion with
 * status 2 is a claimed discount.
 */
class Rosetta private constructor(context: Context) {

    class ClaimedPromotion(val status: Int)

    private val prefs = context.applicationContext.getSharedPreferences("rosetta", Context.MODE_PRIVATE)

    val claimedPromotion: ClaimedPromotion
        get() = ClaimedPromotion(prefs.getInt(KEY_STATUS, 0))

    companion object {
        private const val KEY_STATUS = "claimed_promotion_status"

        @Volatile
        private var instance: Rosetta? = null

        @JvmStatic
        fun getInstance(context: Context): Rosetta =
            instance ?: synchronized(this) { instance ?: Rosetta(context).also { instance = it } }
    }
}
