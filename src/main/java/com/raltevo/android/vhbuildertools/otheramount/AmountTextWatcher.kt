/*
 * Handles each edit of the amount field. Input containing a decimal point is rewritten as the
 * screen's zero prefix joined with the text after the first point, the number is pushed to the
 * amount value, and a debounced task is scheduled.
 */
package com.raltevo.android.vhbuildertools.otheramount

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import com.raltevo.android.vhbuildertools.tasks.DebounceRunnable
import com.raltevo.android.vhbuildertools.text.StringFormatter

class AmountTextWatcher(val screen: OtherAmountFragment) : TextWatcher {

    override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
        // Rebuild the input from the prefix and the part after the decimal point.
        if (value.toString().contains(".")) {
            // For "12.5" the kept segment is "5"; for "12." it is an empty string, not null, so
            // the concat branch still runs.
            val splitValue = value.toString().split(".").getOrNull(1)
            val formattedValue =
                if (splitValue != null) StringFormatter.concat(screen.zeroPrefix, splitValue) else screen.zeroPrefix
            screen.binding.amountInput.setText(formattedValue)
            screen.binding.amountInput.setSelection(screen.binding.amountInput.length())
        }
        // This parses the text passed to this call, not the rewritten text; text that is not a
        // number stores null.
        screen.viewModel().amount.k(value.toString().toDoubleOrNull())

        // The step is incremented before it is captured, so each posted task carries a different
        // step number.
        screen.amountStep++

        Handler().postDelayed(
            DebounceRunnable(
                screen,
                screen.amountStep, 1
            ),
            screen.debounceDelayMs
        )
    }

    override fun afterTextChanged(value: Editable?) {}
}
