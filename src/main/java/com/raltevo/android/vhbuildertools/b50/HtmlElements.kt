package com.raltevo.android.vhbuildertools.b50

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.raltevo.android.vhbuildertools.compose2.getLinkAnnotationAt

/*
 * The tree the HTML handlers ([HtmlTagHandler], [TextHandler], [CloseElementHandler], [ElementCompleteHandler]) build
 * while a document is read, and how each node draws itself. Inline nodes (text, styled tags, links, line breaks) add
 * their text and styles to the running text they are given; block-level nodes (paragraphs, lists, tables, images)
 * start their own lines. A block draws each run of inline children as one text, clickable where the run holds a link.
 */

/**
 * A node of the parsed document. [render] appends the node to [annotatedStringBuilder] when it sits in running text,
 * or draws it on its own when that is null.
 */
interface ChildElement {
    @Composable
    fun render(annotatedStringBuilder: AnnotatedString.Builder?)
}

/** Text between tags, with its line breaks and runs of whitespace already collapsed to single spaces. */
class TextElement(val parent: HtmlElement?, val text: String) : ChildElement {
    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        if (annotatedStringBuilder != null) annotatedStringBuilder.append(text) else Text(text)
    }
}

/**
 * An element: its tag [name], the declarations of its style attribute ([styles], e.g. "color: #d0021b") and its
 * [children] in document order. [parent] is null for the root.
 */
abstract class HtmlElement(
    val parent: HtmlElement?,
    val name: String,
    val styles: List<String>,
    val children: MutableList<ChildElement> = mutableListOf(),
) : ChildElement {

    /** Whether the element's end tag (or the end of the document) has been read. */
    var isFinished: Boolean = false
        private set

    /** Called when the element's end tag is read; nothing is added to it after that. */
    open fun finishElement() {
        isFinished = true
    }
}

/** Marks the elements that start their own line (paragraphs, lists, tables, images). */
interface BlockLevelElement

/** An element with no look of its own (span, font ...): its children run on in the surrounding text. */
open class InlineElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : HtmlElement(parent, name, styles, children) {
    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        if (annotatedStringBuilder == null) {
            BlockChildren(children, styles)
        } else {
            val index = annotatedStringBuilder.pushStyle(styles.toSpanStyle())
            children.forEach { it.render(annotatedStringBuilder) }
            annotatedStringBuilder.pop(index)
        }
    }
}

/** `<br>`: a new line in running text, an empty line on its own. */
class LineBreakElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : HtmlElement(parent, name, styles, children) {
    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        if (annotatedStringBuilder != null) annotatedStringBuilder.append('\n') else Text("")
    }
}

/** A block ([blockTags]: p, div, li ...): its children in a column, or on lines of their own inside running text. */
open class BlockElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : HtmlElement(parent, name, styles, children), BlockLevelElement {
    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        if (annotatedStringBuilder == null) {
            BlockChildren(children, styles)
        } else {
            annotatedStringBuilder.startLine()
            val index = annotatedStringBuilder.pushStyle(styles.toSpanStyle())
            children.forEach { it.render(annotatedStringBuilder) }
            annotatedStringBuilder.pop(index)
            annotatedStringBuilder.startLine()
        }
    }
}

/** A list: each item on its own line after its [marker]. Text between the items is dropped. */
abstract class ListElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : HtmlElement(parent, name, styles, children), BlockLevelElement {

    /** The marker before the item at [index] (from 0). */
    abstract fun marker(index: Int): String

    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        val items = children.filterIsInstance<HtmlElement>()
        if (annotatedStringBuilder == null) {
            Column(Modifier.padding(bottom = 4.dp)) {
                items.forEachIndexed { index, item ->
                    Row {
                        Text(marker(index))
                        Box(Modifier.weight(1f)) { item.render(null) }
                    }
                }
            }
        } else {
            items.forEachIndexed { index, item ->
                annotatedStringBuilder.startLine()
                annotatedStringBuilder.append(marker(index))
                item.renderInline(annotatedStringBuilder)
            }
            annotatedStringBuilder.startLine()
        }
    }
}

/** `<ol>`: items numbered from 1. */
class OrderedListElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : ListElement(parent, name, styles, children) {
    override fun marker(index: Int) = "${index + 1}. "
}

/** `<ul>`: bulleted items. */
class UnorderedListElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : ListElement(parent, name, styles, children) {
    override fun marker(index: Int) = "\u2022 "
}

/** `<table>`: its rows (directly or through a tbody) one under the other. */
class TableCell(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : HtmlElement(parent, name, styles, children), BlockLevelElement {
    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        val rows = children.filterIsInstance<HtmlElement>()
        if (annotatedStringBuilder == null) {
            Column(Modifier.fillMaxWidth().padding(bottom = 4.dp)) { rows.forEach { it.render(null) } }
        } else {
            rows.forEach { it.render(annotatedStringBuilder) }
        }
    }
}

/** `<tr>`: its cells side by side in equal widths; in running text, one line with the cells split by tabs. */
class TableRowElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : HtmlElement(parent, name, styles, children), BlockLevelElement {
    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        val cells = children.filterIsInstance<HtmlElement>()
        if (annotatedStringBuilder == null) {
            Row(Modifier.fillMaxWidth()) {
                cells.forEach { cell -> Box(Modifier.weight(1f).padding(4.dp)) { cell.render(null) } }
            }
        } else {
            annotatedStringBuilder.startLine()
            cells.forEachIndexed { index, cell ->
                if (index > 0) annotatedStringBuilder.append('\t')
                cell.renderInline(annotatedStringBuilder)
            }
            annotatedStringBuilder.startLine()
        }
    }
}

/** `<td>`: a table cell, drawn as a block. */
class TableRow(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    children: MutableList<ChildElement> = mutableListOf(),
) : BlockElement(parent, name, styles, children)

/** `<img>`: the picture at [src] across the width; nothing in running text (text cannot hold it). */
class ImageElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    val src: String?,
    children: MutableList<ChildElement> = mutableListOf(),
) : HtmlElement(parent, name, styles, children), BlockLevelElement {
    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        if (annotatedStringBuilder == null && !src.isNullOrBlank()) {
            AsyncImage(model = src, contentDescription = null, modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp))
        }
    }
}

/** The children of an element added to running text without the element's own line breaks. */
@Composable
private fun HtmlElement.renderInline(builder: AnnotatedString.Builder) {
    val index = builder.pushStyle(styles.toSpanStyle())
    children.forEach { it.render(builder) }
    builder.pop(index)
}

/** Ends the current line of running text unless it is empty or already ended. */
private fun AnnotatedString.Builder.startLine() {
    if (length > 0 && toAnnotatedString().text.last() != '\n') append('\n')
}

/**
 * [children] in a column: each run of inline children as one text in [styles], each block-level child on its own.
 * Runs of only whitespace are left out.
 */
@Composable
internal fun BlockChildren(children: List<ChildElement>, styles: List<String>) {
    val groups = ArrayList<Any>()
    var run: MutableList<ChildElement>? = null
    for (child in children) {
        if (child is BlockLevelElement) {
            run = null
            groups.add(child)
        } else {
            val current = run ?: mutableListOf<ChildElement>().also { run = it; groups.add(it) }
            current += child
        }
    }
    Column(Modifier.fillMaxWidth()) {
        for (group in groups) {
            if (group is ChildElement) {
                group.render(null)
            } else {
                @Suppress("UNCHECKED_CAST")
                InlineRun(group as List<ChildElement>, styles)
            }
        }
    }
}

/** One text of inline [elements]; clickable on its links when it holds any. */
@Composable
private fun InlineRun(elements: List<ChildElement>, styles: List<String>) {
    val builder = AnnotatedString.Builder()
    val index = builder.pushStyle(styles.toSpanStyle())
    elements.forEach { it.render(builder) }
    builder.pop(index)
    val text = builder.toAnnotatedString()
    if (text.isBlank()) return
    val onLinkClick = elements.firstNotNullOfOrNull { it.linkClickHandler() }
    if (onLinkClick == null) {
        Text(text, Modifier.padding(bottom = 4.dp))
    } else {
        ClickableText(text, Modifier.padding(bottom = 4.dp)) { offset ->
            text.getLinkAnnotationAt(offset)?.let(onLinkClick)
        }
    }
}

/** The link handler of the first [LinkElement] in this node's subtree. */
private fun ChildElement.linkClickHandler(): ((WebViewLauncher) -> Unit)? = when (this) {
    is LinkElement -> onLinkClick
    is HtmlElement -> children.firstNotNullOfOrNull { it.linkClickHandler() }
    else -> null
}
