package com.raltevo.android.vhbuildertools.creditcomplete

/** The checkout journey's continue button was tapped ([ProceedEventLambda] sends it). */
object ProceedEvent : UiEvent()
