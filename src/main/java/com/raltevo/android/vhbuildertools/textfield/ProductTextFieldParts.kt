/*
 * Supplies the pieces of the product text field as objects that a caller can pass where a
 * composable lambda taking a composer and a flags int is expected. ProductTextFieldContent draws
 * an outlined Material field from the values it captured. ProductTextFieldRecomposer calls
 * ProductScreenUtils.ProductTextField again with every argument it captured. o3 holds the cursor
 * thickness.
 */
package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.e3.s
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.oa.w
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import com.raltevo.android.vhbuildertools.r3.g
import com.raltevo.android.vhbuildertools.v1.p as UiModifier

/** Text field cursor constants (foundation's TextFieldCursor): [b] is the cursor's thickness. */
object o3 {
    val b: Dp = 2.dp
}

/**
 * The field itself inside the product text field's frame: [value] (null shows empty), the IME action code
 * [imeAction] (`e3.s`), an optional [minHeight] and [placeholder].
 */
class ProductTextFieldContent(
    private val value: String?,
    private val imeAction: Int,
    private val minHeight: g?,
    private val onValueChange: (String) -> Unit,
    private val placeholder: ((p, Int) -> Unit)?,
) : Function2<p, Int, Unit> {
    /**
     * The changed flags passed in are never read, so every call draws the field again from the
     * captured values and skips nothing.
     */
    override fun invoke(composer: p, changed: Int) {
        callComposable(composer) {
            // A null value shows as an empty field. With no minHeight the modifier is only
            // fillMaxWidth; with one, its dp value becomes the field's minimum height.
            OutlinedTextField(
                value = value.orEmpty(),
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().let { m -> minHeight?.let { m.heightIn(min = it.dp) } ?: m },
                placeholder = placeholder?.asComposable(),
                keyboardOptions = KeyboardOptions(imeAction = s.imeAction(imeAction)),
            )
        }
    }
}

/** Recomposes [ProductScreenUtils.ProductTextField] with the captured arguments (bit 0 of [changed] forced on). */
class ProductTextFieldRecomposer(
    private val value: String?,
    private val onValueChange: (String) -> Unit,
    private val modifier: UiModifier?,
    private val minHeight: g?,
    private val label: ((p, Int) -> Unit)?,
    private val placeholder: ((p, Int) -> Unit)?,
    private val supportingText: String?,
    private val offset: Float,
    private val inputType: Int,
    private val singleLine: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p, Int, Unit> {
    /**
     * The flags argument is not used. The captured changed value goes in with bit 0 set, so 6
     * becomes 7 and 7 stays 7, before it is passed through w.d0. The defaults are passed
     * unchanged.
     */
    override fun invoke(composer: p, flags: Int) {
        ProductScreenUtils.ProductTextField(
            value, onValueChange, modifier, minHeight, label, placeholder, supportingText, offset, inputType,
            singleLine, composer, w.d0(changed or 1), defaults
        )
    }
}
