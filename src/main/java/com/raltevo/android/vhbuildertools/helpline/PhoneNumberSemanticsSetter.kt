package com.raltevo.android.vhbuildertools.helpline

import com.raltevo.android.vhbuildertools.semantics.o0
import com.raltevo.android.vhbuildertools.semantics.r0

class PhoneNumberSemanticsSetter(private val phoneNumberForVoiceAssistant: String) :
    (r0) -> Unit {
    override fun invoke(semantics: r0) {
        // Sets the phone number text meant for voice assistants
        o0.e(
            semantics,
            phoneNumberForVoiceAssistant
        )
    }
}
