package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.ui.text.AnnotatedString
import com.raltevo.android.vhbuildertools.links.LinkAnnotation

/** The link (an "email", "url" or "phoneNumber" annotation) over [offset] of this text, null when there is none. */
fun AnnotatedString.getLinkAnnotationAt(offset: Int): LinkAnnotation? = ComposeHelpers.getLinkAnnotationAt(this, offset)
