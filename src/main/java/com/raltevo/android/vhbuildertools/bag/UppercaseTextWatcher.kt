/*
 * Keeps the promo code input upper case: after an edit whose last character is lower case, it
 * rewrites the whole text in English upper case and moves the cursor to the end.
 */
package com.raltevo.android.vhbuildertools.bag

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

class UppercaseTextWatcher(val host: PaymentCompanionHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty() && s.last().isLowerCase()) {
            // setText fires this watcher again, but the new last character is no longer lower
            // case, so the rewrite happens only once.
            host.binding.promoCodeInput.setText(host.binding.promoCodeInput.text.toString().uppercase(Locale.ENGLISH))
            host.binding.promoCodeInput.text?.let {
                host.binding.promoCodeInput.setSelection(it.length)
            }

        }
    }
}
