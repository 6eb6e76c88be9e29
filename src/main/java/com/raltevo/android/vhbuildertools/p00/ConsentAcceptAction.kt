/*
 * Builds a no-argument callback that reports acceptance by passing true onward.
 */
package com.raltevo.android.vhbuildertools.p00

fun ConsentAcceptAction(onConsentClick: (Boolean) -> Unit): () -> Unit = { onConsentClick(true) }
