/*
 * Wraps a loaded Document as a UiActionBase so it can travel as a UI action.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class DocumentLoadedEvent(val document: Document) : UiActionBase()
