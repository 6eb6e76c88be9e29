/*
 * Builds a no-argument callback that reports refusal by passing false onward.
 */
package com.raltevo.android.vhbuildertools.p00

fun ConsentDeclineAction(onConsentClick: (Boolean) -> Unit): () -> Unit = { onConsentClick(false) }
