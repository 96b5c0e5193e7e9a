// Stands in for the consent SDK's TV banner button bindings: the banner's buttons in display
// order (as ButtonOrderHelper placed them), each seen through its root view.
package com.lansano.otpublishers.headless.cmp.ui.tv

import android.view.View

object TvButtonsHolder {
    class Binding(val root: View)

    val buttons: List<Binding>
        get() = ButtonOrderHelper.orderedButtons.map { Binding(it.button) }
}
