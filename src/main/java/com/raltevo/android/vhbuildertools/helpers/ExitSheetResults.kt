package com.raltevo.android.vhbuildertools.helpers

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.components.Observe
import com.ramcosta.composedestinations.result.ResultRecipient

/** The exit sheet's answer observed for a credit page: a confirmed exit finishes the activity ([Observe]). */
@Composable
fun observeResults(recipient: ResultRecipient<*, *>) = recipient.Observe()
