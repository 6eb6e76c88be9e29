/*
 * Supplies CreationExtras for a view model, using the caller's producer when it is present and
 * returns non-null, otherwise the activity's default extras.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
