/*
 * Parameterless callback that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpAction : () -> Unit { override fun invoke() {} }
