package com.raltevo.android.vhbuildertools.address2

import android.content.res.Resources
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import uk.co.ralvavio.nbrownapp.R
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.unit.packTextUnit

/**
 * R8's name for the static class that holds this package's top-level functions (the AddressFormKt
 * pieces), as compiled callers reach them: [c] TitledSection and [d] HeaderContentLayout, drawn as
 * AddressFormKt draws them. Its other members (`m` the destinations nav host, `K`/`L` bounds of a
 * layout) are not served here.
 */
object y0 {
    /** [value] sp as a packed text unit (the pieces' `packIntToLong`), e.g. a line height. */
    @JvmStatic
    fun W(value: Int): Long = packTextUnit(value.sp)

    /**
     * The resources of the composition's context (the pieces' `getResources2`), read after the
     * configuration so callers recompose when it changes.
     */
    @JvmStatic
    fun g0(composer: p): Resources = callComposableForResult(composer) {
        LocalConfiguration.current
        LocalContext.current.resources
    }

    /** The root coordinates of the layout hierarchy [coordinates] belongs to (`findRootLayoutNode`). */
    @JvmStatic
    fun T(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

    /**
     * TitledSection: a sheet section whose header card shows [title] (with a back button running
     * [onBack] when [showBack]) above [content]. Bit 1 of `default` leaves [showBack] false, bit 2
     * leaves [onBack] a no-op.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        title: String,
        showBack: Boolean,
        onBack: Function0<*>?,
        content: Function3<*, *, *, *>,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val expanded = if (default and 2 != 0) false else showBack
        val onClick: () -> Unit = if (default and 4 != 0 || onBack == null) ({}) else ({ onBack() })
        val body = scopedContent(content).asComposable()
        callComposable(composer) {
            HeaderContentLayoutContent(
                header = { TitledCardContent(title, expanded, onClick) },
                content = body,
            )
        }
    }

    /** Shows [content] at the position of [composer] (the host the modal container draws its dialog in). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(content: Function2<*, *, *>, composer: p, changed: Int) {
        val body = (content as Function2<p, Int, Unit>).asComposable()
        callComposable(composer) { body() }
    }

    /** HeaderContentLayout: [header] above [content] in one column on the section background. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(header: Function2<*, *, *>, content: Function3<*, *, *, *>, composer: p, changed: Int) {
        val top = (header as Function2<p, Int, Unit>).asComposable()
        val body = scopedContent(content).asComposable()
        callComposable(composer) { HeaderContentLayoutContent(top, body) }
    }
}

@Composable
private fun HeaderContentLayoutContent(header: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.background(
            ColorPalette.sectionBackground,
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        content()
    }
}

/** The section's header card: a drag handle, then [title] centred, with a back button when [expanded]. */
@Composable
private fun TitledCardContent(title: String, expanded: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.background(
            ColorPalette.titleBackground,
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ),
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(56.dp)
                .height(4.dp)
                .background(Color.Gray, RoundedCornerShape(4.dp)),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The title keeps clear of the back button by the same inset on both sides.
        val titlePadding = if (expanded) 48.dp else 0.dp
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = titlePadding),
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = ColorTokens.titleFontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                )
            }
            if (expanded) {
                IconButton(onClick = onClick, modifier = Modifier.align(Alignment.CenterStart)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_action_back),
                        contentDescription = stringResource(R.string.back),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * [content] as a column-scoped content lambda, cast without Kotlin's function-arity check (a decompiled lambda,
 * `r1.s`, is a Function2 first and fails it, though it is a Function3 too).
 */
@Suppress("UNCHECKED_CAST")
private fun scopedContent(content: Any): Function3<ColumnScope, p, Int, Unit> = uncheckedCast(content)

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
