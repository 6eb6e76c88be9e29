package uk.co.ralvavio.nbrownapp

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult

/** The Compose roots of every window shown (activities, dialogs and popups such as a dropdown's menu). */
fun composeRoots(): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
    return views.flatMap { composeViews(it as View) }.map { it.semanticsOwner.unmergedRootSemanticsNode }
}

private fun composeViews(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts the shown Compose content carries. */
fun composeTexts(): List<String> = composeRoots().flatMap { texts(it) }

private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap { texts(it) }

/** Clicks the innermost (else the [outermost]) clickable Compose node that shows [text] (a button, a menu row, a dropdown). */
fun clickComposeText(text: String, outermost: Boolean = false) {
    fun clickable(node: SemanticsNode) = node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
    fun find(node: SemanticsNode): SemanticsNode? = if (outermost) clickable(node) ?: node.children.firstNotNullOfOrNull { find(it) }
    else node.children.firstNotNullOfOrNull { find(it) } ?: clickable(node)
    val node = composeRoots().firstNotNullOfOrNull { find(it) } ?: error("Nothing clickable shows \"$text\"")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The colours the shown Compose texts reading [text] are drawn in (their laid-out styles'), in the screens' order. */
fun composeTextColors(text: String): List<Color> {
    fun find(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }) +
            node.children.flatMap { find(it) }
    return composeRoots().flatMap { find(it) }.map { node ->
        mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
            .single().layoutInput.style.color
    }
}
