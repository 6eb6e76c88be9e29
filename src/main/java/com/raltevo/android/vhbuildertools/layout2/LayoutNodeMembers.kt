package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.LayoutNode

/*
 * LayoutNode members under the R8 names this package's snapshot-commit actions (InvalidateMeasureAction,
 * RemeasureIfAttachedAction, ResetMeasureFlagAction: the owner's snapshot observer callbacks) call them by.
 * S and U are the static `$default` forms: [defaults] bit 0 set means [forceRequest] takes its default (false).
 */

/** `LayoutNode.isAttached` (the node's owner scope is still valid). */
internal fun LayoutNode.F(): Boolean = isAttached

/** `requestRemeasure(forceRequest)`. GUESSED: which of S/U is the lookahead form is not told by the callers. */
internal fun LayoutNode.Companion.S(node: LayoutNode, forceRequest: Boolean, defaults: Int) =
    node.requestRemeasure(forceRequest = (defaults and 1) == 0 && forceRequest)

/** `requestLookaheadRemeasure(forceRequest)`. GUESSED, see [S]. */
internal fun LayoutNode.Companion.U(node: LayoutNode, forceRequest: Boolean, defaults: Int) =
    node.requestLookaheadRemeasure(forceRequest = (defaults and 1) == 0 && forceRequest)

/** `requestRelayout(forceRequest)`. */
internal fun LayoutNode.R(forceRequest: Boolean) = requestRelayout(forceRequest)
