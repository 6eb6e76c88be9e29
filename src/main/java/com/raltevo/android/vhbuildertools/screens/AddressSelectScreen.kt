package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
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
import com.raltevo.android.vhbuildertools.changeaddress.AddressAction
import com.raltevo.android.vhbuildertools.changeaddress.ChangeAddressUiState
import com.raltevo.android.vhbuildertools.composables.ComponentRecompositionLambda
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.vo.e
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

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

    /**
     * A button with a 1dp border when [hasBorder]: [title] (bold, 16sp) followed by [icon] when given, inside
     * [textPadding] (24dp by 16dp when null). Default bits (compiled form): 0x2 [modifier], 0x4 [textPadding],
     * 0x8 [icon], 0x10 [hasBorder] (true).
     */
    @JvmStatic
    fun BorderedButton(
        title: String,
        modifier: Modifier?,
        textPadding: PaddingValues?,
        icon: Painter?,
        hasBorder: Boolean,
        onClick: () -> Unit,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val used = if (modifier == null || (default and 0x2) != 0) Modifier else modifier
        val padding = if ((default and 0x4) != 0) null else textPadding
        val shownIcon = if ((default and 0x8) != 0) null else icon
        val border = if ((default and 0x10) != 0) true else hasBorder
        callComposable(composer) {
            OutlinedButton(
                onClick = onClick,
                modifier = used,
                border = if (border) BorderStroke(1.dp, MaterialTheme.colors.onSurface) else null,
                contentPadding = PaddingValues(0.dp),
            ) { ButtonLabel(title, DEFAULT_TITLE_SIZE, padding, shownIcon) }
        }
    }

    /** A borderless text button: [title] (when given) followed by [icon]. Default bit 0x2 leaves out [modifier]. */
    @JvmStatic
    fun TextButton(
        title: String?,
        modifier: Modifier?,
        icon: Painter,
        onClick: () -> Unit,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val used = if (modifier == null || (default and 0x2) != 0) Modifier else modifier
        callComposable(composer) {
            androidx.compose.material.TextButton(onClick = onClick, modifier = used, contentPadding = PaddingValues(0.dp)) {
                ButtonLabel(title, DEFAULT_TITLE_SIZE, null, icon)
            }
        }
    }

    /** A filled button: [title] followed by [icon]. Default bit 0x2 leaves out [modifier]. */
    @JvmStatic
    fun IconButton(
        title: String,
        modifier: Modifier?,
        icon: Painter,
        onClick: () -> Unit,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val used = if (modifier == null || (default and 0x2) != 0) Modifier else modifier
        callComposable(composer) {
            Button(onClick = onClick, modifier = used, contentPadding = PaddingValues(0.dp)) {
                ButtonLabel(title, DEFAULT_TITLE_SIZE, null, icon)
            }
        }
    }

    /**
     * A filled button: [title] at [titleSize] followed by [icon] when given, inside [textPadding]. Default bits:
     * 0x2 [modifier], 0x4 [titleSize] (16sp), 0x8 [textPadding], 0x10 [icon].
     */
    @JvmStatic
    fun TitledButton(
        title: String,
        modifier: Modifier?,
        titleSize: TextUnit,
        textPadding: PaddingValues?,
        icon: Painter?,
        onClick: () -> Unit,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val used = if (modifier == null || (default and 0x2) != 0) Modifier else modifier
        val size = if ((default and 0x4) != 0) DEFAULT_TITLE_SIZE else titleSize
        val padding = if ((default and 0x8) != 0) null else textPadding
        val shownIcon = if ((default and 0x10) != 0) null else icon
        callComposable(composer) {
            Button(onClick = onClick, modifier = used, contentPadding = PaddingValues(0.dp)) {
                ButtonLabel(title, size, padding, shownIcon)
            }
        }
    }

    /**
     * A button in [backgroundColor] with [title] in [titleColor] (packed colours) at [titleSize], followed by
     * [icon] when given, inside [textPadding], with [borderStroke] when given. Default bits: 0x8 [modifier],
     * 0x10 [titleSize] (16sp), 0x20 [textPadding], 0x40 [icon], 0x80 [borderStroke].
     */
    @JvmStatic
    fun ColoredButton(
        title: String,
        titleColor: Long,
        backgroundColor: Long,
        modifier: Modifier?,
        titleSize: TextUnit,
        textPadding: PaddingValues?,
        icon: Painter?,
        borderStroke: BorderStroke?,
        onClick: () -> Unit,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val used = if (modifier == null || (default and 0x8) != 0) Modifier else modifier
        val size = if ((default and 0x10) != 0) DEFAULT_TITLE_SIZE else titleSize
        val padding = if ((default and 0x20) != 0) null else textPadding
        val shownIcon = if ((default and 0x40) != 0) null else icon
        val border = if ((default and 0x80) != 0) null else borderStroke
        callComposable(composer) {
            Button(
                onClick = onClick,
                modifier = used,
                border = border,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(backgroundColor.toULong()),
                    contentColor = Color(titleColor.toULong()),
                ),
                contentPadding = PaddingValues(0.dp),
            ) { ButtonLabel(title, size, padding, shownIcon) }
        }
    }

    /**
     * The select-address screen ([SelectAddress]) as ChangeAddressDestination shows it: [navigator] the graph's
     * navigator, [onAddressSelectResult] where the chosen address goes back to, [selectedAddressId] the current one.
     */
    @Composable
    fun show(navigator: d, onAddressSelectResult: e, selectedAddressId: String?) =
        SelectAddress(navigateToManual = navigator, navigateBack = onAddressSelectResult, selectedAddressId = selectedAddressId)

    /**
     * The select-address screen over a given state ([SelectAddressContent]), as previews call it: [navigator] for
     * the "new address" row, [uiState] the list, [onSelectedAddressChange] a tapped row, [onConfirmClick] the
     * show-more row, [onErrorActionClick] the error's action.
     */
    @Composable
    fun Content(
        navigator: d,
        uiState: ChangeAddressUiState,
        onSelectedAddressChange: (AddressesResponse) -> Unit,
        onConfirmClick: () -> Unit,
        onErrorActionClick: (AddressAction) -> Unit,
    ) = SelectAddressContent(navigator, uiState, onSelectedAddressChange, onConfirmClick, onErrorActionClick)

    /** [Content] under the names another preview gives its arguments. */
    @Composable
    fun showAddressSelect(
        navigator: d,
        uiState: ChangeAddressUiState,
        navigateBack: (AddressesResponse) -> Unit,
        loadAddresses: () -> Unit,
        consumeAction: (AddressAction) -> Unit,
    ) = SelectAddressContent(navigator, uiState, navigateBack, loadAddresses, consumeAction)

    /** [Content], called on the object itself. */
    @Composable
    operator fun invoke(
        navigator: d,
        uiState: ChangeAddressUiState,
        onAddressClick: (AddressesResponse) -> Unit,
        onShowAllAddressesClick: () -> Unit,
        onErrorActionClick: (AddressAction) -> Unit,
    ) = SelectAddressContent(navigator, uiState, onAddressClick, onShowAllAddressesClick, onErrorActionClick)

    /** One row of the select-address list ([SelectAddressRow]): [item], on when [isSelected], picked through [changeAddressClick]. */
    @Composable
    fun AddressItem(item: AddressesResponse, isSelected: Boolean, changeAddressClick: (AddressesResponse) -> Unit) =
        SelectAddressRow(item, isSelected, changeAddressClick)

    private val DEFAULT_TITLE_SIZE: TextUnit = 16.sp

    /** A button's label: [title] (bold, 24sp lines) then [icon] 16dp after it, inside [textPadding] (24dp by 16dp when null). */
    @Composable
    private fun ButtonLabel(title: String?, titleSize: TextUnit, textPadding: PaddingValues?, icon: Painter?) {
        Row(
            modifier = Modifier.padding(textPadding ?: PaddingValues(horizontal = 24.dp, vertical = 16.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (title != null) {
                Text(text = title, color = LocalContentColor.current, fontSize = titleSize, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
            }
            if (icon != null) {
                Icon(painter = icon, contentDescription = null, modifier = Modifier.padding(start = 16.dp))
            }
        }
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
