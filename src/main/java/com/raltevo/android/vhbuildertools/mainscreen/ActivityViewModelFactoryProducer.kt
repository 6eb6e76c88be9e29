/*
 * Returns the activity's default view model factory each time it is invoked, for callers that take
 * the factory as a function.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProducer(
    public val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
