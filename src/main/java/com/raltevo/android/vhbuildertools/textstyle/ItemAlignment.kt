package com.raltevo.android.vhbuildertools.textstyle

/**
 * The alignment a CMS text row asks for ([value], the row's `alignment`); rows without one are
 * aligned to the start. Guessed: the CMS values are not in the app's code.
 */
enum class ItemAlignment(val value: String) {
    LEFT("left"),
    CENTRE("centre"),
    RIGHT("right")
}
