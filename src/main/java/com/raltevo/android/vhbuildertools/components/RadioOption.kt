package com.raltevo.android.vhbuildertools.components

/** One choice of a radio group: its title and description, and the [value] the group reports when it is chosen. */
data class RadioOption(
    val title: String,
    val description: String,
    val value: Any?,
)
