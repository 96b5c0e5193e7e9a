/*
 * Shows a date picker in a themed alert dialog and, when OK is pressed, passes the chosen day to a
 * callback as epoch milliseconds at local midnight. show attaches a new instance, with the initial
 * date in its arguments and the callback in a field. onCreateDialog inflates the binding, then
 * setupPicker seeds the picker and selectedDate, then setupLimitLabel fills in the limit notice.
 * onDateChanged keeps selectedDate current as the user changes the date, and the OK handler reads
 * it. onDestroyView drops the binding and the callback.
 */
package xyz.fenvaria.messenger.fragment.scheduled

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.GregorianCalendar
import unnamed.AlertDialogBuilder
import unnamed.DrawableLoader
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.premium.PurchaseActivity
import xyz.fenvaria.messenger.shared.R as SharedR
import xyz.fenvaria.messenger.shared.config.RemoteConfig
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.databinding.DialogDatePickerBinding

class ScheduledMessagesDatePickerDialog: DialogFragment(),
    DatePicker.OnDateChangedListener {
    private var binding: DialogDatePickerBinding? = null
    /**
     * Set by setupPicker before the user touches the picker, so pressing OK without any change
     * returns the starting day.
     */
    private var selectedDate: Long = 0
    /**
     * The callback is not stored in the arguments bundle, so an instance that the fragment manager
     * recreates keeps this empty default, and OK then does nothing.
     */
    private var onDatePicked: (Long) -> Unit = { }

    companion object {
        private const val TAG = "ScheduledMessagesDatePickerDialog"
        private const val INITIAL_DATE = "initialDate"

        fun show(
            activity: FragmentActivity,
            initialDate: Long? = 0L,
            onDatePicked: (Long) -> Unit
        ) {
            ScheduledMessagesDatePickerDialog().apply {
                // A zero or absent initial date makes setupPicker start on today.
                arguments = bundleOf(INITIAL_DATE to initialDate)
                this.onDatePicked = onDatePicked
                // Committing with allowed state loss lets this run even after the activity has
                // saved its state, but the dialog may then be lost on restore.
                activity.supportFragmentManager.beginTransaction()
                    .add(this, TAG)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun setupLimitLabel() {
        // Users with unexpired premium see no limit notice.
        if (Account.isPremium && Settings.premiumIsNotExpired()) {
            binding?.textLimit?.visibility = View.GONE
            return
        }

        val label = SpannableString(getString(R.string.scheduled_message_limit_label, RemoteConfig.dailyScheduledMessagesLimit))

        // set up the drawable that we show inside the text, scaled to the line height
        val icon = context?.let { context ->
            DrawableLoader.getDrawable(if (Settings.isCurrentlyDarkTheme(context)) {
                SharedR.drawable.pulse_plus_sms_logo_white
            } else {
                SharedR.drawable.pulse_plus_sms_logo
            }, context)

        }?.apply {
            // The icon is 1.2 line heights tall, and its width is scaled to keep the aspect ratio:
            // a line height of 40 gives a height of 48, and a 100×50 drawable becomes 96×48.
            val height = (binding?.textLimit?.lineHeight ?: 0) * 1.2
            val width = intrinsicWidth * height / intrinsicHeight
            setBounds(0, 0, width.toInt(), height.toInt())
        }

        // figure out where to put the icon in the string
        val placeholder = label.split("+icon+")[0].length.let {
            // The span covers the six characters of the +icon+ token, starting at the length of
            // the text before it.
            IntRange(it, it + 6)
        }

        // The label text, and the click that opens the scheduled-messages page of the purchase
        // screen, are set only when the icon loaded.
        icon?.let { drawable ->
            label.setSpan(ImageSpan(drawable), placeholder.first, placeholder.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding?.textLimit?.text = label
            binding?.textLimit?.setOnClickListener {
                activity?.let {
                    PremiumHelper.openPurchaseScreen(
                        it,
                        selectedPage = PurchaseActivity.Pages.SCHEDULED_MESSAGES.position
                    )
                }
            }
        }
    }

    private fun setupPicker() {
        val calendar = Calendar.getInstance()
        val date = arguments?.getLong(INITIAL_DATE) ?: 0L
        if (date > 0L) {
            calendar.setTimeInMillis(date)
        }
        // Seeds selectedDate with the starting day so that OK works even if the picker is never
        // changed.
        onDateChanged(binding?.datePicker, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        binding?.datePicker?.init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            this
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogDatePickerBinding.inflate(LayoutInflater.from(requireContext()))

        val theme = requireContext().let { context ->
            if (Settings.isCurrentlyDarkTheme(context)) {
                R.style.PulseTheme_AlertDialog_Picker_Dark
            } else {
                R.style.PulseTheme_AlertDialog_Picker
            }
        }

        val dialog = AlertDialogBuilder(requireContext(), theme)
            .setView(binding?.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                onDatePicked(selectedDate)
                dismissAllowingStateLoss()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                dismissAllowingStateLoss()
            }
            .create()

        // Both helpers use binding, so they must run after the inflate above.
        setupPicker()
        setupLimitLabel()

        return dialog
    }

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The time fields are zero, so the result is local midnight of that day; the month is
        // zero-based, as the picker supplies it.
        val cal: Calendar = GregorianCalendar(year, monthOfYear, dayOfMonth)
        selectedDate = cal.timeInMillis
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Replacing the callback releases whatever the caller's lambda captured.
        onDatePicked = { }
    }
}
