/*
 * Builds a word list from one fixed passage by splitting it on single spaces.
 */
package com.raltevo.android.vhbuildertools.loremipsum

/** The words [LoremIpsumGenerator] cycles through: the classic lorem ipsum passage, word by word. */
object LoremIpsumWords {
    /**
     * Splitting only on spaces keeps punctuation attached, so "amet," and "aliqua." count as
     * words; the list is built once, on the object's first use.
     */
    val words: List<String> = (
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et " +
            "dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip " +
            "ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu " +
            "fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia " +
            "deserunt mollit anim id est laborum."
        ).split(" ")
}
