package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/** R8's material `ExposedDropdownMenuDefaults`; [a] is the instance. */
class k5 private constructor() {

    /** `TrailingIcon(expanded, onIconClick)`; bit 1 of [default] leaves the click to the real default. */
    @OptIn(ExperimentalMaterialApi::class)
    fun a(expanded: Boolean, onIconClick: (() -> Unit)?, composer: p?, changed: Int, default: Int) {
        callComposable(checkNotNull(composer)) {
            if (default.isDefault(1) || onIconClick == null) {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            } else {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded, onIconClick = onIconClick)
            }
        }
    }

    companion object {
        @JvmField
        val a: k5 = k5()
    }
}
