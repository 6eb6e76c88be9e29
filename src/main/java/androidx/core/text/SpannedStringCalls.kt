package androidx.core.text

import android.text.SpannedString

/**
 * An immutable copy of this text with its spans, under the name the loyalty sign-in screen
 * imports from core-ktx (the library itself offers `toSpanned()`).
 */
fun CharSequence.toSpannedString(): SpannedString = SpannedString(this)
