/*
 * Highlights the tab that becomes selected and changes the fragment's content to match. On
 * selection, the tab-background drawable is tinted with tintColor and set on the child of
 * container at the tab's position. On unselection, the same drawable is tinted transparent. Only
 * the selected tab stays highlighted, and reselecting a tab does nothing.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    val fragment: PreferenceFragment,
    val item: BannerData,
    @ColorInt val tintColor: Int,
    val container: ViewGroup
) : TabLayout.OnTabSelectedListener {

    // Tab selected
    override fun onTabSelected(tab: TabLayout.Tab) {
        val context = fragment.getContext()
        // When the fragment has no context, the background step is skipped, but the tag switch
        // below still runs.
        if (context != null) {
            //Tab selected position
            val tabPosition = tab.position

            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the resource.
            val drawableBg = context.getDrawable(R.drawable.cmp_tab_background)?.mutate()

            drawableBg?.setTint(tintColor)

            // tab.position is used as a child index, so container's children must line up
            // one-to-one with the tabs.
            container.getChildAt(tabPosition).background = drawableBg
        }

        // The tag, not the position, picks the content: 0 shows group details, 1 hides them, and 2
        // shows purpose details. Any other tag only changes the background.
        when (tab.tag) {


            0 -> fragment.showGroupDetails(item)
            1 -> fragment.hideGroupDetails()
            2 -> fragment.showPurposeDetails(item)
        }
    }

    // Tab unselected
    override fun onTabUnselected(tab: TabLayout.Tab) {
        //Tab not selected, then clear the background color
        val context = fragment.getContext()
        if (context != null) {
            val drawableBg =
                context.getDrawable(R.drawable.cmp_tab_background)?.mutate()

            drawableBg?.setTint(Color.TRANSPARENT)

            container.getChildAt(tab.position).background = drawableBg
        }
    }

    // Tab reselected
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
