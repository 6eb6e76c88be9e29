package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.ui.text.AnnotatedString

// R8 names of AnnotatedString members that ComposeHelpers.kt reads.

/** All the string's annotations (string, url, link and others), null when it has none. */
internal val AnnotatedString.s0: List<AnnotatedString.Range<*>>?
    get() = annotations

/** The range's item. */
internal val AnnotatedString.Range<*>.a_3: Any? get() = item

/** The range's start. */
internal val AnnotatedString.Range<*>.b: Int get() = start

/** The range's end. */
internal val AnnotatedString.Range<*>.c: Int get() = end

/** The range's tag. */
internal val AnnotatedString.Range<*>.d: String get() = tag
