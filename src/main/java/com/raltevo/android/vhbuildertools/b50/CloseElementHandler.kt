/*
 * On a closing tag, finishes the open element and moves the cursor to its parent; a root element
 * stays open.
 */
package com.raltevo.android.vhbuildertools.b50

import kotlin.jvm.internal.Ref

class CloseElementHandler(
    private val openElement: Ref.ObjectRef<HtmlElement>,
) : (String, Boolean) -> Unit {
    override fun invoke(name: String, selfClosing: Boolean) {
        val element = openElement.element
        element.finishElement()
        element.parent?.let {
            openElement.element = it
        }
    }
}
