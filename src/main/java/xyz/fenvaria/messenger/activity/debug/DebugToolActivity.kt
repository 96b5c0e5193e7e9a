/*
 * Lets a debug screen choose which discount id, if any, is forced through the shared
 * DebugTool.FORCE_DISCOUNT_ID. Radio listeners write that field, and onCreate then checks the
 * button matching its current value.
 */
package xyz.fenvaria.messenger.activity.debug

import android.os.Bundle
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.shared.util.DebugTool

class DebugToolActivity : AppCompatActivity() {

    private fun setupCurrentSelectedValue() {
        val id = DebugTool.FORCE_DISCOUNT_ID
        // Any id other than the three known ones, null included, checks the no-discount button.
        when (id) {
            "pulse_discount_1" -> findViewById<RadioButton>(R.id.radioDiscount1).isChecked = true
            "pulse_discount_2" -> findViewById<RadioButton>(R.id.radioDiscount2).isChecked = true
            "pulse_discount_3" -> findViewById<RadioButton>(R.id.radioDiscount3).isChecked = true
            else -> findViewById<RadioButton>(R.id.radioNoDiscount).isChecked = true
        }
    }

    private fun setupDiscounts() {
        // Each listener writes only when its button becomes checked, so unchecking a button
        // changes nothing.
        findViewById<RadioButton>(R.id.radioNoDiscount).setOnCheckedChangeListener { _, isChecked ->  if (isChecked) DebugTool.FORCE_DISCOUNT_ID = null }
        findViewById<RadioButton>(R.id.radioDiscount1).setOnCheckedChangeListener { _, isChecked ->  if (isChecked) DebugTool.FORCE_DISCOUNT_ID = "pulse_discount_1" }
        findViewById<RadioButton>(R.id.radioDiscount2).setOnCheckedChangeListener { _, isChecked ->  if (isChecked) DebugTool.FORCE_DISCOUNT_ID = "pulse_discount_2" }
        findViewById<RadioButton>(R.id.radioDiscount3).setOnCheckedChangeListener { _, isChecked ->  if (isChecked) DebugTool.FORCE_DISCOUNT_ID = "pulse_discount_3" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the Activity layout
        setContentView(R.layout.activity_debug_tool)
        // Keeps the activity open when a touch lands outside its window.
        setFinishOnTouchOutside(false)
        setupDiscounts()
        // Called after setupDiscounts, so checking a button here can fire its listener and write
        // that button's id to DebugTool.
        setupCurrentSelectedValue()
    }

}
