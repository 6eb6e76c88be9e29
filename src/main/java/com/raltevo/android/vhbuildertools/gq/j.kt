package com.raltevo.android.vhbuildertools.gq

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * dagger.hilt.android.internal.lifecycle.HiltViewModelFactory under its shrunk name, over the
 * factory Hilt makes for an activity: [c] is createInternal(activity, delegateFactory).
 */
class j private constructor(factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory {
    companion object {
        @JvmStatic
        fun c(activity: Activity, delegateFactory: ViewModelProvider.Factory): j =
            j(HiltViewModelFactory.createInternal(activity, delegateFactory))
    }
}
