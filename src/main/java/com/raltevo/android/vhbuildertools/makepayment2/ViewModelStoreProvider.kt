/*
 * Returns the activity's ViewModelStore, scoping any view models obtained through it to that
 * activity.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
