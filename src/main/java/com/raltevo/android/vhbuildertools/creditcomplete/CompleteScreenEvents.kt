package com.raltevo.android.vhbuildertools.creditcomplete

/** The complete screen's back arrow was tapped ([BackClickHandler] sends it). */
object BackClick : UiEvent()

/** The complete screen's close button was tapped ([CloseClickHandler] sends it). */
object CloseClick : UiEvent()
