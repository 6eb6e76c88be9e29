/*
 * Holds the main screen's observable state as MutableLiveData fields. They start with loading off,
 * an empty message, no error, enabled, and no pending value. Other code posts to them, as the cart
 * sync classes do with isLoading and message.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

public class MainViewModel(
    state: SavedStateHandle
) : ViewModel() {
    public val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    public val message: MutableLiveData<String> = MutableLiveData("")

    public val hasError: MutableLiveData<Boolean> = MutableLiveData(false)

    public val isEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    public val pendingValue: MutableLiveData<Any?> = MutableLiveData()

    public companion object
}
