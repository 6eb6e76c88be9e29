/*
 * Builds the product details screen through the project's composer API. showProductScreen reads
 * the view model's state and several composition locals, passes them to showScaffold, and then
 * registers the colour and size bottom-sheet result handlers. showScaffold puts a top bar and a
 * content lambda into a scaffold that shares one remembered scaffold state. observeEvents collects
 * messages from a lifecycle-bound effect, showProductDetails lays out the product page, and
 * showTopBar draws the app bar. Every function opens a restart group, closes every group it starts
 * in reverse order, and stores a restart block that re-enters it with the same arguments and the
 * same changed flags.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.banner.PdpBannerViews
import com.raltevo.android.vhbuildertools.bottomsheet.ActionButtons
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetResultRecipient
import com.raltevo.android.vhbuildertools.shop2.ExitBottomSheetResultRecipient
import com.raltevo.android.vhbuildertools.common.CommonExtensions
import com.raltevo.android.vhbuildertools.compat.ActionsCompat
import com.raltevo.android.vhbuildertools.composables.ComposableSupport
import com.raltevo.android.vhbuildertools.composeutils.ComposableHelpers
import com.raltevo.android.vhbuildertools.composeutils.ComposeUiHelpers
import com.raltevo.android.vhbuildertools.composeutils.ComposeUtils
import com.raltevo.android.vhbuildertools.environment.AppEnvironment
import com.raltevo.android.vhbuildertools.environment.AppEnvironmentLocal
import com.raltevo.android.vhbuildertools.graphics.Shapes
import com.raltevo.android.vhbuildertools.hilt.FragmentContextWrapper
import com.raltevo.android.vhbuildertools.insets.Insets
import com.raltevo.android.vhbuildertools.layout.Arrangements
import com.raltevo.android.vhbuildertools.layout.BoxLayouts
import com.raltevo.android.vhbuildertools.layout.ColumnLayouts
import com.raltevo.android.vhbuildertools.lazy.LazyListStates
import com.raltevo.android.vhbuildertools.material.AppBar
import com.raltevo.android.vhbuildertools.material.AppBarDefaults
import com.raltevo.android.vhbuildertools.material.FloatingActionButtons
import com.raltevo.android.vhbuildertools.material.ScaffoldState
import com.raltevo.android.vhbuildertools.material.Scaffolds
import com.raltevo.android.vhbuildertools.material.Texts
import com.raltevo.android.vhbuildertools.messaging.ObservableFlow
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.node.UiNodeSetters
import com.raltevo.android.vhbuildertools.notice.NoticeType
import com.raltevo.android.vhbuildertools.options.OptionSelectors
import com.raltevo.android.vhbuildertools.productoptions.ProductOptionsFactory
import com.raltevo.android.vhbuildertools.outlined.ComposeOutlines
import com.raltevo.android.vhbuildertools.pdp.PdpBannerType
import com.raltevo.android.vhbuildertools.platform.CompositionLocals
import com.raltevo.android.vhbuildertools.productresources.StringResources
import com.raltevo.android.vhbuildertools.resources.ResourceHelpers
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerCompanion
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.Effects
import com.raltevo.android.vhbuildertools.runtime.SkippableUpdater
import com.raltevo.android.vhbuildertools.runtime.Updater
import com.raltevo.android.vhbuildertools.sections.OptionLists
import com.raltevo.android.vhbuildertools.sections.ProductSections
import com.raltevo.android.vhbuildertools.text.TextOverflows
import com.raltevo.android.vhbuildertools.theme.BackgroundColours
import com.raltevo.android.vhbuildertools.theme.TextColours
import com.raltevo.android.vhbuildertools.ui.Alignments
import com.raltevo.android.vhbuildertools.ui.Modifier
import com.raltevo.android.vhbuildertools.unit.TextUnits
import uk.co.ralvavio.nbrownapp.core.act.PdpBanner
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails

/**
 * Groups the screen's composable entry points as static functions; the object holds no state, and
 * remembered values live only in the composer's slots.
 */
object ProductDetailsScreens {

    /**
     * Wraps the screen in a scaffold; unlike showTopBar it never checks whether it can skip, so it
     * recomposes its whole body each time it is entered.
     */
    @JvmStatic
    fun showScaffold(
        uiState: ScreenState,
        messages: ObservableFlow,
        onEvent: (Any?) -> Unit,
        onSnackbarEvent: (Any?) -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        // The cast throws when composer is null or is some other Composer type, so callers must
        // pass a ComposerImpl; every function in this object has the same precondition.
        val composerImpl = composer as ComposerImpl
        // Paired with endRestartGroup at the end of the function; any early return between the two
        // would leave the composer's group stack unbalanced.
        composerImpl.startRestartGroup(-874113555)
        // The scaffold state is remembered in this group's slot and is handed to both the scaffold
        // and the content lambda, so both see one instance across recompositions.
        val scaffoldState = Scaffolds.rememberScaffoldState(composerImpl)
        // The top bar only receives onEvent, so any click in it reaches the screen through the
        // same event callback as the content.
        val topBar = ComposableHelpers.composableLambda(composerImpl, -1115948302, TopBarContent(onEvent))
        // The content lambda captures scaffoldState, messages, onSnackbarEvent, uiState and
        // onEvent; snackbarHost is a shared singleton rather than something built per call.
        Scaffolds.scaffold(
            null, scaffoldState, topBar, null, ProductDetailsComposableSingletons.snackbarHost, null, 0, false, null,
            false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposableHelpers.composableLambda(
                composerImpl, -1463361493,
                ScaffoldContent(scaffoldState, messages, onSnackbarEvent, uiState, onEvent)
            ),
            composerImpl, 24960, 12582912, 131049
        )
        // A null scope means nothing needs re-running; otherwise the block keeps the four
        // arguments and the caller's changed value so a later recomposition calls showScaffold
        // again with them.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ProductScreenRestart(uiState, messages, onEvent, onSnackbarEvent, changed)
        }
    }

    /**
     * Connects the view model to the screen: it collects uiState, builds the event handlers from
     * platform locals, draws the scaffold, then listens for results from the colour and size
     * bottom sheets.
     */
    @JvmStatic
    fun showProductScreen(
        navigator: Navigator,
        viewModel: ViewModelAccessor,
        colourBottomSheetRecipient: ExitBottomSheetResultRecipient,
        sizeBottomSheetRecipient: ExitBottomSheetResultRecipient,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1470873288)
        // Reading uiState.value below ties this restart group to the collected state, so each new
        // state re-runs showProductScreen.
        val uiState = CommonExtensions.collectAsState(viewModel.uiState, composerImpl)
        val localContext = CompositionLocals.localContext
        // The local context must be a FragmentContextWrapper whose base context implements
        // ActionsCompat; either cast throws ClassCastException otherwise.
        val wrapper = composerImpl.consume(localContext)
        val baseContext = (wrapper as FragmentContextWrapper).baseContext
        val actions = baseContext as ActionsCompat
        // The environment local must hold an AppEnvironment, or the cast fails.
        val environment = composerImpl.consume(AppEnvironmentLocal.local) as AppEnvironment
        // value and value1 are two reads of the same state during one pass; the scaffold gets
        // value, and EventHandler captures value1.
        val value = uiState.value as ScreenState
        val messages = viewModel.messages
        // The same context local is consumed a second time, here only as a plain Context for
        // EventHandler.
        val context = composerImpl.consume(localContext) as Context
        val value1 = uiState.value as ScreenState
        // The changed value 64 is a constant and does not come from this function's own changed
        // argument.
        showScaffold(
            value, messages, EventHandler(value1, actions, navigator, context, viewModel, environment),
            SnackbarEventHandler(actions, navigator), composerImpl, 64
        )
        // The result handlers are registered after the scaffold and each one captures viewModel,
        // so bottom-sheet results go straight to the view model.
        val colourResultHandler = ColourResultHandler(viewModel)
        // The recipients must also be BottomSheetResultRecipient instances; the cast throws
        // otherwise.
        val colourRecipient = colourBottomSheetRecipient as BottomSheetResultRecipient
        colourRecipient.onNavResult(colourResultHandler, composerImpl, 64)
        val sizeResultHandler = SizeResultHandler(viewModel)
        val sizeRecipient = sizeBottomSheetRecipient as BottomSheetResultRecipient
        sizeRecipient.onNavResult(sizeResultHandler, composerImpl, 64)
        // The restart block stores the cast recipients, which are the same objects that were
        // passed in.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ProductRouteRestart(navigator, viewModel, colourRecipient, sizeRecipient, changed)
        }
    }

    /**
     * Sets up message observation for the scaffold, with the collector receiving scaffoldState,
     * the current resources and onSnackbarEvent.
     */
    @JvmStatic
    fun observeEvents(
        scaffoldState: ScaffoldState,
        messages: ObservableFlow,
        onSnackbarEvent: (Any?) -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1059850718)
        // Resources are read through the composer so the collector can resolve message text.
        val resources = ResourceHelpers.resources(composerImpl)
        // A new collector is built on every composition, but the effect below is keyed only on
        // Unit, so none of these arguments act as a key for relaunching it.
        val collector = MessageCollector(scaffoldState, resources, onSnackbarEvent, null)
        // This replaceable group wraps the lifecycle owner lookup and the effect and is closed by
        // end(false) before the restart group ends.
        composerImpl.startReplaceableGroup(1220063171)
        // The local lifecycle owner must be a LifecycleOwner; the cast throws otherwise.
        val owner = composerImpl.consume(CompositionLocals.localLifecycleOwner) as LifecycleOwner
        val state = Lifecycle.State.STARTED
        // Collects the messages only while the lifecycle is at least started.
        Effects.launchedEffect(composerImpl, Unit, RepeatOnLifecycleEffect(owner, messages, state, collector, null))
        composerImpl.end(false)
        // The restart block keeps scaffoldState, messages and onSnackbarEvent, not the collector,
        // so a restart builds a new collector from them.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = MessagesObserverRestart(scaffoldState, messages, onSnackbarEvent, changed)
        }
    }

    /**
     * Lays out the product page in an outer box. The box holds a scrolling column with price,
     * name, images, selectors, notices, description, options, reviews and related items, then an
     * optional pinned actions column, then an optional loading overlay.
     */
    @JvmStatic
    fun showProductDetails(
        state: SizeColourState,
        banner: PdpBanner?,
        relatedTitle: String?,
        relatedSubtitle: String?,
        relatedItems: List<*>?,
        onEvent: (Any?) -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1275279387)
        val product = state.product
        val selectedVariant = state.selectedVariant
        val variant: ProductDetails.Variant
        // The page shows the selected variant when there is one and otherwise the default; for
        // example, with no selection the price, images and low-stock flag all come from
        // defaultVariant.
        if (selectedVariant == null) {
            variant = state.defaultVariant
        } else {
            variant = selectedVariant
        }
        // lowStock controls both the warning notice and the second argument of the in-column
        // actionButtons call.
        val lowStock = variant.lowStock
        // Starts the outer box; this group and the nested node are closed by the last endNode
        // call, just before the restart group ends.
        composerImpl.startReplaceableGroup(733328855)
        val modifier = Modifier.companion
        val topStart = Alignments.topStart
        val boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val nodeConstructor = UiNodeSetters.constructor
        val boxContent = ComposeUtils.materializerOf(modifier)
        val applier = composerImpl.applier
        // The applier check is computed once here and reused for the column and image box; the
        // pinned actions column tests applier again itself.
        val validApplier = applier is Applier<*>
        if (!validApplier) {
            ComposableSupport.invalidApplier()
            throw NullPointerException()
        }
        // On first insertion a node is created with nodeConstructor; on later passes the existing
        // node is reused, and the setters below update it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        // The measure policy and composition locals are written through Updater on every pass,
        // while the key hash is only written when inserting or when the remembered hash differs.
        Updater.set(composerImpl, boxPolicy, setMeasurePolicy)
        val setCompositionLocals = UiNodeSetters.setCompositionLocals
        Updater.set(composerImpl, boxLocals, setCompositionLocals)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            ComposeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        ComposeOutlines.materialize(0, boxContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b.a
        // The spacing of 8 is reused for the column arrangement, for the gap after the option
        // selectors and for the pinned actions modifier.
        val spacing = 8f
        val arrangement = Arrangements.spacedBy(spacing)
        // The scroll state is remembered in this function's slots, so the column's scroll position
        // survives recomposition.
        val columnModifier = androidx.compose.foundation.a.a(
            ComposeUiHelpers.verticalScroll(modifier, ComposeUiHelpers.rememberScrollState(composerImpl)),
            BackgroundColours.surface,
            Shapes.rectangle
        )
        // Opens the scrolling column; its groups are closed by the four explicit end calls after
        // the last spacer, not by endNode.
        composerImpl.startReplaceableGroup(-483455358)
        val start = Alignments.start
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnContent = ComposeUtils.materializerOf(columnModifier)
        if (!validApplier) {
            ComposableSupport.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, columnPolicy, setMeasurePolicy)
        Updater.set(composerImpl, columnLocals, setCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        ComposeOutlines.materialize(0, columnContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 32f))
        val currency = product.currency
        // The current price uses the resolved variant's price and the product currency; the was
        // and save prices below use the same currency.
        val priceText = CommonExtensions.formatPrice(variant.price, currency)
        val priceSize = TextUnits.sp(26)
        // This group is opened even when wasPrice is null, so the group layout does not depend on
        // the data; wasPriceText is then null.
        composerImpl.startReplaceableGroup(-2082170268)
        val wasPrice = variant.wasPrice
        val currency1 = product.currency
        val wasPriceText = if (wasPrice != null)
            ComposeUtils.stringResource(
                StringResources.was_price,
                arrayOf<Any?>(CommonExtensions.formatPrice(wasPrice, currency1)), composerImpl
            ) else null
        composerImpl.end(false)
        val priceColour = TextColours.primary
        composerImpl.startReplaceableGroup(-2082160823)
        val saving = variant.saving
        // The save text follows the same rule: it is built only when saving is non-null and is
        // otherwise passed on as null.
        val savingText = if (saving != null)
            ComposeUtils.stringResource(
                StringResources.save_price,
                arrayOf<Any?>(CommonExtensions.formatPrice(saving, currency1)), composerImpl
            ) else null
        composerImpl.end(false)
        val fullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0f)
        val horizontalPadding = 16f
        // The price, was and save texts all use priceColour; the was and save texts may be null
        // here.
        ComposeUiHelpers.priceText(
            priceText, androidx.compose.foundation.layout.a.n(fullWidth, horizontalPadding, 0.0f, 2), priceSize,
            savingText, priceColour, wasPriceText, priceColour, false, composerImpl, 12583344, 0
        )
        val nameColour = TextColours.secondary
        val ellipsis = TextOverflows.ellipsis
        val nameModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.layout.c.c(modifier, 1.0f), horizontalPadding, 0.0f, 2
        )
        Texts.text(
            product.name, nameModifier, 0L, nameColour, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0,
            null, null, composerImpl, 48, 3120, 120820
        )
        // Nested box for the image carousel with its button; endNode after the floating action
        // button closes it.
        composerImpl.startReplaceableGroup(733328855)
        val imageBoxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val imageBoxKeyHash = composerImpl.compoundKeyHash
        val imageBoxLocals = composerImpl.currentCompositionLocalMap()
        val imageBoxContent = ComposeUtils.materializerOf(modifier)
        if (!validApplier) {
            ComposableSupport.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, imageBoxPolicy, setMeasurePolicy)
        Updater.set(composerImpl, imageBoxLocals, setCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != imageBoxKeyHash) {
            ComposeOutlines.setCompositeKeyHash(imageBoxKeyHash, composerImpl, imageBoxKeyHash, setKeyHash)
        }
        ComposeOutlines.materialize(0, imageBoxContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        // listState is remembered once and shared by the carousel and by the button handler, so
        // the handler works on the list the user sees.
        val listState = LazyListStates.remember(composerImpl)
        val images = variant.images
        // The main image always comes first, then the additional ones in order; for example main M
        // with additional [A, B] gives [M, A, B].
        val imageList = listOf(images.main) + images.additional
        composerImpl.startReplaceableGroup(-116338686)
        // Compose change bits of onEvent, used to decide whether remembered callbacks are rebuilt.
        val dirtyEvent = (changed and 0x70000) xor 0x30000
        // Worked trace: with onEvent's bits equal to 0x20000, dirtyEvent is 0x10000 and the second
        // test is true, so the handler is rebuilt; with 0x30000 or 0x10000 neither test holds and
        // the stored handler is reused; with 0 or 0x40000 dirtyEvent is above 131072, so
        // composerImpl.changed(onEvent) decides.
        val imageClickChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var imageClick = composerImpl.rememberedValue()
        // The empty sentinel means the slot is new, so on first composition the handler is always
        // created and stored; every callback below follows this same pattern in its own
        // replaceable group.
        if (imageClickChanged || imageClick === ComposerCompanion.empty) {
            imageClick = ImageClickHandler(onEvent)
            composerImpl.updateRememberedValue(imageClick)
        }
        val imageClickHandler = imageClick as Function2<*, *, *>
        composerImpl.end(false)
        ProductSections.imageCarousel(listState, imageList, imageClickHandler, composerImpl, 64)
        // Unlike the other callbacks, this handler is not remembered: a new one is built each pass
        // with the current imageList and listState.
        val imageButtonClick = ImageButtonClick(onEvent, imageList, listState)
        val fabModifier = androidx.compose.foundation.layout.a.m(
            boxScope.a(modifier, Alignments.bottomEnd), horizontalPadding, 24f
        )
        FloatingActionButtons.floatingActionButton(
            imageButtonClick, fabModifier, null, null, 0L, 0L, null, ProductDetailsComposableSingletons.fabIcon,
            composerImpl, 12582912, 124
        )
        ComposeOutlines.endNode(composerImpl, false, true, false, false)
        // sku comes only from selectedVariant, so with no selection the selectors get null even
        // though price and images show the default variant.
        val sku = selectedVariant?.sku
        composerImpl.startReplaceableGroup(-2082095640)
        // Colour and size selector clicks are each remembered in their own group, so their slot
        // positions stay fixed whatever else changes.
        val colourClickChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var colourClick = composerImpl.rememberedValue()
        if (colourClickChanged || colourClick === ComposerCompanion.empty) {
            colourClick = ColourSelectorClick(onEvent)
            composerImpl.updateRememberedValue(colourClick)
        }
        val colourClickHandler = colourClick as Function0<*>
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-2082093658)
        val sizeClickChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var sizeClick = composerImpl.rememberedValue()
        if (sizeClickChanged || sizeClick === ComposerCompanion.empty) {
            sizeClick = SizeSelectorClick(onEvent)
            composerImpl.updateRememberedValue(sizeClick)
        }
        val sizeClickHandler = sizeClick as Function0<*>
        composerImpl.end(false)
        val optionsModifier = androidx.compose.foundation.layout.a.n(modifier, horizontalPadding, 0.0f, 2)
        OptionSelectors.optionSelectors(
            sku, product, colourClickHandler, sizeClickHandler, optionsModifier, composerImpl, 24640, 0
        )
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, spacing))
        composerImpl.startReplaceableGroup(-2082087720)
        // The low-stock group is opened and closed whether or not lowStock is true; only the
        // warning notice and the 12 spacer inside it are conditional.
        if (lowStock) {
            ComposableHelpers.notice(
                NoticeType.WARNING, androidx.compose.foundation.layout.a.n(modifier, horizontalPadding, 0.0f, 2),
                ProductDetailsComposableSingletons.warningMessage, null, composerImpl, 438, 8
            )
            ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 12f))
        }
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-2082057083)
        val primaryClickChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var primaryClick = composerImpl.rememberedValue()
        if (primaryClickChanged || primaryClick === ComposerCompanion.empty) {
            primaryClick = PrimaryActionClick(onEvent)
            composerImpl.updateRememberedValue(primaryClick)
        }
        val primaryClickHandler = primaryClick as Function0<*>
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-2082055253)
        val secondaryClickChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var secondaryClick = composerImpl.rememberedValue()
        if (secondaryClickChanged || secondaryClick === ComposerCompanion.empty) {
            secondaryClick = SecondaryActionClick(onEvent)
            composerImpl.updateRememberedValue(secondaryClick)
        }
        val secondaryClickHandler = secondaryClick as Function0<*>
        composerImpl.end(false)
        val actionsRowModifier = androidx.compose.foundation.layout.a.n(modifier, horizontalPadding, 0.0f, 2)
        // actionsEnabled comes from the state, and lowStock is passed along, so the same buttons
        // can react to stock level.
        ActionButtons.actionButtons(
            state.actionsEnabled, lowStock, primaryClickHandler, secondaryClickHandler, actionsRowModifier,
            composerImpl, 24576, 0
        )
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 12f))
        composerImpl.startReplaceableGroup(-2082045489)
        // The banner is emitted only when one is provided; its group is still opened and closed
        // either way.
        if (banner != null) {
            val previewBanner = banner
            val bannerModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0f)
            PdpBannerViews.pdpBanner(
                previewBanner, androidx.compose.foundation.layout.a.n(bannerModifier, horizontalPadding, 0.0f, 2),
                composerImpl, 56, 0
            )
        }
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-2082032299)
        // The info notice is always emitted, with its message from the shared singletons.
        ComposableHelpers.notice(
            NoticeType.INFO, androidx.compose.foundation.layout.a.n(modifier, horizontalPadding, 0.0f, 2), null,
            ProductDetailsComposableSingletons.infoMessage, composerImpl, 3126, 4
        )
        composerImpl.end(false)
        val description = product.description
        // A missing description becomes an empty string, so the description section is always
        // composed.
        val descriptionText = description ?: ""
        composerImpl.startReplaceableGroup(-2081997255)
        val descriptionLinkChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var descriptionLink = composerImpl.rememberedValue()
        if (descriptionLinkChanged || descriptionLink === ComposerCompanion.empty) {
            descriptionLink = DescriptionLinkClick(onEvent)
            composerImpl.updateRememberedValue(descriptionLink)
        }
        val descriptionLinkHandler = descriptionLink as Function1<*, *>
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-2081994803)
        val descriptionExpandChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var descriptionExpand = composerImpl.rememberedValue()
        if (descriptionExpandChanged || descriptionExpand === ComposerCompanion.empty) {
            descriptionExpand = DescriptionExpandClick(onEvent)
            composerImpl.updateRememberedValue(descriptionExpand)
        }
        val descriptionExpandHandler = descriptionExpand as Function0<*>
        composerImpl.end(false)
        ProductSections.descriptionSection(
            descriptionText, descriptionLinkHandler, descriptionExpandHandler, true, composerImpl, 3072, 0
        )
        // The four options are rebuilt on every pass in a fixed order: delivery, returns, care,
        // size guide; the click handler receives whichever item was tapped.
        val options = listOf(
            ProductOptionsFactory.deliveryOption(),
            ProductOptionsFactory.returnsOption(),
            ProductOptionsFactory.careOption(),
            ProductOptionsFactory.sizeGuideOption()
        )
        composerImpl.startReplaceableGroup(-2081979391)
        val optionClickChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var optionClick = composerImpl.rememberedValue()
        if (optionClickChanged || optionClick === ComposerCompanion.empty) {
            optionClick = ProductOptionClick(onEvent)
            composerImpl.updateRememberedValue(optionClick)
        }
        val optionClickHandler = optionClick as Function1<*, *>
        composerImpl.end(false)
        OptionLists.productOptionList(options, optionClickHandler, composerImpl, 0)
        ComposableSupport.reviewSummary(
            50, 3.4f, 1.0f, 2.3f, emptyList(),
            androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.c.c(modifier, 1.0f), horizontalPadding
            ),
            composerImpl, 224694, 0
        )
        composerImpl.startReplaceableGroup(-2081958705)
        val relatedClickChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var relatedClick = composerImpl.rememberedValue()
        if (relatedClickChanged || relatedClick === ComposerCompanion.empty) {
            relatedClick = RelatedProductClick(onEvent)
            composerImpl.updateRememberedValue(relatedClick)
        }
        val relatedClickHandler = relatedClick as Function2<*, *, *>
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-2081955546)
        val favouriteClickChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var favouriteClick = composerImpl.rememberedValue()
        if (favouriteClickChanged || favouriteClick === ComposerCompanion.empty) {
            favouriteClick = RelatedProductFavouriteClick(onEvent)
            composerImpl.updateRememberedValue(favouriteClick)
        }
        val favouriteClickHandler = favouriteClick as Function1<*, *>
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(-2081952501)
        val relatedSeenChanged =
            dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
        var relatedSeen = composerImpl.rememberedValue()
        if (relatedSeenChanged || relatedSeen === ComposerCompanion.empty) {
            relatedSeen = RelatedProductSeen(onEvent)
            composerImpl.updateRememberedValue(relatedSeen)
        }
        val relatedSeenHandler = relatedSeen as Function1<*, *>
        composerImpl.end(false)
        // Shifting changed right by six moves relatedTitle's bits at 0x380 and relatedSubtitle's
        // at 0x1c00 into 0xe and 0x70, the slots of the first two arguments of relatedProducts.
        val shifted = changed shr 6
        ComposeUiHelpers.relatedProducts(
            relatedTitle, relatedSubtitle, null, relatedClickHandler, favouriteClickHandler, relatedSeenHandler,
            relatedItems, composerImpl, (shifted and 0xe) or 0x200000 or (shifted and 0x70), 4
        )
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, horizontalPadding))
        // These four ends close, in reverse order, the column's materialize group, its node, its
        // -1323940314 group and its -483455358 group; reordering them would corrupt the slot
        // table.
        composerImpl.end(false)
        composerImpl.end(true)
        composerImpl.end(false)
        composerImpl.end(false)
        // The pinned actions column is a child of the outer box, not of the scrolling column, so
        // it stays out of the scroll; its group is opened even when showActions is false.
        composerImpl.startReplaceableGroup(-354626929)
        if (state.showActions) {
            val actionsModifier = boxScope.a(
                androidx.compose.foundation.layout.a.m(modifier, horizontalPadding, spacing),
                Alignments.bottomCenter
            )
            composerImpl.startReplaceableGroup(-483455358)
            val actionsPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val actionsKeyHash = composerImpl.compoundKeyHash
            val actionsLocals = composerImpl.currentCompositionLocalMap()
            val actionsContent = ComposeUtils.materializerOf(actionsModifier)
            // Here applier is tested directly instead of reusing validApplier; the result is the
            // same check.
            if (applier !is Applier<*>) {
                ComposableSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, actionsPolicy, setMeasurePolicy)
            Updater.set(composerImpl, actionsLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != actionsKeyHash) {
                ComposeOutlines.setCompositeKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
            }
            ComposeOutlines.materialize(0, actionsContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceableGroup(-2081931131)
            val addToBagChanged =
                dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
            var addToBag = composerImpl.rememberedValue()
            if (addToBagChanged || addToBag === ComposerCompanion.empty) {
                addToBag = AddToBagClick(onEvent)
                composerImpl.updateRememberedValue(addToBag)
            }
            val addToBagHandler = addToBag as Function0<*>
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-2081929173)
            val wishlistChanged =
                dirtyEvent > 131072 && composerImpl.changed(onEvent) || (changed and 0x30000) == 131072
            var wishlist = composerImpl.rememberedValue()
            if (wishlistChanged || wishlist === ComposerCompanion.empty) {
                wishlist = WishlistClick(onEvent)
                composerImpl.updateRememberedValue(wishlist)
            }
            val wishlistHandler = wishlist as Function0<*>
            composerImpl.end(false)
            // These buttons are always enabled and get false for the low-stock argument, unlike
            // the in-column buttons, which use actionsEnabled and lowStock.
            ActionButtons.actionButtons(true, false, addToBagHandler, wishlistHandler, null, composerImpl, 54, 16)
            ComposeOutlines.endNode(composerImpl, false, true, false, false)
        }
        composerImpl.end(false)
        // The loading overlay is the last child of the outer box, composed after every other child
        // when loading is true.
        if (state.loading) {
            ComposeUtils.loadingOverlay(null, composerImpl, 0, 1)
        }
        // Closes the outer box opened at the top of the function.
        ComposeOutlines.endNode(composerImpl, false, true, false, false)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block keeps every argument and the original changed value, so a restart
            // rebuilds the page from the same inputs.
            scope.block = ProductDetailsRestart(
                state, banner, relatedTitle, relatedSubtitle, relatedItems, onEvent, changed
            )
        }
    }

    /**
     * Draws the app bar with a navigation icon and two actions, and skips its body when none of
     * the three callbacks changed and the composer allows skipping.
     */
    @JvmStatic
    fun showTopBar(
        onNavigationClick: () -> Unit,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-522941111)
        var dirty: Int
        // When the caller left onNavigationClick's bits unset, changedInstance decides: 4 if the
        // instance differs from the stored one, 2 if it is the same; onFirstAction gets 32 or 16
        // in the same way.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changedInstance(onNavigationClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onFirstAction)) 32 else 16
        }
        // onSecondAction's bits (256 or 128) are added only inside this test. Skipping needs the
        // masked value to equal 146, which is 2 plus 16 plus 128, so all three callbacks must be
        // unchanged and composerImpl.skipping() must be true.
        if (((if ((changed and 0x380) == 0)
                dirty or (if (composerImpl.changedInstance(onSecondAction)) 256 else 128)
            else dirty) and 0x2db) == 146 && composerImpl.skipping()
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            // The navigation icon and the actions are passed as composable lambdas that capture
            // the callbacks; the title is a shared singleton and the insets come from the app bar
            // defaults.
            AppBar.topAppBar(
                ProductDetailsComposableSingletons.appBarTitle, null,
                ComposableHelpers.composableLambda(composerImpl, -1467825649, NavigationIconContent(onNavigationClick)),
                ComposableHelpers.composableLambda(
                    composerImpl, 1677685048, AppBarActions(onFirstAction, onSecondAction)
                ),
                Insets.appBarWindowInsets(AppBarDefaults.instance, composerImpl), 0L, 0.0f, composerImpl, 3462, 98
            )
        }
        // The restart block keeps the caller's changed value, not the computed dirty flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = AppBarRestart(onNavigationClick, onFirstAction, onSecondAction, changed)
        }
    }
}
