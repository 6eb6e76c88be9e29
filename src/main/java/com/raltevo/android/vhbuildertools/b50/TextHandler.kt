/*
 * Adds each non-blank text run as a TextElement under the open element; whitespace-only runs, such
 * as spaces between tags, are dropped.
 */
package com.raltevo.android.vhbuildertools.b50

import kotlin.jvm.internal.Ref

class TextHandler(
    private val openElement: Ref.ObjectRef<HtmlElement>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // For "a\r\n  b" the first pass gives "a    b" and the second "a b".
        if (text.isNotBlank()) {
            // Line breaks and whitespace runs collapse into single spaces.
            openElement.element.children += TextElement(
                openElement.element,
                text
                    .replace("\r|\n|\r\n".toRegex(RegexOption.MULTILINE), " ")
                    .replace("\\s+".toRegex(RegexOption.MULTILINE), " "),
            )
        }
    }
}
