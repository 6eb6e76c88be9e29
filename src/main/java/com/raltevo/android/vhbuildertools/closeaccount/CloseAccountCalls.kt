package com.raltevo.android.vhbuildertools.closeaccount

import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.navigator
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

// The main screen's members under the names the close-account screen calls.

/** The main screen's navigator, which asks for sign-in before Make a Payment (Navigator.requireLogin). */
fun MainActivity.getLoginHandler(): Navigator = navigator()

/** The main screen's shared loading flag ([MainViewModel.isLoading]). */
val MainViewModel.loading: MutableLiveData<Boolean>
    get() = isLoading
