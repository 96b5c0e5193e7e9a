/*
 * One TextWatcher serves several widgets, and kind picks the type the untyped target is cast to.
 * Kinds 0 and 1 drive an InputFragment and a LoginActivity after each edit. Kinds 2 and 3 drive a
 * TextInputController and a MaterialSearchView during the edit, kind 4 drives a
 * RecipientEditTextView in both callbacks, and any other kind drives a SearchView during the edit.
 * A target of the wrong type throws ClassCastException at its first cast.
 */
package unnamed

import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.appcompat.widget.SearchView
import com.android.ex.chips.RecipientEditTextView
import com.miguelcatalan.materialsearchview.MaterialSearchView
import xyz.fenvaria.messenger.api.implementation.LoginActivity

class SwitchingTextWatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                val fragment = target as InputFragment
                fragment.viewModelLazy.value.inputText.update(s.toString())
                // Whitespace-only text such as "  " sets isInputBlank but skips onTextEntered and
                // the tint; null text leaves it false.
                fragment.isInputBlank = s != null && s.isBlank()
                if (!s.isNullOrBlank()) {
                    fragment.onTextEntered()
                }
                // Only fully empty text tints the icon, and only while the fragment has a context.
                if (s != null && s.isEmpty()) {
                    fragment.context?.let { context ->
                        fragment.binding.iconView.setColorFilter(
                            context.getColor(2131099850),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
            1 -> {
                val activity = target as LoginActivity
                // Next is shown only when both inputs have input and the first one's text passes
                // isValidInput; each edit checks this again.
                if (LoginActivity.hasInput(activity, LoginActivity.getFirstInput(activity))
                    && LoginActivity.hasInput(activity, LoginActivity.getSecondInput(activity))
                    && LoginActivity.isValidInput(activity, LoginActivity.getFirstInput(activity).text)
                ) {
                    LoginActivity.getNextButton(activity).show()
                } else {
                    LoginActivity.getNextButton(activity).hide()
                }
            }
            // Kinds 2 and 3, like any kind above 4, do their work in onTextChanged.
            2, 3 -> Unit
            4 -> {
                val view = target as RecipientEditTextView
                // Null or empty text strips every DrawableChip span, then view.p's span when set,
                // before view.a() runs.
                if (TextUtils.isEmpty(s)) {
                    val editable = view.spannable
                    editable.getSpans(0, view.text.length, DrawableChip::class.java).forEach {
                        editable.removeSpan(it)
                    }
                    if (view.p != null) {
                        editable.removeSpan(view.p)
                    }
                    view.a()
                } else {
                    // Non-empty text is left alone while view.t is positive or view.y holds items.
                    if (view.t > 0 || (view.y != null && view.y.size > 0)) return
                    if (view.o != null) {
                        // With view.o set, contactId -1 stops here, and -2 also stops unless
                        // view.u() is true; any other id moves the cursor to the end, calls
                        // view.a() and goes on.
                        val dest = view.o.entry.contactId
                        if (dest != -1L && (view.u() || dest != -2L)) {
                            view.isCursorVisible = true
                            view.setSelection(view.text.length)
                            view.a()
                        } else return
                    }
                    // s is non-null here because TextUtils.isEmpty treats null as empty;
                    // single-character text stops.
                    if (s!!.length <= 1) return
                    if (view.v(s)) {
                        view.b()
                        return
                    }
                    // Looks at the character before the cursor: for "ab " with the cursor at 3,
                    // offsetFromEnd and backup are both 2, and s[2] is a space.
                    val offsetFromEnd = if (view.selectionEnd == 0) 0 else view.selectionEnd - 1
                    val backup = view.length() - 1
                    if ((if (offsetFromEnd == backup) s[backup] else s[offsetFromEnd]) == ' ' && !view.u()) {
                        val text = view.text.toString()
                        val tokenStart = view.m.findTokenStart(text, view.selectionEnd)
                        val tokenEnd = view.m.findTokenEnd(text, tokenStart)
                        val word = text.substring(tokenStart, tokenEnd)
                        // view.b() fires only for a non-empty token that view.n accepts.
                        if (!TextUtils.isEmpty(word) && view.n != null && view.n.isValid(word)) {
                            view.b()
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(m: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0, 1 -> Unit
            2 -> {
                val length = m.toString().length
                val controller = target as TextInputController
                val config = controller.config
                val isEmpty = length == 0
                controller.confirmButton.isEnabled = !isEmpty
                val hintView = controller.hintView
                if (hintView != null) {
                    hintView.visibility = View.GONE
                    // disabled equals isEmpty, so length 0 applies style 0 and disables confirm,
                    // while any text applies config.enabledStyle and enables it.
                    val disabled = isEmpty && length == 0 || length < -1
                    val style = if (!disabled) config.enabledStyle else 0
                    ViewStyler.applyStyle(controller.inputView, style)
                    controller.confirmButton.isEnabled = !disabled
                }
            }
            3 -> {
                val view = target as MaterialSearchView
                // view.m holds the raw change while filtering and is then replaced with view.g's
                // current text for the emptiness check.
                view.m = m
                val adapter: ListAdapter? = view.p
                // Only a Filterable adapter is filtered, and the view acts as filter listener.
                if (adapter != null && adapter is Filterable) {
                    adapter.filter.filter(m, view)
                }
                view.m = view.g.text
                val empty = TextUtils.isEmpty(view.m)
                val clearButton = view.j
                if (!empty) {
                    clearButton.visibility = View.VISIBLE
                    view.f(false)
                } else {
                    clearButton.visibility = View.GONE
                    view.f(true)
                }
                // view.l keeps the last reported query, so onQueryTextChange fires once per
                // distinct text.
                if (view.n != null && !TextUtils.equals(m, view.l)) {
                    view.n.onQueryTextChange(m.toString())
                }
                view.l = m.toString()
            }
            4 -> {
                val view = target as RecipientEditTextView
                // A net loss of exactly one character, such as a backspace with before 1 and count
                // 0, removes the chip at the cursor together with its whole token.
                if (before - count == 1) {
                    val selectionStart = view.selectionStart
                    val chips = view.spannable.getSpans(selectionStart, selectionStart, DrawableChip::class.java)
                    if (chips.size > 0) {
                        val text = view.text
                        val tokenStart = view.m.findTokenStart(text, selectionStart)
                        // The +1 also deletes one character past the token, clamped to the text
                        // length; only the first chip found is unspanned.
                        val tokenEnd = view.m.findTokenEnd(text, tokenStart) + 1
                        text.delete(tokenStart, if (tokenEnd > text.length) text.length else tokenEnd)
                        view.spannable.removeSpan(chips[0])
                    }
                } else if (count > before) {
                    val selected = view.o
                    if (selected != null) {
                        val dest = selected.entry.contactId
                        if ((dest == -1L || !view.u() && dest == -2L) && view.v(m)) {
                            view.b()
                        }
                    }
                }
            }
            else -> {
                val view = target as SearchView
                view.c0 = view.q.text
                val empty = TextUtils.isEmpty(view.c0)
                view.w(!empty)
                var iconVisibility = View.GONE
                // view.x shows only if view.a0 is set, view.Q is not and the text is empty, and
                // view.v is then hidden.
                if (view.a0 && !view.Q && empty) {
                    view.v.visibility = View.GONE
                    iconVisibility = View.VISIBLE
                }
                view.x.visibility = iconVisibility
                view.s()
                view.v()
                // As with kind 3, view.b0 keeps the last query, so view.L hears each distinct text
                // once.
                if (view.L != null && !TextUtils.equals(m, view.b0)) {
                    view.L.onQueryTextChange(m.toString())
                }
                view.b0 = m.toString()
            }
        }
    }
}
