/*
 * Shows a compound button's text in bold while it is checked and in normal weight once it is
 * unchecked.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.graphics.Typeface
import android.widget.CompoundButton

class BoldCheckedChangeListener(private val owner: PaymentCardFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            buttonView.setTypeface(buttonView.typeface, Typeface.BOLD)
        } else {
            // Reusing the current bold typeface would keep the text bold, so a non-bold typeface
            // is derived first.
            buttonView.setTypeface(Typeface.create(buttonView.typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }
}
