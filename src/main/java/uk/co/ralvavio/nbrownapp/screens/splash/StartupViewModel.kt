package uk.co.ralvavio.nbrownapp.screens.splash

import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/**
 * The start screen's loader ([StartupActivity.loader]): [load] gets what the app needs before its
 * first screen opens, and [state] says when it has. The start screen waits for both [state] and
 * the remote config's [RemoteConfig.values] to be set.
 */
class StartupViewModel : ViewModel() {

    val state = StartupState()

    /**
     * Makes the remote config values the app holds current for this start and marks the load
     * done. The app's remote config keeps its values in memory (nothing is fetched from a server),
     * so they are current as soon as the load runs.
     */
    suspend fun load() {
        RemoteConfig.instance.values.postValue(true)
        state.statusLiveData.postValue(true)
    }
}

/** The outcome of the start screen's load. */
class StartupState {
    /** True once the load is done; null while it runs (the start screen clears it first). */
    val statusLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    /** [statusLiveData], as the start-up observer reads it. */
    val content: MutableLiveData<Boolean?>
        get() = statusLiveData
}
