package com.raltevo.android.vhbuildertools.credit.ui

/** Back was pressed on the agreement screen; ignored while the agreement is being accepted. */
object BackEvent : UiActionBase()

/** The customer asked to accept the agreement; only goes ahead once the terms box is ticked. */
object ToggleTermsEvent : UiActionBase()

/** The customer asked to leave the application; the exit confirmation sheet is shown. */
object ExitEvent : UiActionBase()

/** Page back to the previous agreement document. */
object PreviousDocumentEvent : UiActionBase()

/** Sent from the documents error banner: the documents are loaded again. */
object CloseEvent : UiActionBase()

/** Page on to the next agreement document. */
object DismissEvent : UiActionBase()

/** The terms checkbox changed to [value]; any earlier "accept the terms" error is cleared. */
class BooleanChangeEvent(val value: Boolean) : UiActionBase()
