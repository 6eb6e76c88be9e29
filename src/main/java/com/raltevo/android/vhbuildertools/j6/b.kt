package com.raltevo.android.vhbuildertools.j6

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/** R8's LocalViewModelStoreOwner (lifecycle-viewmodel-compose): [a] is `current`. */
object b {

    /** The ViewModelStoreOwner provided at the position of [composer], or null when there is none. */
    @JvmStatic
    fun a(composer: p): ViewModelStoreOwner? = callComposableForResult(composer) { LocalViewModelStoreOwner.current }
}
