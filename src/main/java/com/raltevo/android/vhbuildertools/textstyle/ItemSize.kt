package com.raltevo.android.vhbuildertools.textstyle

/**
 * The size a CMS text row asks for ([value], the row's `size`), with the text size (sp) of a plain
 * text row ([textSize]) and of a styled (heading) row ([styledTextSize]).
 * Guessed: the CMS values and the sizes are not in the app's code or resources.
 */
enum class ItemSize(val value: String, val textSize: Float, val styledTextSize: Float) {
    SMALL("small", 12f, 16f),
    MEDIUM("medium", 14f, 20f),
    LARGE("large", 16f, 24f)
}
