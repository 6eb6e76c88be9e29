package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.composables.ComponentRecompositionLambda
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/**
 * Screen helpers merged under this name (R8 put them in one class): the remembered composable lambda, the painter
 * of a drawable resource and the message banners.
 */
object AddressSelectScreen {

    /** rememberComposableLambda: the lambda [block] as a restartable composable lambda, kept at [key]. */
    @JvmStatic
    fun composableLambda(composer: p, key: Int, block: Any?): s = s.remember(composer, key, true, block)

    /** The painter of the drawable [id] (vector or bitmap). */
    @Composable
    fun iconPainter(id: Int): Painter = painterResource(id)

    /**
     * A message banner of level [errorLevel] (blue for information, red for an error) around [content]. Bit 1 of
     * `default` (the JVM form's) leaves out [modifier].
     */
    @Composable
    fun MessageBanner(errorLevel: ErrorLevel, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
        Banner(errorLevel, modifier, null, content)

    /**
     * The banner with a [title] over its [body], in the form compiled composables take (the restart lambda
     * [ComponentRecompositionLambda] calls it so): [title] and [body] are compiled composable lambdas; bit 1 of
     * [default] leaves out [modifier].
     */
    @JvmStatic
    fun AlertMessage(
        type: ErrorLevel,
        modifier: Modifier,
        title: (Composer, Int) -> Unit,
        body: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val restartable = composer.startRestartGroup(-1310284470)
        val resolvedModifier = if ((default and 0x2) != 0) Modifier else modifier
        callComposable(restartable.asJ1()) {
            Banner(type, resolvedModifier, { title(currentComposer, 0) }, { body(currentComposer, 0) })
        }
        restartable.endRestartGroup()?.updateScope(
            ComponentRecompositionLambda(type, modifier, title, body, changed, default),
        )
    }

    /** The banner: a bar of the level's colour down the start, the title (when given) over the body. */
    @Composable
    private fun Banner(
        level: ErrorLevel,
        modifier: Modifier,
        title: (@Composable () -> Unit)?,
        body: @Composable () -> Unit,
    ) {
        val (bar, background) = when (level) {
            ErrorLevel.INFO -> Color(0xFF0A5AAB) to Color(0xFFE3F2FD)
            ErrorLevel.ERROR -> Color(0xFFC62828) to Color(0xFFFFEBEE)
        }
        Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min).background(background)) {
            Box(modifier = Modifier.width(4.dp).fillMaxHeight().background(bar))
            Column(
                modifier = Modifier.weight(1f).padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                title?.invoke()
                body()
            }
        }
    }
}
