package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.raltevo.android.vhbuildertools.analytics.MPulseApi

/** Starts the mPulse timer [tag] and returns its id ([MPulseApi.startTimer2]), as the token screen times the token request. */
internal fun MPulseApi.startTimer(tag: String): String = startTimer2(tag)
