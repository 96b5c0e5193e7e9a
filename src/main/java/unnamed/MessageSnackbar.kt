/*
 * Wraps one Snackbar; a dismisses it only while it is shown, so repeated calls do nothing.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar

/**
 * The snackbar a message list shows about new messages; a(event) dismisses it, the event telling
 * why (Snackbar's dismiss events).
 */
class MessageSnackbar(private val snackbar: Snackbar) {

    fun a(event: Int) {
        if (snackbar.isShown) {
            snackbar.dismiss()
        }
    }
}
