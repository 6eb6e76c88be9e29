package com.raltevo.android.vhbuildertools.makepayment2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.y0

/**
 * Builds the make-a-payment view models, whose one constructor argument is the saved-state handle
 * under its copied name ([y0]); the handle comes from the owner's creation extras, so it survives
 * process death like the default factory's.
 */
object StateHandleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        modelClass.getConstructor(y0::class.java).newInstance(y0(extras.createSavedStateHandle()))
}
