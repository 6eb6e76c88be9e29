/*
 * Its function type matches a semantics block: it hands the given receiver and the stored
 * voice-assistant number to o0.e. The number is fixed at construction, so a changed number needs a
 * new instance.
 */
package com.raltevo.android.vhbuildertools.helpline

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.raltevo.android.vhbuildertools.semantics.o0
class PhoneNumberSemanticsSetter(private val phoneNumberForVoiceAssistant: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Sets the phone number text meant for voice assistants
        o0.e(
            semantics,
            phoneNumberForVoiceAssistant
        )
    }
}
