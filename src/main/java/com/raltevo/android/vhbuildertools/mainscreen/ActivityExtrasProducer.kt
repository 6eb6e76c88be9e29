/*
 * Supplies the creation extras for a view model owned by the activity: the given producer's extras
 * are used when it returns some, and the activity's default extras are used when there is no
 * producer or it returns null.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityExtrasProducer(
    public val extrasProducer: Function0<CreationExtras?>?,
    public val activity: ComponentActivity
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        var result: CreationExtras
        if (this.extrasProducer != null) {
            result = this.extrasProducer.invoke() ?: this.activity.defaultViewModelCreationExtras
        } else {
            result = this.activity.defaultViewModelCreationExtras
        }
        return result
    }
}
