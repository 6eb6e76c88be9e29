package com.raltevo.android.vhbuildertools.lf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.vector.ImageVector
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.xmlpull.v1.XmlPullParser
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * R8 merged several small Compose runtime and UI functions into this class: the state factories
 * (`mutableStateOf`, `derivedStateOf`), the composable state readers (`rememberUpdatedState`,
 * `collectAsState`), the back-arrow icon and the vector XML parser's cursor helpers. The composable ones take the
 * decompiled composer and run the real function at its position.
 */
object f {

    /** `mutableStateOf(value)` (on Android the runtime creates a `ParcelableSnapshotMutableState`). */
    @JvmStatic
    fun <T> J(value: T): MutableState<T> = mutableStateOf(value)

    /** `derivedStateOf(calculation)`. */
    @JvmStatic
    fun <T> C(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** `rememberUpdatedState(value)` at the position of [composer]. */
    @JvmStatic
    fun <T> N(value: T, composer: p): State<T> = callComposableForResult(composer) { rememberUpdatedState(value) }

    /** `StateFlow.collectAsState()` at the position of [composer]. */
    @JvmStatic
    fun <T> x(flow: StateFlow<T>, composer: p): State<T> = callComposableForResult(composer) { flow.collectAsState() }

    /**
     * `Flow.collectAsState(initial, context)` at the position of [composer]; bit 1 of [default] leaves [context]
     * to its default (no extra context).
     */
    @JvmStatic
    fun <T> w(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: p, default: Int): State<T> {
        val collectContext = if (default and 2 != 0) EmptyCoroutineContext else context ?: EmptyCoroutineContext
        return callComposableForResult(composer) { flow.collectAsState(initial, collectContext) }
    }

    /** `Icons.AutoMirrored.Filled.ArrowBack`, the back arrow (mirrored in right-to-left layouts). */
    @JvmStatic
    fun E(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /**
     * Moves [parser] forward to the first start tag (the vector parser's `seekToStartTag`).
     * @throws org.xmlpull.v1.XmlPullParserException when the document has none.
     */
    @JvmStatic
    fun O(parser: XmlPullParser): XmlPullParser {
        var type = parser.next()
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            type = parser.next()
        }
        if (type != XmlPullParser.START_TAG) {
            throw org.xmlpull.v1.XmlPullParserException("No start tag found")
        }
        return parser
    }

    /** Whether [parser] has run off its document: the end, or the closing tag of the root (the vector parser's `isAtEnd`). */
    @JvmStatic
    fun G(parser: XmlPullParser): Boolean =
        parser.eventType == XmlPullParser.END_DOCUMENT ||
            (parser.depth < 1 && parser.eventType == XmlPullParser.END_TAG)
}
