/*
 * @JvmOverloads also gives Java a one-argument constructor, and the theme id 0 picks the context's
 * default alert dialog theme.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialog builder: AppCompat's, plus building and showing in one call.
 */
class AlertDialogBuilder @JvmOverloads constructor(context: Context, themeResId: Int = 0)
    : AlertDialog.Builder(context, themeResId) {

    fun createAndShow(): AlertDialog = show()
}
