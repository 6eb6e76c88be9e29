package com.raltevo.android.vhbuildertools.account

import androidx.lifecycle.ViewModelStore
import com.raltevo.android.vhbuildertools.g6.v
import com.raltevo.android.vhbuildertools.g6.z1

internal class OwnerViewModelProvider(
    private val owner: Lazy<z1>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading owner.value initializes the lazy owner on the first call.
        return owner.value.v()
    }
}
