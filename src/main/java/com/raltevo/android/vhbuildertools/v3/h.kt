package com.raltevo.android.vhbuildertools.v3

import java.util.UUID

/** The dialogs' lambdas that capture nothing. */
object h {

    /** The saveable id of a dialog: a new random UUID, kept across configuration changes. */
    @JvmField
    val p0: Function0<UUID> = { UUID.randomUUID() }
}
