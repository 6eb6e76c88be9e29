package com.raltevo.android.vhbuildertools.credit.ui

/**
 * The data-less action [DispatchEventCallback] sends on every click: the step's exit ([ExitEvent], one of
 * the events no other first-commit callback sends). Guessed: nothing calls DispatchEventCallback. A name,
 * not a subclass, so [UiActionBase]'s `when` in [CreditEventHandler] stays exhaustive.
 */
typealias DispatchEventAction = ExitEvent
