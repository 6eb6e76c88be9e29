/*
 * Returns the activity's own view model store when invoked, so view models kept in it live as long
 * as the activity's store.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProducer(
    public val activity: ComponentActivity
) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
