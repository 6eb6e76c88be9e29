/*
 * No-op no-argument callback, used by the document preview for previous-document clicks.
 */
package com.raltevo.android.vhbuildertools.credit.ui

val EmptyUnitCallback: () -> Unit = {
    // Do nothing
}
