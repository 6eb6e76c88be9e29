/*
 * Returns the given activity's default ViewModelProvider.Factory, so it can be passed wherever a
 * factory source function is expected.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
