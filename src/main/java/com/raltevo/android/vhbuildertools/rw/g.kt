package com.raltevo.android.vhbuildertools.rw

/**
 * The semantics of the helpline number in [com.raltevo.android.vhbuildertools.screens.phoneContent]: the number
 * without spaces, for voice assistants.
 */
typealias g = com.raltevo.android.vhbuildertools.helpline.PhoneNumberSemanticsSetter
