package com.raltevo.android.vhbuildertools.f

/** The size of a message dialog (otheramount.showDialog); the pages ask only for the small one. */
enum class DialogSize {
    SMALL
}
