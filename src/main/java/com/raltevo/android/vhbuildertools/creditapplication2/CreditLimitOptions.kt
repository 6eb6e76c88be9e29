package com.raltevo.android.vhbuildertools.creditapplication2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import com.raltevo.android.vhbuildertools.j1.asComposable

/**
 * The credit-limit card's content ([CreditLimitContent]): the radio group of the two credit-limit
 * options, built from the same uiState and onEvent.
 */
typealias CreditLimitOptions = CreditLimitRadioGroupContent

/** The step's stateless composable pieces, shared across recompositions. */
internal object CreditApplicationSingletons {
    /** How each credit-limit radio option is drawn (title over description). */
    val radioOptionContent: RadioOptionContentLambda = RadioOptionContentLambda
}

/**
 * The radio group the credit-limit card draws ([CreditLimitRadioGroupContent]), at the position of [composer]: one row
 * per option, a radio button (checked when the option's value is [selected]; drawn in the error colour while
 * [hasError]) beside [optionContent]; a tap on the row or its button reports the option's value to [onSelect].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils.ProductFilterRadioGroup(
    options: List<com.raltevo.android.vhbuildertools.components.RadioOption>,
    selected: Any?,
    onSelect: Function1<*, Unit>,
    hasError: Boolean,
    optionContent: Function3<com.raltevo.android.vhbuildertools.components.RadioOption, com.raltevo.android.vhbuildertools.j1.p, Int, Unit>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val select = onSelect as (Any?) -> Unit
    val content = optionContent.asComposable()
    com.raltevo.android.vhbuildertools.j1.callComposable(composer) {
        androidx.compose.foundation.layout.Column {
            for (option in options) {
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth().clickable { select(option.value) },
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    androidx.compose.material.RadioButton(
                        selected = option.value == selected,
                        onClick = { select(option.value) },
                        colors = if (hasError) {
                            androidx.compose.material.RadioButtonDefaults.colors(
                                unselectedColor = androidx.compose.material.MaterialTheme.colors.error,
                            )
                        } else {
                            androidx.compose.material.RadioButtonDefaults.colors()
                        },
                    )
                    androidx.compose.foundation.layout.Column { content(option) }
                }
            }
        }
    }
}
