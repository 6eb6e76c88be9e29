/*
 * Builds one string of wordCount words from LoremIpsumWords, separated by spaces, and returns it
 * as a one-element sequence.
 */
package com.raltevo.android.vhbuildertools.loremipsum

import com.raltevo.android.vhbuildertools.provider.TextProvider

class LoremIpsumGenerator(val wordCount: Int = 500) : TextProvider {
    override fun generateText(): Sequence<String> {

        var wordsUsed = 0
        val loremIpsumMaxSize = LoremIpsumWords.words.size
        val oblique = generateSequence {
            // The counter wraps with modulo, so with 100 words the 101st word taken is words[0]
            // again.
            val index = wordsUsed++ % loremIpsumMaxSize
            LoremIpsumWords.words[index]
        }
            .take(wordCount)
            .joinToString(" ")

        return sequenceOf(oblique)
    }

}
