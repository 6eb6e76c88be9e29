package com.raltevo.android.vhbuildertools.screens

import androidx.compose.animation.core.Transition
import androidx.compose.ui.node.LayoutNode
import io.ktor.utils.io.core.Buffer
import java.nio.ByteBuffer

/*
 * Library members under the R8 names this package's decompiled files call them by, on the real classes the
 * shrunk names stand for (layout2.t's LayoutNode, h0.h2's Transition, nr.b's ktor Buffer).
 */

/** `invalidateMeasurements()`: the node measures again on the next layout pass. */
internal fun LayoutNode.D() = invalidateMeasurements()

/** The transition's label. */
internal val Transition<*>.b: String? get() = label

/** The buffer's bytes. */
internal val Buffer.a_3: ByteBuffer get() = memory.buffer

/** The read position. */
internal val Buffer.b: Int get() = readPosition

/** The write position. */
internal val Buffer.c: Int get() = writePosition

/**
 * The write limit. It can only be moved out to the capacity (releasing the reserved end gap); any other value
 * is refused.
 */
internal var Buffer.e: Int
    get() = limit
    set(value) {
        require(value == capacity) { "The limit can only be moved to the capacity $capacity, not $value" }
        reserveEndGap(0)
    }

/** The capacity. */
internal val Buffer.f: Int get() = capacity

/** `discardExact(count)`: moves the read position on by [count]. */
internal fun Buffer.c(count: Int) = discardExact(count)

/** `commitWritten(count)`: moves the write position on by [count]. */
internal fun Buffer.a(count: Int) = commitWritten(count)

/** The onboarding page's title. */
internal val uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem.a: String get() = title

/** The onboarding page's text. */
internal val uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem.b: String get() = text

/** The onboarding page's image path (a drawable name). */
internal val uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem.c: String get() = imagePath

/** The product's name. */
internal val com.raltevo.android.vhbuildertools.h10.ProductBase.b: String get() = name

/** The product's thumbnail. */
internal val com.raltevo.android.vhbuildertools.h10.ProductBase.c: com.raltevo.android.vhbuildertools.network3.ImageUrl
    get() = thumbnailUrl

/** The image's full address: the path on the image server. */
internal fun com.raltevo.android.vhbuildertools.network3.ImageUrl.a(): String =
    baseUrl.trimEnd('/') + "/" + path.trimStart('/')

/** `toDp(Int)`: [px] pixels in dp, as a plain float. */
internal fun androidx.compose.ui.unit.Density.P(px: Int): Float = with(this) { px.toDp().value }

/** `rememberNavController(navigators)` of the engine, at the position of [composer]. */
internal fun com.ramcosta.composedestinations.spec.NavHostEngine.b(
    navigators: Array<androidx.navigation.Navigator<out androidx.navigation.NavDestination>>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
): com.raltevo.android.vhbuildertools.p7.y1 = com.raltevo.android.vhbuildertools.j1.callComposableForResult(composer) {
    com.raltevo.android.vhbuildertools.p7.y1(rememberNavController(*navigators))
}

/** The controller's `currentBackStackEntryFlow`. */
internal val com.raltevo.android.vhbuildertools.p7.y1.E: kotlinx.coroutines.flow.Flow<androidx.navigation.NavBackStackEntry>
    get() = hostController.currentBackStackEntryFlow

/** The credit check's UI state. */
internal val com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel.i:
    kotlinx.coroutines.flow.StateFlow<com.raltevo.android.vhbuildertools.credit2.CreditApplicationStepOneUiState>
    get() = uiState

/** The credit documents of the state (its fifth field). */
internal val com.raltevo.android.vhbuildertools.credit2.CreditApplicationStepOneUiState.e:
    List<com.raltevo.android.vhbuildertools.credit2.DocumentItem>
    get() = documents

/** The document's first field, which the document screens show as the title's string resource. */
internal val com.raltevo.android.vhbuildertools.credit2.DocumentItem.a: Int get() = position
