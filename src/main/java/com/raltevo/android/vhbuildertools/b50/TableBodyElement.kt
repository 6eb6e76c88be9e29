/*
 * Marks tbody nodes as a BlockElement subtype with no extra behaviour.
 */
package com.raltevo.android.vhbuildertools.b50

class TableBodyElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : BlockElement(parent, name, styles, children)
