/*
 * Decides, when the task runs, whether to search for addresses or only report the current text.
 * Only the task whose sequence still equals the owner's requestCounter acts, so older tasks do
 * nothing. Empty text reports no results, and text equal to savedText replays the cached
 * findResult. New text starts a search only in the suggestion layout mode and only while isDirty
 * is false.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.visibility.FindSuggestAddressEventData
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.IdResources

class SuggestionRunnable(
    private val owner: AddressViewModel2,
    private val sequence: Int,
    private val text: CharSequence,
    private val mode: Int
    ) : Runnable {

    override fun run() {
        val posted = owner.requestCounter == sequence
        // Do it only for final task
        if (posted) {
            val charLen = text.length
            val event = owner.loadingEvent
            if (charLen > 0) {
                // Equal text means the last successful search was for this input, because
                // FindSuggestAddressCallback sets savedText and findResult together.
                if (owner.savedText != text.toString()) {
                    // we only call API for input address
                    val key = text.toString()
                    // isDirty is set before findAddresses is called, so later tasks skip searching
                    // until it is cleared again; other modes and pending searches send nothing.
                    if (mode == IdResources.layout_address_suggestion && !owner.isDirty) {
                        if (key.isNotEmpty()) {
                            owner.isDirty = true
                            owner.findAddresses(1, key, "")
                        } else {
                            event.k(
                                ResultWrapper(
                                    FindSuggestAddressEventData(
                                        text.toString(),
                                        false,
                                        null
                                    )
                                )
                            )
                        }
                    }
                } else {
                    // When there is no cached result, no event is sent.
                    if (owner.findResult != null) {
                        event.k(
                            ResultWrapper(
                                FindSuggestAddressEventData(
                                    text.toString(),
                                    false,
                                    owner.findResult
                                )
                            )
                        )
                    }
                }
            } else {
                event.k(
                    ResultWrapper(
                        FindSuggestAddressEventData(
                            text.toString(),
                            false,
                            null
                        )
                    )
                )
            }
        }
    }
}
