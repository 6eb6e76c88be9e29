package com.raltevo.android.vhbuildertools.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.expandable.ExpandToggleAction
import com.raltevo.android.vhbuildertools.expandable.ExpandableItemsSection
import com.raltevo.android.vhbuildertools.expandable.ExpandableSectionScope
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/*
 * The accordion (ComposeScreenHelpersKt's ExpandableSection and AnimatedVectorIcon, out of the build) as
 * source-level composables, with the compiled forms their restart lambdas (l40.e, l40.j) and k40.j.a call.
 */

/**
 * The accordion: [content] adds the items (a title and its body) to the section's scope, drawn on a card one under
 * the other ([ExpandableItemsSection]); the first starts open when [expandFirstItem]. Opening or closing an item
 * reports its title and new state through [onExpandClick].
 */
@Composable
fun ExpandableSection(
    expandFirstItem: Boolean,
    onExpandClick: (accordionName: String, status: Boolean) -> Unit,
    content: (ExpandableSectionScope) -> Unit,
) {
    val section = ExpandableSectionScope()
    content(section)
    Card(elevation = 1.dp) {
        ExpandableItemsSection(section.b, expandFirstItem, onExpandClick)
    }
}

/** [ExpandableSection] for compiled callers: bit 0 of [defaults] opens the first item. */
@Suppress("UNCHECKED_CAST")
fun ExpandableSection(
    expanded: Boolean,
    onExpandClick: Function2<*, *, *>,
    content: Function1<*, *>,
    composer: p,
    changed: Int,
    defaults: Int,
) = callComposable(composer) {
    ExpandableSection(
        if (defaults and 1 != 0) true else expanded,
        onExpandClick as (String, Boolean) -> Unit,
        content as (ExpandableSectionScope) -> Unit,
    )
}

/**
 * One accordion item: a header with [title] and a plus sign, which turns into a minus while the item is open, over
 * [content], shown while open. A tap on the header toggles it ([ExpandToggleAction]); it starts open when
 * [initiallyExpanded].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnimatedVectorIcon(
    title: String?,
    initiallyExpanded: Boolean,
    onExpandClick: (accordionName: String, status: Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    val expanded = remember(initiallyExpanded) { mutableStateOf(initiallyExpanded) }
    val toggle = remember(expanded, onExpandClick, title) { ExpandToggleAction(onExpandClick, title.orEmpty(), expanded) }
    Column {
        Surface(onClick = toggle) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title.orEmpty(), Modifier.weight(1f))
                Spacer(Modifier.width(16.dp))
                PlusMinusSign(expanded.value)
            }
        }
        AnimatedVisibility(expanded.value) {
            Box(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) { content() }
        }
    }
}

/** [AnimatedVectorIcon] for compiled callers: bit 1 of [defaults] starts the item closed. */
@Suppress("UNCHECKED_CAST")
fun AnimatedVectorIcon(
    title: String?,
    initiallyExpanded: Boolean,
    onExpandClick: Function2<*, *, *>,
    content: Function2<*, *, *>,
    composer: p,
    changed: Int,
    defaults: Int,
) {
    val body = (content as Function2<p, Int, Unit>).asComposable()
    callComposable(composer) {
        AnimatedVectorIcon(
            title,
            if (defaults and 2 != 0) false else initiallyExpanded,
            onExpandClick as (String, Boolean) -> Unit,
            body,
        )
    }
}

/** The expand sign (drawable ic_plus_minus): a plus whose vertical bar turns flat, making a minus, when [open]. */
@Composable
private fun PlusMinusSign(open: Boolean) {
    val rotation by animateFloatAsState(if (open) 90f else 0f, label = "plusMinus")
    val colour = LocalContentColor.current
    Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.width(14.dp).height(2.dp).background(colour))
        Box(Modifier.rotate(rotation).width(2.dp).height(14.dp).background(colour))
    }
}
