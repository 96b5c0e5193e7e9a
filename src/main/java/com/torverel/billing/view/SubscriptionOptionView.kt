/*
 * Checkable card for one subscription option. It inflates its layout into itself, then sends
 * title, badge, price, checked-state and background calls to child views of the binding. The
 * setters only work once inflation has finished.
 */
package com.torverel.billing.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout

import com.torverel.billing.R

import unnamed.SubscriptionOptionBinding

class SubscriptionOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), Checkable {

    // Assigned once the layout has been inflated in onFinishInflate.
    lateinit var inflatedBinding: SubscriptionOptionBinding

    @JvmField
    var checkedState = false

    /**
     * Reading this before onFinishInflate throws, because inflatedBinding is lateinit. After the
     * first read, the value stays fixed.
     */
    private val binding by lazy { inflatedBinding }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Inflating with this view as root adds the layout as children, so bind(this) can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.subscription_option, this)
        inflatedBinding = SubscriptionOptionBinding.bind(this).apply {
            container.setBackgroundResource(R.drawable.subscription_option_background)
        }
    }

    /**
     * Runs the block with the binding as receiver, so callers can restyle child views.
     */
    fun setStyle(block: SubscriptionOptionBinding.() -> Unit) = binding.run(block)

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setBadgeText(badgeText: String) {
        with(binding.badge) {
            text = badgeText
            visibility = VISIBLE
        }
    }

    fun setCrossedOutPrice(price: String) {
        with(binding.crossedOutPrice) {
            text = price
            // Adds strike-through to the existing paint flags and keeps the flags already set.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            visibility = VISIBLE
        }
        applyBottomMargin()
    }

    fun setOriginalPrice(price: String) {
        with(binding.originalPrice) {
            text = price
            visibility = VISIBLE
        }
        applyBottomMargin()
    }

    fun setPrice(price: String) {
        binding.price.text = price
    }

    /**
     * Keeps the field, the radio button and the container's selected state in step.
     */
    override fun setChecked(checked: Boolean) {
        checkedState = checked
        binding.radioButton.isChecked = checkedState
        binding.container.isSelected = checkedState
    }

    override fun toggle() {
        // Assigning isChecked calls setChecked, so a toggle also updates the radio button and the
        // container.
        isChecked = !isChecked
    }

    override fun isChecked() = checkedState

    /**
     * These background setters change the inner container, not this frame.
     */
    override fun setBackground(background: Drawable?) {
        binding.container.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.container.setBackgroundColor(color)
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        binding.container.setBackgroundDrawable(background)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.container.setBackgroundResource(resid)
    }

    fun applyBottomMargin() {
        with(binding.title) {
            // The cast throws unless the title's layout params are MarginLayoutParams. Setting the
            // params again makes the change take effect.
            val params = layoutParams as MarginLayoutParams
            params.bottomMargin = this@SubscriptionOptionView.context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
            layoutParams = params
        }
    }
}
