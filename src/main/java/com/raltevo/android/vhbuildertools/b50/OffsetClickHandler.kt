package com.raltevo.android.vhbuildertools.b50

import androidx.compose.ui.text.AnnotatedString
import com.raltevo.android.vhbuildertools.compose2.getLinkAnnotationAt

class OffsetClickHandler(
    private val linkElement: LinkElement,
    private val annotatedString: AnnotatedString,
) : (Int) -> Unit {

    /**
     * Passes the link annotation at the clicked offset to the element's link handler.
     */
    override fun invoke(offset: Int) {
        // The offset indexes into the same string this element rendered, so annotations line up
        // with the drawn text.
        annotatedString.getLinkAnnotationAt(offset)?.let(linkElement.onLinkClick)
    }
}
