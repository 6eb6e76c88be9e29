/*
 * Turns each opening tag into an element node in a tree built around a shared open-element cursor.
 * The tag name picks the node type, and the style attribute is split into declarations. The node
 * is then appended to the open element and becomes the new cursor, so the text and tags that
 * follow nest under it.
 */
package com.raltevo.android.vhbuildertools.b50

import kotlin.jvm.internal.Ref

class HtmlTagHandler(
    private val openElement: Ref.ObjectRef<HtmlElement>,
    private val onLinkClick: (WebViewLauncher) -> Unit,
) : (String, Map<String, String>, Boolean) -> Unit {

    override fun invoke(name: String, attributes: Map<String, String>, selfClosing: Boolean) {
        val linkStyle = tagStyles[name]
        // Example: style="color: red; ; margin:0" gives ["color: red", "margin:0"]; with no style
        // attribute the list is empty.
        val styles = attributes["style"].orEmpty().split(";").map(String::trim).filterNot(String::isBlank)
        // Branches are tested in order, so img wins over blockTags, blockTags over the list and
        // table names, and a tagStyles entry over the plain a branch.
        val newElement = when {
            name == "img" -> {
                ImageElement(openElement.element, name, styles, attributes["src"])
            }
            name in blockTags -> BlockElement(openElement.element, name, styles)
            name == "ol" -> OrderedListElement(openElement.element, name, styles)
            name == "ul" -> UnorderedListElement(openElement.element, name, styles)
            name == "br" -> LineBreakElement(openElement.element, name, styles)
            name == "table" -> TableCell(openElement.element, name, styles)
            name == "tbody" -> TableBodyElement(openElement.element, name, styles)
            name == "tr" -> TableRowElement(openElement.element, name, styles)
            name == "td" -> TableRow(openElement.element, name, styles)
            linkStyle != null -> {
                LinkElement(openElement.element, name, styles, applyStyle = linkStyle, onLinkClick = onLinkClick)
            }
            name == "a" -> {
                LinkElement(
                    openElement.element,
                    name,
                    styles,
                    applyStyle = LinkStyle(attributes),
                    onLinkClick = onLinkClick,
                )
            }
            else -> InlineElement(openElement.element, name, styles)
        }
        // The node must be added to the current element's children before the cursor moves to it;
        // reversed, it would be added to its own children.
        openElement.element.children += newElement
        openElement.element = newElement
    }
}
