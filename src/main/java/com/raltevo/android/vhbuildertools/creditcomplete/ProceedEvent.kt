package com.raltevo.android.vhbuildertools.creditcomplete

/**
 * The checkout journey's continue button ([ProceedEventLambda]) sends the close event: it leaves the
 * complete screen as the close button does, and [CompleteEventHandler] already tracks that click as
 * the checkout close when the journey is the checkout one. A name, not a subclass, so the sealed
 * [UiEvent] keeps its two events and the handler's `when` stays exhaustive.
 */
typealias ProceedEvent = CloseClick
