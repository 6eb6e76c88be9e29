package com.raltevo.android.vhbuildertools.credit.ui

/** The data-less action [DispatchEventCallback] sends on every click. */
object DispatchEventAction : UiActionBase()
