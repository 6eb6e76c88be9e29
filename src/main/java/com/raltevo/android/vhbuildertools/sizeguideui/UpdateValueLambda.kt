/*
 * Callback that writes each TextValue it receives into unitDelegate through setValue, replacing
 * the value held there.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.sizeguide.TextValue
import com.raltevo.android.vhbuildertools.runtime.LayoutResultState

class UpdateValueLambda(private val unitDelegate: LayoutResultState) : (TextValue) -> Unit {
    override fun invoke(value: TextValue) {
        unitDelegate.setValue(value)
    }
}
