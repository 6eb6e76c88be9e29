/*
 * Collects top-level helpers for an Android Compose app: 3x3 color matrix math and white-point
 * adaptation, animation spec builders and remembered transition state, crossfade composition,
 * cached vector icons, text layout ellipsis offsets, query-string decoding, index and null checks,
 * coroutine scope and exception handling, and the composables of a product listing screen. Most
 * composables follow one pattern: open a restart group, fold per-parameter change bits into a
 * dirty mask, skip when every slot reads unchanged and the composer allows skipping, otherwise
 * emit nodes, and finally install a restart block that re-invokes the function with the same
 * arguments. The matrix helpers all index nine-element column-major arrays, and adaptColorSpace
 * chains them through computeAdaptationMatrix. The file-level suppression lets code here reach
 * non-public members such as a view model's tag map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.raltevo.android.vhbuildertools.ui.util

import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.SolidColor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.analytics.AnalyticsLocals
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.animation.CrossfadeDefaults
import com.raltevo.android.vhbuildertools.animation.CrossfadeItemContent
import com.raltevo.android.vhbuildertools.animation.CrossfadeRestart
import com.raltevo.android.vhbuildertools.animation.CrossfadeTransitionRestart
import com.raltevo.android.vhbuildertools.animation.LayoutNodeHelpers
import com.raltevo.android.vhbuildertools.animation.StaleStatePredicate
import com.raltevo.android.vhbuildertools.animationcore.AnimationStateDisposer
import com.raltevo.android.vhbuildertools.animationcore.AnimationVector
import com.raltevo.android.vhbuildertools.animationcore.DeferredAnimation
import com.raltevo.android.vhbuildertools.animationcore.DeferredAnimationData
import com.raltevo.android.vhbuildertools.animationcore.DeferredAnimationDisposer
import com.raltevo.android.vhbuildertools.animationcore.DurationBasedAnimationSpec
import com.raltevo.android.vhbuildertools.animationcore.Easing
import com.raltevo.android.vhbuildertools.animationcore.Easings
import com.raltevo.android.vhbuildertools.animationcore.FiniteAnimationSpec
import com.raltevo.android.vhbuildertools.animationcore.InfiniteRepeatableSpec
import com.raltevo.android.vhbuildertools.animationcore.KeyframesSpec
import com.raltevo.android.vhbuildertools.animationcore.KeyframesSpecConfig
import com.raltevo.android.vhbuildertools.animationcore.RepeatMode
import com.raltevo.android.vhbuildertools.animationcore.SpringSpec
import com.raltevo.android.vhbuildertools.animationcore.StartOffsets
import com.raltevo.android.vhbuildertools.animationcore.Transition
import com.raltevo.android.vhbuildertools.animationcore.TransitionAnimationState
import com.raltevo.android.vhbuildertools.animationcore.TransitionDisposer
import com.raltevo.android.vhbuildertools.animationcore.TweenSpec
import com.raltevo.android.vhbuildertools.animationcore.TwoWayConverter
import com.raltevo.android.vhbuildertools.animationcore.VectorConverterImpl
import com.raltevo.android.vhbuildertools.carousel.CarouselItem
import com.raltevo.android.vhbuildertools.carouselsnap.SnapPositionLambda
import com.raltevo.android.vhbuildertools.reviews.CarouselRowContent
import com.raltevo.android.vhbuildertools.carouselui.CarouselRowRestart
import com.raltevo.android.vhbuildertools.carouselui.CarouselTileClick
import com.raltevo.android.vhbuildertools.carouselui.CarouselTileContent
import com.raltevo.android.vhbuildertools.carouselui.CarouselTileRestart
import com.raltevo.android.vhbuildertools.checkbox.CheckboxRowRestart
import com.raltevo.android.vhbuildertools.collect.EntryValue
import com.raltevo.android.vhbuildertools.colorspace.Adaptation
import com.raltevo.android.vhbuildertools.colorspace.ColorModel
import com.raltevo.android.vhbuildertools.colorspace.ColorSpace
import com.raltevo.android.vhbuildertools.colorspace.OffsetFloats
import com.raltevo.android.vhbuildertools.colorspace.Rgb
import com.raltevo.android.vhbuildertools.common.CommonHelpers
import com.raltevo.android.vhbuildertools.composeutil.ComposableLambdas
import com.raltevo.android.vhbuildertools.composeutil.ComposeUtils
import com.raltevo.android.vhbuildertools.composeutil.ModifierUtils
import com.raltevo.android.vhbuildertools.coroutines.ComposeHelpers
import com.raltevo.android.vhbuildertools.compose2.CoroutineScope
import com.raltevo.android.vhbuildertools.compose2.AppDispatchers
import com.raltevo.android.vhbuildertools.coroutinesupport.PlatformExceptionHandlers
import com.raltevo.android.vhbuildertools.extensions.CoroutineLauncher
import com.raltevo.android.vhbuildertools.extensions.TextHelpers
import com.raltevo.android.vhbuildertools.font.FontVariationSettings
import com.raltevo.android.vhbuildertools.font.FontWeight
import com.raltevo.android.vhbuildertools.font.ResourceFont
import com.raltevo.android.vhbuildertools.geometry.Offset
import com.raltevo.android.vhbuildertools.geometry.Rect
import com.raltevo.android.vhbuildertools.geometry.Size
import com.raltevo.android.vhbuildertools.graphics.AndroidCanvas
import com.raltevo.android.vhbuildertools.graphics.ColorValues
import com.raltevo.android.vhbuildertools.graphics.ImageBitmap
import com.raltevo.android.vhbuildertools.graphics.RectangleShapes
import com.raltevo.android.vhbuildertools.graphics.StrokeJoinValues
import com.raltevo.android.vhbuildertools.grid.ProductTileDefaults
import com.raltevo.android.vhbuildertools.http.ParameterMapImpl
import com.raltevo.android.vhbuildertools.urlencoding.ParameterMapView
import com.raltevo.android.vhbuildertools.urlencoding.UrlCoding
import com.raltevo.android.vhbuildertools.urlencoding.UrlQueryFactory
import com.raltevo.android.vhbuildertools.input.TextFieldValue
import com.raltevo.android.vhbuildertools.inspection.InspectionTablesLocal
import com.raltevo.android.vhbuildertools.inspire.BeInspiredCardRestart
import com.raltevo.android.vhbuildertools.product.BeInspiredItemCardContent
import com.raltevo.android.vhbuildertools.inspire.BeInspiredItemsRestart
import com.raltevo.android.vhbuildertools.product.BeInspiredListContent
import com.raltevo.android.vhbuildertools.lq.ArrayElementToJson
import com.raltevo.android.vhbuildertools.lambdas.ComposableLambdaImpl
import com.raltevo.android.vhbuildertools.layout.Arrangements
import com.raltevo.android.vhbuildertools.layout.BoxMeasure
import com.raltevo.android.vhbuildertools.layout.BoxScope
import com.raltevo.android.vhbuildertools.layout.ColumnMeasure
import com.raltevo.android.vhbuildertools.foundation.IntrinsicSize
import com.raltevo.android.vhbuildertools.layout.RowMeasure
import com.raltevo.android.vhbuildertools.lazygrid.AdaptiveCells
import com.raltevo.android.vhbuildertools.lazygrid.ItemContentLambda
import com.raltevo.android.vhbuildertools.lazygrid.KeyLambda
import com.raltevo.android.vhbuildertools.lazygrid.LazyGridIntervalContent
import com.raltevo.android.vhbuildertools.lazygrid.LazyGridScope
import com.raltevo.android.vhbuildertools.lazygrid.LazyGridScopeImpl
import com.raltevo.android.vhbuildertools.lazygrid.LazyGridStates
import com.raltevo.android.vhbuildertools.lazygrid.LazyGrids
import com.raltevo.android.vhbuildertools.lazygrid.SpanLambda
import com.raltevo.android.vhbuildertools.lazylist.LazyListStates
import com.raltevo.android.vhbuildertools.lazylist.LazyLists
import com.raltevo.android.vhbuildertools.lifecycle.CloseableCoroutineScope
import com.raltevo.android.vhbuildertools.lifecycle.HasDefaultViewModelProviderFactory
import com.raltevo.android.vhbuildertools.lifecycleextras.EmptyExtras
import com.raltevo.android.vhbuildertools.material.CheckboxDefaults
import com.raltevo.android.vhbuildertools.material.CheckboxKt
import com.raltevo.android.vhbuildertools.material.IconButtonKt
import com.raltevo.android.vhbuildertools.material.ProgressIndicatorKt
import com.raltevo.android.vhbuildertools.material.ScaffoldKt
import com.raltevo.android.vhbuildertools.material.SheetStateKt
import com.raltevo.android.vhbuildertools.material.SheetValue
import com.raltevo.android.vhbuildertools.material.SpacerFunctions
import com.raltevo.android.vhbuildertools.material.TextKt
import com.raltevo.android.vhbuildertools.material.TopAppBarDefaults
import com.raltevo.android.vhbuildertools.material.TopAppBarKt
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.layout2.ComposeNodeFunctions
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt
import com.raltevo.android.vhbuildertools.compose.AndroidCompositionLocals
import com.raltevo.android.vhbuildertools.platform.InspectionModeLocal
import com.raltevo.android.vhbuildertools.platform.InspectorInfos
import com.raltevo.android.vhbuildertools.plp.AccountClickReference
import com.raltevo.android.vhbuildertools.plp.AddToWishlistLambda
import com.raltevo.android.vhbuildertools.plp.BackClickReference
import com.raltevo.android.vhbuildertools.plp.FilterTabClickLambda
import com.raltevo.android.vhbuildertools.plp.FirstVisibleIndexLambda
import com.raltevo.android.vhbuildertools.plp.FullLineSpanLambda
import com.raltevo.android.vhbuildertools.plp.LoadMoreEffect
import com.raltevo.android.vhbuildertools.plp.LoadingIndicatorRestart
import com.raltevo.android.vhbuildertools.plp.NoMoreItemsRestart
import com.raltevo.android.vhbuildertools.plp.NoResultsRestart
import com.raltevo.android.vhbuildertools.plp.PaginationTrigger
import com.raltevo.android.vhbuildertools.plp.PlpContent
import com.raltevo.android.vhbuildertools.plp.PlpNavHostContent
import com.raltevo.android.vhbuildertools.plp.PlpNavigationHostRestart
import com.raltevo.android.vhbuildertools.plp.PlpRouteRestart
import com.raltevo.android.vhbuildertools.plp.PlpScreenRestart
import com.raltevo.android.vhbuildertools.plp.PlpTopBarLambda
import com.raltevo.android.vhbuildertools.plp.PlpTopBarRestart
import com.raltevo.android.vhbuildertools.plp.PlpViewModel
import com.raltevo.android.vhbuildertools.plp.ProductClickReference
import com.raltevo.android.vhbuildertools.plp.ProductGridContent
import com.raltevo.android.vhbuildertools.plp.ProductGridRestart
import com.raltevo.android.vhbuildertools.plp.ProductListState
import com.raltevo.android.vhbuildertools.plp.ProductListUiState
import com.raltevo.android.vhbuildertools.plp.PromoBannerContent
import com.raltevo.android.vhbuildertools.plp.PromoBannerOverlayRestart
import com.raltevo.android.vhbuildertools.plp.PromoCopyClick
import com.raltevo.android.vhbuildertools.plp.PromoCopyCodeReference
import com.raltevo.android.vhbuildertools.plp.PromoItemRestart
import com.raltevo.android.vhbuildertools.plp.PromoTermsApplyReference
import com.raltevo.android.vhbuildertools.plp.PromoTermsClick
import com.raltevo.android.vhbuildertools.plp.RemoveFromWishlistLambda
import com.raltevo.android.vhbuildertools.plp.ShouldLoadMoreLambda
import com.raltevo.android.vhbuildertools.plp.SortFilterBarRestart
import com.raltevo.android.vhbuildertools.plp.SortTabClickLambda
import com.raltevo.android.vhbuildertools.plp.TopBarActions
import com.raltevo.android.vhbuildertools.plp.TopBarNavigationIcon
import com.raltevo.android.vhbuildertools.plp.TopBarTitle
import com.raltevo.android.vhbuildertools.promo.PromoState
import com.raltevo.android.vhbuildertools.screens2.DrawableIds
import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerCompanion
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.Effects
import com.raltevo.android.vhbuildertools.runtime.SkippableUpdater
import com.raltevo.android.vhbuildertools.runtime.Updater
import com.raltevo.android.vhbuildertools.screens.ScreenHelpers
import com.raltevo.android.vhbuildertools.selection.ToggleableFactory
import com.raltevo.android.vhbuildertools.shapes.CornerShapes
import com.raltevo.android.vhbuildertools.sheet.BottomSheetNavigator
import com.raltevo.android.vhbuildertools.snapping.SnapFling
import com.raltevo.android.vhbuildertools.snapping.SnapLayoutInfoProvider
import com.raltevo.android.vhbuildertools.snapshot.SnapshotStateList
import com.raltevo.android.vhbuildertools.snapshot.StateListIterator
import com.raltevo.android.vhbuildertools.state.StateUtils
import com.raltevo.android.vhbuildertools.strings.StringConcat
import com.raltevo.android.vhbuildertools.y2.TextRangeUtils
import com.raltevo.android.vhbuildertools.textstyle.TextAlign
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import com.raltevo.android.vhbuildertools.theme.TextSizes
import com.raltevo.android.vhbuildertools.toggle.ToggleClick
import com.raltevo.android.vhbuildertools.toggle.ToggleDimens
import com.raltevo.android.vhbuildertools.toggle.ToggleGroupRestart
import com.raltevo.android.vhbuildertools.toggle.ToggleOptionRestart
import com.raltevo.android.vhbuildertools.toggle.ToggleValueChange
import com.raltevo.android.vhbuildertools.tooling.CompositionDataRecord
import com.raltevo.android.vhbuildertools.tooling.CompositionDataRecordImpl
import com.raltevo.android.vhbuildertools.tooling.InspectableRestart
import com.raltevo.android.vhbuildertools.tooling.TextUnits
import com.raltevo.android.vhbuildertools.ui.Alignments
import com.raltevo.android.vhbuildertools.ui.Modifier
import com.raltevo.android.vhbuildertools.vector.CurveTo
import com.raltevo.android.vhbuildertools.vector.ImageVector
import com.raltevo.android.vhbuildertools.vector.ImageVectorBuilder
import com.raltevo.android.vhbuildertools.vector.PathBuilder
import com.raltevo.android.vhbuildertools.vector.RelativeHorizontalTo
import com.raltevo.android.vhbuildertools.vector.RelativeReflectiveCurveTo
import com.raltevo.android.vhbuildertools.viewmodelcompose.LocalViewModelStoreOwner

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.floor

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

import org.json.JSONArray

import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

var previewMode = false

/**
 * Holds the ArrowBack icon after its first build; the ArrowBack getter returns this instance on
 * every later read instead of rebuilding the path.
 */
var autoMirroredArrowBackIcon: ImageVector? = null

var cachedIcon: ImageVector? = null

/**
 * Holds the Notifications icon once built; the Notifications getter fills it on first access and
 * returns it on every later read.
 */
var iconCache: ImageVector? = null

// Chromatic adaptation matrix between two white points, both given in XYZ.
fun computeAdaptationMatrix(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
    // Both white points are overwritten in place with their images under matrix, so callers must
    // pass arrays they do not need afterwards; adaptColorSpace passes fresh toXyz() results each
    // time.
    multiplyMatrixVector(matrix, srcWhitePoint)
    multiplyMatrixVector(matrix, dstWhitePoint)

    // Per-axis ratio of destination to source white in the transformed space; this is float
    // division, so a zero source component gives an infinite or NaN factor instead of an
    // exception. Example: source (0.95, 1.0, 1.09) and destination (0.96, 1.0, 0.82) give roughly
    // (1.01, 1.0, 0.75).
    val transform = floatArrayOf(
        dstWhitePoint[0] / srcWhitePoint[0],
        dstWhitePoint[1] / srcWhitePoint[1],
        dstWhitePoint[2] / srcWhitePoint[2]
    )

    // The result is inverse(matrix) · diag(transform) · matrix: map into the transformed space,
    // scale each axis by its white-point ratio, then map back, so a color seen under the source
    // white lands under the destination white.
    val matrixInversed = invertMatrix3x3(matrix)
    val diagonalToXyz = multiplyDiagonal(transform, matrix)
    return multiplyMatrices(matrixInversed, diagonalToXyz)
}

/**
 * Treats two chromaticities as equal when both x and y differ by less than 0.001, with an identity
 * check first to avoid the arithmetic. For example (0.3127, 0.3290) and (0.3130, 0.3288) match,
 * while a gap of 0.002 in x does not; the comparison is strict, so a difference of 0.001 or more
 * counts as different.
 */
fun isSameWhitePoint(first: OffsetFloats, second: OffsetFloats): Boolean {
    return if (first === second) {
        true
    } else {
        abs(first.x - second.x) < 0.001f && abs(first.y - second.y) < 0.001f
    }
}

/**
 * Returns a DeferredAnimation remembered per transition: a new one is built only on first
 * composition or when the transition instance changes, and a disposable effect keyed on the
 * animation runs DeferredAnimationDisposer when it leaves composition. Bit 2 of defaults marks the
 * label as omitted, and the label then becomes "DeferredAnimation" whatever was passed.
 */
fun rememberDeferredAnimation(
    transition: Transition,
    typeConverter: VectorConverterImpl,
    label: String?,
    composer: Composer,
    defaults: Int
): DeferredAnimation {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(-1714122528)
    var resolvedLabel = label
    if ((defaults and 2) != 0) {
        resolvedLabel = "DeferredAnimation"
    }
    composerImpl.startReplaceableGroup(1157296644)
    val transitionChanged = composerImpl.changed(transition)
    var value = composerImpl.rememberedValue()
    if (transitionChanged || value === ComposerCompanion.Empty) {
        value = DeferredAnimation(transition, typeConverter, resolvedLabel)
        composerImpl.updateRememberedValue(value)
    }
    composerImpl.end(false)
    val animation = value as DeferredAnimation
    Effects.disposableEffect(animation, DeferredAnimationDisposer(transition, animation), composerImpl)
    // While the transition is being seeked, the animation's stored data is moved to the current
    // segment's initial and target values with the segment's spec; when no data has been set yet,
    // nothing is updated.
    if (transition.isSeeking()) {
        val data = animation.dataState.getValue() as DeferredAnimationData?
        if (data != null) {
            val targetValueByState = data.targetValueByState
            val seekingTransition = animation.transition
            val initialValue = targetValueByState.invoke(seekingTransition.segment().initialState())
            val targetValue = data.targetValueByState.invoke(seekingTransition.segment().targetState())
            // The spec returned for the segment is cast to FiniteAnimationSpec, so a spec lambda
            // returning any other kind of spec fails here with a ClassCastException.
            val spec = data.transitionSpec.invoke(seekingTransition.segment()) as FiniteAnimationSpec
            data.animation.updateInitialAndTargetValue(initialValue, targetValue, spec)
        }
    }
    // Closes the outer replaceable group opened on entry; the inner remember group was closed
    // earlier, so group starts and ends stay paired in nesting order.
    composerImpl.end(false)
    return animation
}

/**
 * Creates, remembers and keeps current a TransitionAnimationState for one value driven by a
 * transition. The state is recreated only when the transition instance changes; on every
 * composition it receives the new target, and while seeking the initial value as well, with the
 * given spec. A disposer remembered against both the transition and the state is registered as a
 * disposable effect so the state is detached when it leaves composition or is replaced.
 */
fun rememberTransitionValue(
    transition: Transition,
    initialValue: Any?,
    targetValue: Any?,
    animationSpec: FiniteAnimationSpec,
    typeConverter: TwoWayConverter,
    label: String?,
    composer: Composer
): TransitionAnimationState {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(-304821198)
    composerImpl.startReplaceableGroup(1157296644)
    val transitionChanged = composerImpl.changed(transition)
    var value = composerImpl.rememberedValue()
    if (transitionChanged || value === ComposerCompanion.Empty) {
        // typeConverter must be a VectorConverterImpl or this cast throws. The target is converted
        // only to obtain a vector of the right dimension, which is reset before it is handed over
        // as the initial velocity.
        val initialVelocity = (typeConverter as VectorConverterImpl).convertToVector.invoke(targetValue) as AnimationVector
        initialVelocity.reset()
        value = TransitionAnimationState(transition, initialValue, initialVelocity, typeConverter, label)
        composerImpl.updateRememberedValue(value)
    }
    composerImpl.end(false)
    val animationState = value as TransitionAnimationState
    // Seeking moves both ends of the animation to the supplied values; otherwise only the target
    // and spec are updated, leaving the initial value as the animation already holds it.
    if (transition.isSeeking()) {
        animationState.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
    } else {
        animationState.updateTargetValue(targetValue, animationSpec)
    }
    composerImpl.startReplaceableGroup(1951134899)
    // Uses the non-short-circuit or so that both changed() calls always run; each call reads the
    // composer's next stored value, and skipping the second would misalign later reads on the next
    // composition.
    val stateChanged = composerImpl.changed(transition) or composerImpl.changed(animationState)
    var disposer = composerImpl.rememberedValue()
    if (stateChanged || disposer === ComposerCompanion.Empty) {
        disposer = AnimationStateDisposer(transition, animationState)
        composerImpl.updateRememberedValue(disposer)
    }
    val onDispose = disposer as Function1<*, *>
    composerImpl.end(false)
    Effects.disposableEffect(animationState, onDispose, composerImpl)
    composerImpl.end(false)
    return animationState
}

/**
 * Builds a new parameter map in which every name and each of its values is URL-decoded, names and
 * values being decoded with different boolean flags passed to UrlCoding.decode. A name whose
 * getAll returns null is still appended, with an empty value list, so it survives the conversion.
 * Values keep their order: a name with values [x, z] yields one entry holding the two decoded
 * values in that order.
 */
fun buildQueryParameters(parameters: ParameterMapView): UrlQueryFactory {
    val out = CommonHelpers.parametersBuilder()

    for (name in parameters.names()) {
        var values = parameters.getAll(name)
        if (values == null) {
            values = emptyList<String>()
        }
        val decodedName = UrlCoding.decode(name, 0, 0, false, null, 15)
        val iterable = values as Iterable<String>
        // Presizes the list to the value count when the values form a Collection, falling back to
        // a capacity of 10 for any other Iterable.
        val decodedValues = ArrayList<String>(if (iterable is Collection<*>) iterable.size else 10)
        for (value in iterable) {
            decodedValues.add(UrlCoding.decode(value, 0, 0, true, null, 11))
        }
        out.appendAll(decodedName, decodedValues)
    }

    return ParameterMapImpl(out.values)
}

/**
 * Builds the outlined back-arrow icon on first read and caches it in autoMirroredArrowBackIcon;
 * later reads return the cached instance. The builder gets a 24 by 24 size and viewport, and the
 * boolean argument set to true here is the one Notifications sets to false, in line with the
 * AutoMirrored name. The path is a single closed outline filled black with bevel joins.
 */
val ArrowBack: ImageVector
    get() {
        val value = autoMirroredArrowBackIcon
        if (value != null) {
            return value
        }
        val builder = ImageVectorBuilder(
            "AutoMirrored.Outlined.ArrowBack",
            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96, null
        )
        val fill = SolidColor(ColorValues.Black, null)
        val strokeJoin = StrokeJoinValues.Bevel
        val path = PathBuilder()
        // Traces the arrow from the right end of the shaft's upper edge: left along the shaft to
        // the head, up to the upper barb, down to the tip at (4, 12), on to the lower barb at (12,
        // 20), back along the shaft's lower edge to (20, 13), then up 2 to close at the start.
        path.moveTo(20.0f, 11.0f)
        path.horizontalLineTo(7.83f)
        path.lineToRelative(5.59f, -5.59f)
        path.lineTo(12.0f, 4.0f)
        path.lineToRelative(-8.0f, 8.0f)
        path.lineToRelative(8.0f, 8.0f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineTo(7.83f, 13.0f)
        path.horizontalLineTo(20.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill, strokeJoin)
        val icon = builder.build()
        autoMirroredArrowBackIcon = icon
        return icon
    }

/**
 * Looks a column up by its plain name, then by the name wrapped in backticks, and only then fails;
 * for name id the lookups are "id" then "`id`". The exception message lists the cursor's column
 * names joined with ", ", or "unknown" when reading them throws, in which case that failure is
 * logged at debug level and the IllegalArgumentException is still thrown.
 */
fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
    val index = cursor.getColumnIndex(name)
    if (index >= 0) {
        return index
    }
    val escaped = "`$name`"
    val fallback = cursor.getColumnIndex(escaped)
    if (fallback >= 0) {
        return fallback
    }
    var columns = "unknown"
    try {
        columns = cursor.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $columns")
}

/**
 * For a left-to-right paragraph whose line is ellipsized and starts left of zero, computes how far
 * to shift drawing so the kept text plus the ellipsis character fits the layout width; every other
 * line gets 0. ellipsisStart is the distance from the line's left edge to the first elided
 * character. Example: width 100, lineLeft -20, elision at x 60 and a 10-wide ellipsis give 80 + 10
 * = 90, so the result is 100 - 90 + 20 = 30, or (100 - 90) / 2 + 20 = 25 when centered.
 */
fun Layout.getEllipsisOffset(line: Int, endTextPaint: Paint): Float {
    val layout = this
    val lineLeft = layout.getLineLeft(line)
    if (
        layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == 1 &&
        lineLeft < 0.0f
    ) {
        val lineStart = layout.getLineStart(line)
        val ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val ellipsisWidth = endTextPaint.measureText("\u2026") + ellipsisStart
        // Only ALIGN_CENTER halves the free space; ALIGN_NORMAL, ALIGN_OPPOSITE and any other
        // alignment use the whole remainder.
        val offset = when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> (layout.width - ellipsisWidth) / 2.0f
            else -> layout.width - ellipsisWidth
        }
        return offset + abs(lineLeft)
    }
    return 0.0f
}

/**
 * Right-to-left counterpart of getEllipsisOffset, applied when the line is ellipsized and extends
 * past the layout's right edge; other lines give 0. The elided run is measured from the line's
 * right edge, and the result combines the negative overflow with the free space. Example: width
 * 100, lineRight 120, elision at x 40 and a 10-wide ellipsis give 80 + 10 = 90, overflow -20 and
 * free space 10, so the result is -20 - 10 = -30, or -20 - 5 = -25 when centered.
 */
fun Layout.getEllipsisEndOffsetAbsolute(line: Int, endTextPaint: Paint): Float {
    val layout = this
    if (
        layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == -1 &&
        layout.width < layout.getLineRight(line)
    ) {
        val lineStart = layout.getLineStart(line)
        val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
        val ellipsisStart = layout.getLineRight(line) - primaryHorizontal
        val ellipsisWidth = endTextPaint.measureText("\u2026") + ellipsisStart
        val overflow = layout.width - layout.getLineRight(line)
        val ellipsisStartOffset = when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> (layout.width - ellipsisWidth) / 2.0f
            else -> layout.width - ellipsisWidth
        }
        return overflow - ellipsisStartOffset
    }
    return 0.0f
}

/**
 * Builds the outlined bell icon on first read and caches it in iconCache, returning the cached
 * instance afterwards. Three subpaths share one black fill: the clapper at the bottom, the outer
 * bell with its top knob and base, and the inner contour. Some segments are appended as node
 * objects to path.nodes between builder calls, so the order of these statements is the order of
 * the segments, and that node list is what gets added to the builder.
 */
val Notifications: ImageVector
    get() {
        val value = iconCache
        if (value != null) {
            return value
        }
        val builder = ImageVectorBuilder(
            "Outlined.Notifications",
            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null
        )
        val fill = SolidColor(ColorValues.Black, null)
        val strokeJoin = StrokeJoinValues.Bevel
        val path = PathBuilder()
        path.moveTo(12.0f, 22.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        val nodes = path.nodes
        // Draws the clapper's flat top leftward by 4 units, from (14, 20) to (10, 20), before the
        // curve that returns to the starting point (12, 22).
        nodes.add(RelativeHorizontalTo(-4.0f))
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.close()
        path.moveTo(18.0f, 16.0f)
        path.verticalLineToRelative(-5.0f)
        path.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
        path.lineTo(13.5f, 4.0f)
        path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
        nodes.add(RelativeReflectiveCurveTo(-1.5f, 0.67f, -1.5f, 1.5f))
        path.verticalLineToRelative(0.68f)
        nodes.add(CurveTo(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f))
        path.verticalLineToRelative(5.0f)
        path.lineToRelative(-2.0f, 2.0f)
        path.verticalLineToRelative(1.0f)
        nodes.add(RelativeHorizontalTo(16.0f))
        path.verticalLineToRelative(-1.0f)
        path.lineToRelative(-2.0f, -2.0f)
        path.close()
        path.moveTo(16.0f, 17.0f)
        path.lineTo(8.0f, 17.0f)
        path.verticalLineToRelative(-6.0f)
        path.curveToRelative(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
        nodes.add(RelativeReflectiveCurveTo(4.0f, 2.02f, 4.0f, 4.5f))
        path.verticalLineToRelative(6.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, nodes, fill, strokeJoin)
        val icon = builder.build()
        iconCache = icon
        return icon
    }

// Reuses the scope stored in the view model's tags, creating it on first use.
fun getViewModelScope(viewModel: ViewModel): CoroutineScope {
    // The tag map can be null, in which case the lookup is treated as a miss and a new scope is
    // created; otherwise the lookup runs while holding the map's own lock.
    val tags = viewModel.bagOfTags
    val existing: Any? = if (tags == null) {
        null
    } else {
        synchronized(tags) {
            viewModel.bagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
        }
    }
    val scope = existing as CoroutineScope?
    if (scope != null) {
        return scope
    }
    // A new scope pairs a job from CoroutineLauncher.supervisorJob() with the immediate variant of
    // AppDispatchers' dispatcher. It is stored under the same key that was just looked up, and
    // whatever setTagIfAbsent returns is what the caller gets.
    val job = CoroutineLauncher.supervisorJob()
    val context = job + AppDispatchers.dispatcher.immediate()
    return viewModel.setTagIfAbsent(
        CloseableCoroutineScope(context),
        "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
    ) as CoroutineScope
}

/**
 * Offers an uncaught coroutine exception to each platform handler in turn, then reports it to the
 * current thread's uncaught-exception handler, unless a handler throws
 * ExceptionSuccessfullyProcessed, which ends processing at once. A handler that throws anything
 * else does not stop the loop: its failure is reported right away, wrapped in a RuntimeException
 * carrying the original as suppressed, or passed through unchanged when the handler rethrew the
 * very same exception.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    for (handler in PlatformExceptionHandlers.handlers as Collection<CoroutineExceptionHandler>) {
        try {
            handler.handleException(context, exception)
        } catch (ignored: ExceptionSuccessfullyProcessed) {
            return
        } catch (handlerException: Throwable) {
            val wrapped = if (exception === handlerException) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", handlerException).apply {
                    addSuppressed(exception)
                }
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, wrapped)
        }
    }
    try {
        // Attaches the coroutine context as a suppressed diagnostic before the final report; any
        // throwable from addSuppressed is ignored so the report to the thread's handler still
        // happens.
        exception.addSuppressed(DiagnosticCoroutineContextException(context))
    } catch (ignored: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * Wraps a duration-based animation so it repeats forever, jumping back to its start at each cycle
 * rather than reversing, beginning at the initial start offset; the last constructor argument is
 * null.
 */
fun infiniteRepeatableRestart(animation: DurationBasedAnimationSpec): InfiniteRepeatableSpec {
    val repeatMode = RepeatMode.Restart
    val initialStartOffset = StartOffsets.initial()
    return InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset, null)
}

/**
 * Inverts a column-major 3x3 matrix by cofactors: the variables are named aRowCol, det01, det10
 * and det11 are the cofactors of the first-row entries a00, a01 and a02, the determinant is
 * expanded along that row, and those cofactors over det form the inverse's first column. Each
 * entry is divided by det, so a singular matrix produces infinite or NaN entries rather than an
 * exception. The result has the input's length, and only its first nine entries are written.
 */
fun invertMatrix3x3(m: FloatArray): FloatArray {
    val a00 = m[0]
    val a10 = m[1]
    val a20 = m[2]
    val a01 = m[3]
    val a11 = m[4]
    val a21 = m[5]
    val a02 = m[6]
    val a12 = m[7]
    val a22 = m[8]

    val det01 = a11 * a22 - a12 * a21
    val det10 = a12 * a20 - a10 * a22
    val det11 = a10 * a21 - a11 * a20

    val det = a00 * det01 + a01 * det10 + a02 * det11

    val result = FloatArray(m.size)
    result[0] = det01 / det
    result[1] = det10 / det
    result[2] = det11 / det
    result[3] = (a02 * a21 - a01 * a22) / det
    result[4] = (a00 * a22 - a02 * a20) / det
    result[5] = (a01 * a20 - a00 * a21) / det
    result[6] = (a01 * a12 - a02 * a11) / det
    result[7] = (a02 * a10 - a00 * a12) / det
    result[8] = (a00 * a11 - a01 * a10) / det
    return result
}

fun InspectableComposition(composer: Composer, content: Function2<*, *, *>) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * Iterates the array lazily: each element is produced through ArrayElementToJson only when next()
 * is called, and the index range is fixed from length() when the iterator is created, so elements
 * added later are not visited. An empty array yields an iterator that has no elements.
 */
fun jsonArrayIterator(array: JSONArray): Iterator<Any?> =
    (0 until array.length()).asSequence().map(ArrayElementToJson(array)).iterator()

/**
 * Lets the caller fill a fresh KeyframesSpecConfig through init and wraps that config in the spec;
 * init runs to completion before the spec is created.
 */
fun buildKeyframes(init: (KeyframesSpecConfig) -> Unit): KeyframesSpec {
    val config = KeyframesSpecConfig()
    init.invoke(config)
    return KeyframesSpec(config)
}

/**
 * Multiplies two column-major 3x3 matrices as m1 · m2; rRC is row R, column C of the product and
 * is stored at index C*3+R. Order matters: adaptColorSpace passes the adaptation first and
 * rgb.transform second, so the RGB transform is applied to a color before the adaptation.
 */
fun multiplyMatrices(m1: FloatArray, m2: FloatArray): FloatArray {
    val r00 = m1[0] * m2[0] + m1[3] * m2[1] + m1[6] * m2[2]
    val r01 = m1[0] * m2[3] + m1[3] * m2[4] + m1[6] * m2[5]
    val r02 = m1[0] * m2[6] + m1[3] * m2[7] + m1[6] * m2[8]

    val r10 = m1[1] * m2[0] + m1[4] * m2[1] + m1[7] * m2[2]
    val r11 = m1[1] * m2[3] + m1[4] * m2[4] + m1[7] * m2[5]
    val r12 = m1[1] * m2[6] + m1[4] * m2[7] + m1[7] * m2[8]

    val r20 = m1[2] * m2[0] + m1[5] * m2[1] + m1[8] * m2[2]
    val r21 = m1[2] * m2[3] + m1[5] * m2[4] + m1[8] * m2[5]
    val r22 = m1[2] * m2[6] + m1[5] * m2[7] + m1[8] * m2[8]

    val result = FloatArray(9)
    result[0] = r00
    result[1] = r10
    result[2] = r20
    result[3] = r01
    result[4] = r11
    result[5] = r21
    result[6] = r02
    result[7] = r12
    result[8] = r22
    return result
}

/**
 * Computes diag(d) · m for a column-major m: entry i is scaled by d[i % 3], so every row R is
 * multiplied by d[R]. Example: d = (2, 1, 0.5) doubles the first row, keeps the second and halves
 * the third.
 */
fun multiplyDiagonal(d: FloatArray, m: FloatArray): FloatArray {
    val result = FloatArray(9)
    result[0] = m[0] * d[0]
    result[1] = m[1] * d[1]
    result[2] = m[2] * d[2]
    result[3] = m[3] * d[0]
    result[4] = m[4] * d[1]
    result[5] = m[5] * d[2]
    result[6] = m[6] * d[0]
    result[7] = m[7] * d[1]
    result[8] = m[8] * d[2]
    return result
}

/**
 * Replaces vector in place with matrix · vector, column-major; the three inputs are copied out
 * first because each output component needs all of them.
 */
fun multiplyMatrixVector(matrix: FloatArray, vector: FloatArray) {
    val rv0 = vector[0]
    val rv1 = vector[1]
    val rv2 = vector[2]
    vector[0] = matrix[0] * rv0 + matrix[3] * rv1 + matrix[6] * rv2
    vector[1] = matrix[1] * rv0 + matrix[4] * rv1 + matrix[7] * rv2
    vector[2] = matrix[2] * rv0 + matrix[5] * rv1 + matrix[8] * rv2
}

/**
 * First component of m · (x, y, z) for a column-major m, the same sum multiplyMatrixVector writes
 * to index 0; computeYComponent and computeZComponent below give the second and third components.
 */
fun computeXComponent(x: Float, y: Float, z: Float, m: FloatArray): Float {
    return m[0] * x + m[3] * y + m[6] * z
}

fun computeYComponent(x: Float, y: Float, z: Float, m: FloatArray): Float {
    return m[1] * x + m[4] * y + m[7] * z
}

fun computeZComponent(x: Float, y: Float, z: Float, m: FloatArray): Float {
    return m[2] * x + m[5] * y + m[8] * z
}

fun setViewSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * Bit 2 of defaults replaces stiffness with 1500 and bit 4 replaces the visibility threshold with
 * null; the damping ratio is fixed at 1.0. Example: defaults 6 gives SpringSpec(1.0, 1500, null),
 * while defaults 0 uses both arguments as passed.
 */
fun createSpring(stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec {
    val resolvedStiffness = if ((defaults and 2) != 0) 1500.0f else stiffness
    val threshold = if ((defaults and 4) != 0) null else visibilityThreshold
    return SpringSpec(1.0f, resolvedStiffness, threshold)
}

/**
 * Parses a year-month-day string in the pattern yyyy-MM-dd with an English locale and returns null
 * when the text can't be parsed, the exception being swallowed. DateFormat.parse(String) reads
 * from the start and ignores trailing characters after a valid date, and SimpleDateFormat is
 * lenient by default, so out-of-range fields roll over instead of failing. A new formatter is
 * built on every call.
 */
fun String.parseIsoDate(): Date? {
    var date: Date? = null
    try {
        date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this)
        if (date == null) {
            return null
        }
    } catch (e: Exception) {
    }
    return date
}

/**
 * Lays items out in a horizontally scrolling lazy row with 16 spacing between entries, the row
 * content built by BeInspiredListContent from the items and click callback. There is no skip
 * check, so the row is re-emitted whenever this function recomposes; the restart block replays it
 * with the same items, callback and changed flags.
 */
fun BeInspiredItems(items: List<*>, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-818361337)
    val spacing = 16f
    val contentPadding = androidx.compose.foundation.layout.a.b(spacing, 2)
    LazyLists.lazyRow(
        null, null, contentPadding, false, Arrangements.spacedBy(spacing), null, null, false,
        BeInspiredListContent(items, onItemClick), composerImpl, 24960, 235
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = BeInspiredItemsRestart(items, onItemClick, changed)
    }
}

/**
 * Reports the whole text to an input method: startOffset 0 with partialStartOffset -1 marks the
 * content as the full text rather than a changed range. The selection ends are ordered with min
 * and max, so a backwards selection from 5 to 2 is reported as start 2 and end 5. flags is 1,
 * ExtractedText.FLAG_SINGLE_LINE, only when the text contains no newline.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val text = ExtractedText()
    val value = this.annotatedString.text
    text.text = value
    text.startOffset = 0
    text.partialEndOffset = value.length
    text.partialStartOffset = -1
    val selection = this.selection
    text.selectionStart = TextRangeUtils.min(selection)
    text.selectionEnd = TextRangeUtils.max(selection)
    text.flags = if (!this.annotatedString.text.contains('\n')) 1 else 0
    return text
}

/**
 * Returns a canvas whose internal platform Canvas targets the Android bitmap obtained from image,
 * so drawing through it goes to that bitmap.
 */
fun createCanvas(image: ImageBitmap): AndroidCanvas {
    val canvas = AndroidCanvas()
    canvas.internalCanvas = Canvas(CommonHelpers.asAndroidBitmap(image))
    return canvas
}

/**
 * Reformats a yyyy-MM-dd string through parseIsoDate into the English pattern of full weekday
 * name, two-digit day, full month name and four-digit year. The result starts as an empty string
 * and is replaced only when parsing and formatting both succeed; any exception leaves it as it
 * was.
 */
fun String.toLongDisplayDate(): String {
    var result = ""
    try {
        val date = this.parseIsoDate()
        val format: DateFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH)
        val formatted = if (date != null) format.format(date) else null
        if (formatted != null) {
            result = formatted
        }
    } catch (e: Exception) {
    }
    return result
}

/**
 * Crossfades between the states of an existing transition inside a top-start Box. It keeps two
 * remembered structures: visible, a snapshot list of the states currently on screen seeded with
 * the transition's current state, and contentMap, which maps each visible state to a composable
 * lambda drawing it with its fade. Bits of defaults mark omitted arguments: 1 modifier, 2
 * animationSpec, 4 contentKey, 8 content, and the sign bit marks the transition slot.
 */
fun CrossfadeTransition(
    transition: Transition,
    modifier: Modifier?,
    animationSpec: FiniteAnimationSpec?,
    contentKey: ((Any?) -> Any?)?,
    content: (Any?, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(679005231)
    // Changed flags: bit pairs per parameter, 4 = changed, 2 = unchanged.
    var dirty: Int
    // The sign bit of defaults sets the transition slot's flags to 6 without comparing the
    // transition.
    if ((defaults and Int.MIN_VALUE) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(transition)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 1
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x70) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    val specDefault = defaults and 2
    if (specDefault != 0) {
        dirty = dirty or 0x80
    }
    val keyDefault = defaults and 4
    var resolvedKey: ((Any?) -> Any?)?
    if (keyDefault != 0) {
        dirty = dirty or 0xc00
        resolvedKey = contentKey
    } else if ((changed and 0x1c00) == 0) {
        resolvedKey = contentKey
        dirty = dirty or (if (composerImpl.changedInstance(contentKey)) 2048 else 1024)
    } else {
        resolvedKey = contentKey
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
    }
    val resolvedSpec: FiniteAnimationSpec?
    if (specDefault == 2 && (dirty and 0xb6db) == 9362 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        resolvedSpec = animationSpec
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion
        }
        // An omitted spec becomes tween(0, 0, null, 7), which resolves to 300 ms, no delay and
        // FastOutSlowIn easing; an omitted key becomes CrossfadeDefaults.identityKey.
        resolvedSpec = if (specDefault != 0) tween(0, 0, null, 7) else animationSpec
        if (keyDefault != 0) {
            resolvedKey = CrossfadeDefaults.identityKey
        }
        composerImpl.startReplaceableGroup(-492369756)
        var listValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (listValue === empty) {
            // The list is seeded with the transition's current state only on first composition;
            // later changes reach it through the pruning and insertion steps below.
            val list = SnapshotStateList()
            listValue = list
            list.add(transition.transitionState.currentState())
            composerImpl.updateRememberedValue(listValue)
        }
        composerImpl.end(false)
        val visible = listValue as SnapshotStateList
        composerImpl.startReplaceableGroup(-492369756)
        var mapValue = composerImpl.rememberedValue()
        if (mapValue === empty) {
            // Insertion-ordered map from each visible state to its content lambda; it is cleared
            // and rebuilt together with visible so each visible state has one entry.
            mapValue = LinkedHashMap<Any?, Any?>()
            composerImpl.updateRememberedValue(mapValue)
        }
        composerImpl.end(false)
        val contentMap = mapValue as MutableMap<Any?, Any?>
        val currentState = transition.transitionState.currentState()
        val targetState = transition.targetStateDelegate
        // Once the transition has settled, current equal to target, but visible holds anything
        // other than just the target, stale states are removed with a predicate remembered per
        // transition and the content map is cleared so it gets rebuilt below.
        if (currentState == targetState.getValue() &&
            (visible.size != 1 || visible.get(0) != targetState.getValue())
        ) {
            composerImpl.startReplaceableGroup(-928916520)
            val transitionChanged = composerImpl.changed(transition)
            var predicate = composerImpl.rememberedValue()
            if (transitionChanged || predicate === empty) {
                predicate = StaleStatePredicate(transition)
                composerImpl.updateRememberedValue(predicate)
            }
            val isStale = predicate as (Any?) -> Boolean
            composerImpl.end(false)
            visible.removeAll(isStale)
            contentMap.clear()
        }
        // When the target has no content yet, it either replaces the visible entry whose key
        // equals the target's key, updating that state in place, or is appended; then content
        // lambdas are rebuilt for every visible state. Example: visible [A] with target B and
        // different keys appends B, giving [A, B] and two lambdas; when the transition settles on
        // B, A is pruned by the step above and the map is rebuilt for [B].
        if (!contentMap.containsKey(targetState.getValue())) {
            val iterator = visible.listIterator()
            var index = 0
            while (true) {
                val stateIterator = iterator as StateListIterator
                if (!stateIterator.hasNext()) {
                    index = -1
                    break
                }
                // resolvedKey is non-null here when the key was omitted, because it was replaced
                // by the identity key above; an explicit null contentKey makes this !! throw a
                // NullPointerException.
                if (resolvedKey!!.invoke(stateIterator.next()) == resolvedKey.invoke(targetState.getValue())) {
                    break
                }
                index++
            }
            if (index == -1) {
                visible.add(targetState.getValue())
            } else {
                visible.set(index, targetState.getValue())
            }
            contentMap.clear()
            val size = visible.size
            for (i in 0 until size) {
                val stateForContent = visible.get(i)
                contentMap.put(
                    stateForContent,
                    ComposableLambdas.composableLambda(
                        composerImpl, -1426421288,
                        CrossfadeItemContent(transition, resolvedSpec, stateForContent, content)
                    )
                )
            }
        }
        // Emits a Box node by hand: remember the measure policy, create the node on insertion or
        // reuse the existing one, set its measure policy, composition locals and compound key
        // hash, then compose children between startContent and endContent. The layouts in the
        // composables below are emitted with this same sequence.
        composerImpl.startReplaceableGroup(733328855)
        val measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TopStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val constructor = ComposeNodeFunctions.Constructor
        val skippableContent = ComposeUtils.materializerOf(resolvedModifier)
        if (composerImpl.applier !is Applier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, measurePolicy, ComposeNodeFunctions.SetMeasurePolicy)
        Updater.set(composerImpl, localMap, ComposeNodeFunctions.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeNodeFunctions.SetCompositeKeyHash
        // The compound key hash is written only on insertion or when the remembered value differs
        // from the current hash, so recompositions with an unchanged hash skip the update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            LayoutNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        LayoutNodeHelpers.startContent(0, skippableContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        composerImpl.startReplaceableGroup(-1621447954)
        val count = visible.size
        for (i in 0 until count) {
            val stateForContent = visible.get(i)
            // Each visible state is composed in a movable group keyed by its content key, so when
            // a state is replaced or the list shifts, its composition and remembered values follow
            // the key instead of the position. A state missing from contentMap still gets a group,
            // just an empty one.
            composerImpl.startMovableGroup(-450541366, resolvedKey!!.invoke(stateForContent))
            val itemContent = contentMap.get(stateForContent) as ((Composer, Int) -> Unit)?
            if (itemContent != null) {
                itemContent.invoke(composerImpl, 0)
            }
            composerImpl.end(false)
        }
        LayoutNodeHelpers.endContent(composerImpl, false, false, true, false)
        composerImpl.end(false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = CrossfadeTransitionRestart(
            transition, resolvedModifier, resolvedSpec, resolvedKey, content, changed, defaults
        )
    }
}

/**
 * Each bit of defaults marks an omitted argument: 1 gives 300 ms, 2 gives no delay, 4 gives
 * FastOutSlowIn easing. Example: tween(0, 0, null, 7) yields TweenSpec(300, 0, FastOutSlowIn),
 * while tween(150, 50, e, 0) keeps all three arguments.
 */
fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec {
    val duration = if ((defaults and 1) != 0) 300 else durationMillis
    val delay = if ((defaults and 2) != 0) 0 else delayMillis
    val resolvedEasing = if ((defaults and 4) != 0) Easings.FastOutSlowIn else easing
    return TweenSpec(duration, delay, resolvedEasing)
}

/**
 * Crossfades whenever targetState changes: it creates and drives a Transition through
 * ComposeAnimationState and hands it to CrossfadeTransition with contentKey omitted, so states are
 * keyed by identity. Bits of defaults mark omitted arguments: 1 targetState, 2 modifier, 4
 * animationSpec, 8 label, 16 content; an omitted label becomes "Crossfade" and an omitted spec the
 * 300 ms tween.
 */
fun Crossfade(
    targetState: Any?,
    modifier: Modifier?,
    animationSpec: FiniteAnimationSpec?,
    label: String?,
    content: (Any?, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-310686752)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(targetState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x70) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    val specDefault = defaults and 4
    if (specDefault != 0) {
        dirty = dirty or 0x80
    }
    val labelDefault = defaults and 8
    var resolvedLabel: String?
    if (labelDefault != 0) {
        dirty = dirty or 0xc00
        resolvedLabel = label
    } else if ((changed and 0x1c00) == 0) {
        resolvedLabel = label
        dirty = dirty or (if (composerImpl.changed(label)) 2048 else 1024)
    } else {
        resolvedLabel = label
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
    }
    val resolvedSpec: FiniteAnimationSpec?
    if (specDefault == 4 && (dirty and 0xb6db) == 9362 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        resolvedSpec = animationSpec
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion
        }
        resolvedSpec = if (specDefault != 0) tween(0, 0, null, 7) else animationSpec
        if (labelDefault != 0) {
            resolvedLabel = "Crossfade"
        }
        // The flags are re-packed for the two calls: ComposeAnimationState gets the targetState
        // slot first and the label slot shifted from bits 10-12 down to 4-6, its second slot;
        // CrossfadeTransition keeps the modifier and content slots in place, gets 0x200 in the
        // spec slot and 0 in the transition slot so it compares the transition itself, and
        // defaults 4 so its key is defaulted.
        CrossfadeTransition(
            ComposeAnimationState(
                targetState, resolvedLabel, composerImpl,
                (dirty and 8) or (dirty and 0xe) or ((dirty shr 6) and 0x70)
            ),
            resolvedModifier, resolvedSpec, null, content, composerImpl,
            (dirty and 0x70) or 0x200 or (dirty and 0xe000), 4
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = CrossfadeRestart(targetState, resolvedModifier, resolvedSpec, resolvedLabel, content, changed, defaults)
    }
}

// Rewrites the changed bits of a parameter mask for forwarding to a restarted composition.
fun updateChangedFlags(flags: Int): Int {
    // Every three-bit slot with its changed bit (4) or unchanged bit (2) set comes out with the
    // unchanged bit set, and the changed bit survives only when both were set; the remaining bits,
    // including bit 0 and the top two, pass through. Example: 4 becomes 2, 2 stays 2, 6 stays 6,
    // and 8 stays 8.
    val lowBits = 0x12492492 and flags
    val highBits = 0x24924924 and flags
    return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
}

/**
 * Creates a ResourceFont for a resource id and weight, with the two remaining int arguments 0,
 * empty variation settings and a null last argument.
 */
fun resourceFont(resId: Int, weight: FontWeight): ResourceFont {
    return ResourceFont(resId, weight, 0, FontVariationSettings(), 0, null)
}

/**
 * Remembers one Transition for this call site, created with the first targetState and label and
 * never recreated, so a label changed later is not applied. animateTo runs on every composition
 * with the current target, and a TransitionDisposer remembered per transition instance is
 * registered as a disposable effect keyed on the transition.
 */
fun ComposeAnimationState(targetState: Any?, label: String?, composer: Composer, changed: Int): Transition {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(2029166765)
    composerImpl.startReplaceableGroup(-492369756)
    var value = composerImpl.rememberedValue()
    val empty = ComposerCompanion.Empty
    if (value === empty) {
        value = Transition(targetState, label)
        composerImpl.updateRememberedValue(value)
    }
    composerImpl.end(false)
    val transition = value as Transition
    transition.animateTo(targetState, composerImpl, (changed and 0xe) or ((changed and 8) or 0x30))
    composerImpl.startReplaceableGroup(1951093734)
    val transitionChanged = composerImpl.changed(transition)
    var disposer = composerImpl.rememberedValue()
    if (transitionChanged || disposer === empty) {
        disposer = TransitionDisposer(transition)
        composerImpl.updateRememberedValue(disposer)
    }
    val onDispose = disposer as Function1<*, *>
    composerImpl.end(false)
    Effects.disposableEffect(transition, onDispose, composerImpl)
    composerImpl.end(false)
    return transition
}

/**
 * Prepares content for inspection: the composer's forceRecomposeScopes and sourceMarkersEnabled
 * flags are set, the current composition is added to the record's store, and the content runs with
 * LocalInspectionMode set to true and LocalInspectionTables set to that store. Only a
 * CompositionDataRecordImpl is accepted; any other record fails the cast.
 */
fun Inspectable(compositionDataRecord: CompositionDataRecord, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1669497937)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(compositionDataRecord)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // 0x5b covers bit 0 and, in each of the two slots, every bit except the changed one; 18 is 2 +
    // 16, meaning both slots read unchanged and bit 0 is clear.
    if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.forceRecomposeScopes = true
        composerImpl.sourceMarkersEnabled = true
        val providedValues = arrayOfNulls<ProvidedValue<*>>(2)
        val store = (compositionDataRecord as CompositionDataRecordImpl).store
        store.add(composerImpl.composition)
        providedValues[0] = InspectionModeLocal.LocalInspectionMode.provides(true)
        providedValues[1] = InspectionTablesLocal.LocalInspectionTables.provides(store)
        CommonHelpers.provideLocals(providedValues, content, composerImpl, (dirty and 0x70) or 8)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = InspectableRestart(compositionDataRecord, content, changed)
    }
}

/**
 * Requires 0 <= index < size. A negative index is reported first, even when size is also negative;
 * otherwise a negative size throws IllegalArgumentException; otherwise the index is too large.
 * Example: index 5 with size 3 throws IndexOutOfBoundsException with the too-large template
 * formatted from "index", 5 and 3.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            val sizeMessage = TextHelpers.withPrefix(size, "negative size: ")
            throw IllegalArgumentException(sizeMessage)
        }
        message = ComposeHelpers.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = ComposeHelpers.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Shows the end-of-list message from the no_more_items string resource, centered, at caption size
 * with a 16 sp line height. Having no parameters to compare, it skips only when changed is 0 and
 * the composer allows skipping.
 */
fun NoMoreItemsText(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1926906897)
    if (changed == 0 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val text = ComposeUtils.stringResource(composerImpl, StringIds.no_more_items)
        val fontSize = TextSizes.captionSize
        val lineHeight = TextUnits.sp(16)
        val centered = TextAlign.Center
        val fullWidth = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f)
        val padding = 16f
        TextKt.Text(
            text, androidx.compose.foundation.layout.a.o(fullWidth, padding, padding, padding, 96f), 0L, fontSize,
            null, null, null, 0L, null, TextAlign.box(centered), lineHeight, 0, false, 0, 0, null, null,
            composerImpl, 0, 6, 129524
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = NoMoreItemsRestart(changed)
    }
}

/**
 * Throws NullPointerException naming the key when the value is null, so key size gives "null value
 * in entry: size=null"; a non-null value returns with no effect.
 */
fun checkEntryNotNull(key: String, value: EntryValue?) {
    if (value == null) {
        throw NullPointerException(StringConcat.concat("null value in entry: ", key.toString(), "=null"))
    }
}

/**
 * Lays out the product listing page in a Scaffold: the top bar lambda gets the title and the back
 * and account callbacks, and the content lambda gets the UI state, paging inputs and every
 * product, wishlist, promo, sort and filter callback. There is no skip check, so the scaffold is
 * re-emitted on each recomposition; changed and changed1 are used only by the restart block.
 */
fun PlpScreen(
    uiState: ProductListUiState,
    plpTitle: String,
    canLoadMore: Boolean,
    isLoadingMoreProductsFlow: StateFlow,
    onPagination: () -> Unit,
    onBackClick: () -> Unit,
    onAccountClick: () -> Unit,
    onProductClick: (Any?, Any?) -> Unit,
    onAddToWishlist: (Any?) -> Unit,
    onRemoveFromWishlist: (Any?) -> Unit,
    onPromoTermsApplyClick: (Any?) -> Unit,
    onPromoCopyCodeClick: (Any?) -> Unit,
    onSortTabClick: () -> Unit,
    onFilterTabClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1064562225)
    ScaffoldKt.Scaffold(
        null, null,
        ComposableLambdas.composableLambda(composerImpl, -1314742260, PlpTopBarLambda(plpTitle, onBackClick, onAccountClick)),
        null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
        ComposableLambdas.composableLambda(
            composerImpl, 1092704563,
            PlpContent(
                uiState, canLoadMore, isLoadingMoreProductsFlow, onPagination, onProductClick, onAddToWishlist,
                onRemoveFromWishlist, onPromoTermsApplyClick, onPromoCopyCodeClick, onSortTabClick, onFilterTabClick
            )
        ),
        composerImpl, 384, 12582912, 131067
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PlpScreenRestart(
            uiState, plpTitle, canLoadMore, isLoadingMoreProductsFlow, onPagination, onBackClick, onAccountClick,
            onProductClick, onAddToWishlist, onRemoveFromWishlist, onPromoTermsApplyClick, onPromoCopyCodeClick,
            onSortTabClick, onFilterTabClick, changed, changed1
        )
    }
}

/**
 * Requires 0 <= start <= end <= size. The message follows the first broken rule in this order:
 * start outside [0, size], then end outside [0, size], then end before start. Examples: (2, 1, 5)
 * reports end before start, (-1, 3, 5) reports the start as negative, and (2, 7, 5) reports the
 * end as greater than size.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    ComposeHelpers.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}

/**
 * Connects a PlpViewModel to PlpScreen: the UI state and title flows are collected into state,
 * canLoadMore is read from the view model's state, the analytics service comes from
 * LocalAnalyticsService, and each screen callback is a small object bound to the view model, the
 * wishlist ones also to analytics and the sort and filter ones also to the caller's handlers. The
 * callback objects are constructed anew on every recomposition, and reading the collected values
 * here makes a new emission recompose this function.
 */
fun PlpRoute(viewModel: PlpViewModel, onSortTabClick: () -> Unit, onFilterTabClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-88706010)
    val uiStateState = StateUtils.collectAsState(viewModel.uiStateFlow, composerImpl)
    val titleState = StateUtils.collectAsState(viewModel.titleFlow, composerImpl)
    val analytics = composerImpl.consume(AnalyticsLocals.LocalAnalyticsService) as AnalyticsService
    // These casts require the flows to hold a ProductListUiState and a String and canLoadMoreState
    // to hold a Boolean; any other value fails with a ClassCastException here.
    val uiState = uiStateState.getValue() as ProductListUiState
    val title = titleState.getValue() as String
    val canLoadMore = viewModel.canLoadMoreState.getValue() as Boolean
    val onPagination = PaginationTrigger(viewModel)
    val onBackClick = BackClickReference(viewModel)
    val onAccountClick = AccountClickReference(viewModel)
    val onProductClick = ProductClickReference(viewModel)
    val onAddToWishlist = AddToWishlistLambda(analytics, viewModel)
    val onRemoveFromWishlist = RemoveFromWishlistLambda(analytics, viewModel)
    val onPromoTermsApplyClick = PromoTermsApplyReference(viewModel)
    val onPromoCopyCodeClick = PromoCopyCodeReference(viewModel)
    val onSortClick = SortTabClickLambda(viewModel, onSortTabClick)
    val onFilterClick = FilterTabClickLambda(viewModel, onFilterTabClick)
    PlpScreen(
        uiState, title, canLoadMore, viewModel.isLoadingMoreProductsFlow, onPagination, onBackClick, onAccountClick,
        onProductClick, onAddToWishlist, onRemoveFromWishlist, onPromoTermsApplyClick, onPromoCopyCodeClick,
        onSortClick, onFilterClick, composerImpl, 4096, 0
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PlpRouteRestart(viewModel, onSortTabClick, onFilterTabClick, changed)
    }
}

/**
 * Builds the message for one out-of-range position: a negative index is reported first; otherwise
 * a negative size throws IllegalArgumentException instead of returning; otherwise the index
 * exceeds size. Example: (7, 5, "end index") formats the greater-than template with "end index", 7
 * and 5.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return ComposeHelpers.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(TextHelpers.withPrefix(size, "negative size: "))
    }
    return ComposeHelpers.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * Hosts the listing navigation inside a modal bottom sheet layout. When viewModel is omitted, bit
 * 1 of defaults, it is obtained through LocalViewModelStoreOwner, failing with
 * IllegalStateException when no owner is provided and using the owner's default creation extras
 * when it has them. A nav controller is remembered, a bottom sheet navigator built once around a
 * hidden sheet state is added to it on every composition, and the content lambda receives the
 * controller and the resolved view model.
 */
fun PlpNavigationHost(viewModel: PlpViewModel?, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-62432753)
    val viewModelDefault = defaults and 1
    val resolvedViewModel: PlpViewModel?
    if (viewModelDefault == 1 &&
        ((if (viewModelDefault != 0) changed or 2 else changed) and 0xb) == 2 &&
        composerImpl.isSkipping()
    ) {
        composerImpl.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        composerImpl.startDefaults()
        // When bit 0 of changed is set and the composer reports the defaults as still valid, the
        // defaults group is skipped and viewModel is used as passed rather than looked up again.
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else if (viewModelDefault != 0) {
            composerImpl.startReplaceableGroup(1890788296)
            val owner = LocalViewModelStoreOwner.current(composerImpl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = ComposeHelpers.viewModelFactory(owner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultCreationExtras()
            } else {
                EmptyExtras.instance
            }
            val created = ScreenHelpers.viewModel(PlpViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.end(false)
            composerImpl.end(false)
            resolvedViewModel = created as PlpViewModel
        } else {
            resolvedViewModel = viewModel
        }
        composerImpl.endDefaults()
        val navController = ComposeUtils.rememberNavController(arrayOf<Navigator>(), composerImpl)
        composerImpl.startReplaceableGroup(-1053217086)
        val spring = SpringSpec(0.0f, 0.0f, null, 7, null)
        val sheetState = SheetStateKt.rememberSheetState(SheetValue.Hidden, spring, false, composerImpl, 12)
        composerImpl.startReplaceableGroup(1428844590)
        var value = composerImpl.rememberedValue()
        if (value === ComposerCompanion.Empty) {
            value = BottomSheetNavigator(sheetState)
            composerImpl.updateRememberedValue(value)
        }
        val bottomSheetNavigator = value as BottomSheetNavigator
        composerImpl.end(false)
        composerImpl.end(false)
        navController.navigatorProvider.addNavigator(bottomSheetNavigator)
        val cornerRadius = 16f
        ComposeUtils.modalBottomSheetLayout(
            bottomSheetNavigator, null, CornerShapes.roundedCorners(cornerRadius, cornerRadius, 0.0f, 12),
            0.0f, 0L, 0L, 0L,
            ComposableLambdas.composableLambda(composerImpl, -1695717196, PlpNavHostContent(navController, resolvedViewModel)),
            composerImpl, BottomSheetNavigator.stableFlags or 0xc00000, 122
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PlpNavigationHostRestart(resolvedViewModel, changed, defaults)
    }
}

/**
 * Builds the rectangle whose top-left corner is the offset and whose right and bottom edges add
 * the size's width and height; offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60). Both
 * arguments are packed Long values read through Offset and Size.
 */
fun createRectFromOffsetAndSize(offset: Long, size: Long): Rect {
    val left = Offset.x(offset)
    val top = Offset.y(offset)
    val offsetX = Offset.x(offset)
    val right = Size.width(size) + offsetX
    val offsetY = Offset.y(offset)
    val bottom = Size.height(size) + offsetY
    return Rect(left, top, right, bottom)
}

/**
 * Shows carousel items in a lazy row with its own remembered list state, 8 spacing between tiles
 * and a snapping fling behavior built from that state. Each tile gets the given width, height and
 * click callback through CarouselRowContent. Only the contentPadding flags, the third slot, are
 * forwarded, and they land in the lazy row's own third slot, where contentPadding is passed.
 */
fun CarouselRow(
    carouselItems: List<*>,
    onItemClick: (Any?) -> Unit,
    contentPadding: PaddingValues,
    itemHeight: Int,
    itemWidth: Int,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(2115143365)
    val listState = LazyListStates.rememberLazyListState(composerImpl)
    val spacing = 8f
    val arrangement = Arrangements.spacedBy(spacing)
    val snapPosition = SnapPositionLambda(5)
    val flingBehavior = SnapFling.rememberSnapFlingBehavior(SnapLayoutInfoProvider(listState, snapPosition), composerImpl)
    LazyLists.lazyRow(
        androidx.compose.foundation.layout.a.n(Modifier.Companion, 0.0f, spacing, 1), listState, contentPadding, false,
        arrangement, null, flingBehavior, false,
        CarouselRowContent(carouselItems, onItemClick, itemWidth, itemHeight),
        composerImpl, (changed and 0x380) or 0x6006, 168
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = CarouselRowRestart(carouselItems, onItemClick, contentPadding, itemHeight, itemWidth, changed)
    }
}

/**
 * Draws a row holding a checkbox inside a box and, beside it, a column with the name, bold while
 * checked. The skip check compares name, checked and onClick; 146 is 2 + 16 + 128, all three
 * unchanged. The nested layouts open row, box, column; the box is ended before the column starts,
 * and the column then the row are ended at the close, so each endContent matches the innermost
 * open layout.
 */
fun CheckboxRow(name: String, checked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(6394101)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(name)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(checked)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val centerVertically = Alignments.CenterVertically
        val modifierCompanion = Modifier.Companion
        val rowModifier = androidx.compose.foundation.layout.c.c(
            androidx.compose.foundation.layout.a.l(modifierCompanion, 12f), 1.0f
        )
        composerImpl.startReplaceableGroup(693286680)
        val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val constructor = ComposeNodeFunctions.Constructor
        val rowContent = ComposeUtils.materializerOf(rowModifier)
        // The applier check is done once and its result reused for the box and column nodes below.
        val validApplier = composerImpl.applier is Applier
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeFunctions.SetMeasurePolicy
        Updater.set(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeNodeFunctions.SetResolvedCompositionLocals
        Updater.set(composerImpl, rowLocals, setLocals)
        val setKeyHash = ComposeNodeFunctions.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            LayoutNodeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        LayoutNodeHelpers.startContent(0, rowContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        val boxModifier = androidx.compose.foundation.layout.c.h(modifierCompanion, 32f)
        composerImpl.startReplaceableGroup(733328855)
        val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TopStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxContent = ComposeUtils.materializerOf(boxModifier)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, boxPolicy, setMeasurePolicy)
        Updater.set(composerImpl, boxLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            LayoutNodeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        LayoutNodeHelpers.startContent(0, boxContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        val checkboxModifier = CoroutineLauncher.scale(modifierCompanion, 1.6f)
        val checkboxColors = CheckboxDefaults.colors(ColorTokens.primary, ColorTokens.neutral, composerImpl, 4)
        // Dropping the name slot makes checked and onClick the first two slots, matching
        // Checkbox's first two parameters; 0x180 fills its third slot, the modifier.
        val shifted = dirty shr 3
        CheckboxKt.Checkbox(
            checked, onClick, checkboxModifier, false, null, checkboxColors, composerImpl,
            (shifted and 0xe) or 0x180 or (shifted and 0x70), 24
        )
        LayoutNodeHelpers.endContent(composerImpl, false, true, false, false)
        val columnModifier = androidx.compose.foundation.layout.a.p(modifierCompanion, 16f, 4f, 0.0f, 0.0f, 12)
        composerImpl.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnContent = ComposeUtils.materializerOf(columnModifier)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, columnPolicy, setMeasurePolicy)
        Updater.set(composerImpl, columnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            LayoutNodeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        LayoutNodeHelpers.startContent(0, columnContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        val weight = if (checked) FontWeight.Bold else FontWeight.Normal
        TextKt.Text(
            name, null, 0L, TextSizes.bodySize, null, weight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composerImpl, dirty and 0xe, 0, 131030
        )
        LayoutNodeHelpers.endContent(composerImpl, false, true, false, false)
        LayoutNodeHelpers.endContent(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = CheckboxRowRestart(name, checked, onClick, changed)
    }
}

// Shows the promo banner once the grid is scrolled past its first row.
fun PromoBannerOverlay(
    state: ProductListState,
    firstVisibleIndex: Int,
    columns: Int,
    onPromoTermsApplyClick: (Any?) -> Unit,
    onPromoCopyCodeClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-2117889862)
    // Nothing is drawn without a promo. With columns 2, first visible indices 0 and 1 belong to
    // the first row, so the banner appears from index 2 on. The restart block is installed either
    // way, so a later change to either input can show or hide the banner.
    if (state.promo != null && firstVisibleIndex >= columns) {
        SpacerFunctions.elevatedBox(
            null, null, 0L, 0L, null, 2,
            ComposableLambdas.composableLambda(
                composerImpl, -1125826621,
                PromoBannerContent(state, onPromoTermsApplyClick, onPromoCopyCodeClick)
            ),
            composerImpl, 1769472, 31
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PromoBannerOverlayRestart(
            state, firstVisibleIndex, columns, onPromoTermsApplyClick, onPromoCopyCodeClick, changed
        )
    }
}

/**
 * Places the sort and filter tabs at the bottom center of the enclosing box with padding. The
 * receiver takes the first flag slot, so shifting the dirty mask by 3 moves the two callback slots
 * into the first two slots of sortFilterTabs, where the callbacks are passed.
 */
fun BoxScope.SortFilterBar(onSortTabClick: () -> Unit, onFilterClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1970263500)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSortTabClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onFilterClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val horizontalPadding = 24f
        val padding = androidx.compose.foundation.layout.a.p(
            Modifier.Companion, horizontalPadding, 0.0f, horizontalPadding, 12f, 2
        )
        val aligned = this.align(padding, Alignments.BottomCenter)
        val shifted = dirty shr 3
        ComposeHelpers.sortFilterTabs(
            onSortTabClick, onFilterClick, aligned, composerImpl, (shifted and 0xe) or (shifted and 0x70), 0
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SortFilterBarRestart(this, onSortTabClick, onFilterClick, changed)
    }
}

/**
 * Draws one selectable segment: primary fill with surface-colored text when selected, surface fill
 * with onSurface text otherwise, at a minimum size, with a toggleable modifier built from
 * ToggleableFactory. Skipping requires label, selected and onSelected all unchanged, 146 being 2 +
 * 16 + 128.
 */
fun ToggleOption(label: String, selected: Boolean, onSelected: (Any?) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(122971767)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(selected)) 32 else 16)
    }
    val fullDirty = if ((changed and 0x380) == 0) {
        dirty or (if (composerImpl.changedInstance(onSelected)) 256 else 128)
    } else {
        dirty
    }
    if ((fullDirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val background = if (selected) ColorTokens.primary else ColorTokens.surface
        val textColor = if (selected) ColorTokens.surface else ColorTokens.onSurface
        val verticalAlignment = Alignments.Bottom
        val arrangement = Arrangements.Center
        val modifierCompanion = Modifier.Companion
        val minSize = ToggleDimens.minSize
        val backgroundModifier = androidx.compose.foundation.a.a(
            androidx.compose.foundation.layout.c.d(
                androidx.compose.foundation.layout.c.l(modifierCompanion, minSize), minSize
            ),
            background, RectangleShapes.RectangleShape
        )
        composerImpl.startReplaceableGroup(-36996400)
        // The value-change wrapper around onSelected is rebuilt only when the onSelected slot
        // reads changed (256); an unknown slot was already compared above, so its result is in
        // fullDirty.
        val callbackChanged = (fullDirty and 0x380) == 256
        var value = composerImpl.rememberedValue()
        if (callbackChanged || value === ComposerCompanion.Empty) {
            value = ToggleValueChange(onSelected)
            composerImpl.updateRememberedValue(value)
        }
        val onValueChange = value as Function1<*, *>
        composerImpl.end(false)
        val toggleModifier = ModifierUtils.composed(
            backgroundModifier, InspectorInfos.NoInspectorInfo,
            ToggleableFactory(selected, true, null, onValueChange)
        )
        composerImpl.startReplaceableGroup(693286680)
        val rowPolicy = RowMeasure.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val constructor = ComposeNodeFunctions.Constructor
        val rowContent = ComposeUtils.materializerOf(toggleModifier)
        if (composerImpl.applier !is Applier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, rowPolicy, ComposeNodeFunctions.SetMeasurePolicy)
        Updater.set(composerImpl, localMap, ComposeNodeFunctions.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNodeFunctions.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            LayoutNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        LayoutNodeHelpers.startContent(0, rowContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        TextKt.Text(
            label, androidx.compose.foundation.layout.a.l(modifierCompanion, 4f), textColor, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (fullDirty and 0xe) or 0x30, 0, 131064
        )
        LayoutNodeHelpers.endContent(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ToggleOptionRestart(label, selected, onSelected, changed)
    }
}

/**
 * Draws the options side by side in one row sized by IntrinsicSize.Min, with a vertical divider
 * before every option except the first. The selected value is remembered state seeded with the
 * first option, so an empty list throws on first composition and a later change to the list does
 * not reset the selection. Selection compares toString() of the option and of the selected value
 * after lowercasing with Locale.ROOT, so options Grid and grid would both show as selected.
 */
fun ToggleGroup(toggleStates: List<*>, onToggleChange: (Any?) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1571857809)
    composerImpl.startReplaceableGroup(50897059)
    var value = composerImpl.rememberedValue()
    if (value === ComposerCompanion.Empty) {
        value = StateUtils.mutableStateOf(toggleStates.get(0))
        composerImpl.updateRememberedValue(value)
    }
    val selectedState = value as MutableState<Any?>
    composerImpl.end(false)
    val rowModifier = androidx.compose.foundation.layout.a.h(Modifier.Companion, IntrinsicSize.Min)
    composerImpl.startReplaceableGroup(693286680)
    val start = Arrangements.Start
    val rowPolicy = RowMeasure.rowMeasurePolicy(start, Alignments.CenterVertically, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap()
    val constructor = ComposeNodeFunctions.Constructor
    val rowContent = ComposeUtils.materializerOf(rowModifier)
    if (composerImpl.applier !is Applier) {
        ComposeHelpers.invalidApplier()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    Updater.set(composerImpl, rowPolicy, ComposeNodeFunctions.SetMeasurePolicy)
    Updater.set(composerImpl, localMap, ComposeNodeFunctions.SetResolvedCompositionLocals)
    val setKeyHash = ComposeNodeFunctions.SetCompositeKeyHash
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        LayoutNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    LayoutNodeHelpers.startContent(0, rowContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
    toggleStates.forEachIndexed { index, option ->
        composerImpl.startReplaceableGroup(499392151)
        if (index != 0) {
            SpacerFunctions.verticalDivider(
                androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.c.b, 1f),
                0L, 0.0f, 0.0f, composerImpl, 6, 14
            )
        }
        composerImpl.end(false)
        val optionText = option.toString()
        val selectedText = selectedState.getValue().toString()
        val locale = Locale.ROOT
        val selectedLower = selectedText.lowercase(locale)
        val optionLower = option.toString().lowercase(locale)
        // Each ToggleOption gets changed 0, so it compares all its arguments itself; clicks go
        // through ToggleClick, which holds the option, the group callback and the selection state.
        ToggleOption(
            optionText, selectedLower == optionLower, ToggleClick(option, onToggleChange, selectedState),
            composerImpl, 0
        )
    }
    LayoutNodeHelpers.endContent(composerImpl, false, true, false, false)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ToggleGroupRestart(toggleStates, onToggleChange, changed)
    }
}

/**
 * Shows one inspiration item in a clickable card that calls onClick, its content coming from
 * BeInspiredItemCardContent. The onClick flags are shifted from this function's second slot into
 * the card's first, where onClick is passed.
 */
fun BeInspiredCard(item: BeInspiredItem, onClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-776345447)
    SpacerFunctions.clickableCard(
        onClick, null, false, null, 0L, 0L, null, 2, null,
        ComposableLambdas.composableLambda(composerImpl, -336169504, BeInspiredItemCardContent(item)),
        composerImpl, ((changed shr 3) and 0xe) or 0x30c00000, 382
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = BeInspiredCardRestart(item, onClick, changed)
    }
}

/**
 * Lays out the product grid and its overlays in a Box: the lazy vertical grid first, then the
 * promo banner overlay and the sort and filter bar, which are composed after the grid and so drawn
 * above it. A derived shouldLoadMore state built from canLoadMore, the grid state and the list
 * state keys a launched effect that runs LoadMoreEffect with the loading flow and onPagination. A
 * column count derived from the screen width and tile width is shared with the grid content and
 * the promo overlay.
 */
fun ProductGrid(
    state: ProductListState,
    canLoadMore: Boolean,
    isLoadingMoreProductsFlow: StateFlow,
    onPagination: () -> Unit,
    onProductClick: (Any?, Any?) -> Unit,
    onAddToWishlist: (Any?) -> Unit,
    onRemoveFromWishlist: (Any?) -> Unit,
    onPromoTermsApplyClick: (Any?) -> Unit,
    onPromoCopyCodeClick: (Any?) -> Unit,
    onSortTabClick: () -> Unit,
    onFilterTabClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1122300591)
    val screenWidth = (composerImpl.consume(AndroidCompositionLocals.LocalConfiguration) as Configuration).screenWidthDp.toFloat()
    composerImpl.startReplaceableGroup(-412280817)
    val widthChanged = composerImpl.changedFloat(screenWidth)
    var value = composerImpl.rememberedValue()
    // The column count is floor(screenWidthDp / tileWidth), recomputed whenever the width changes
    // and otherwise read back from memory; for example a 400 dp width with 160 dp tiles gives
    // floor(2.5) = 2.
    if (!widthChanged) {
        if (value === ComposerCompanion.Empty) {
            value = floor((screenWidth / ProductTileDefaults.tileWidth).toDouble()).toFloat().toInt()
            composerImpl.updateRememberedValue(value)
        }
    } else {
        value = floor((screenWidth / ProductTileDefaults.tileWidth).toDouble()).toFloat().toInt()
        composerImpl.updateRememberedValue(value)
    }
    val columns = (value as Number).toInt()
    composerImpl.end(false)
    val gridState = LazyGridStates.rememberLazyGridState(composerImpl)
    composerImpl.startReplaceableGroup(-412275742)
    // The derived state is rebuilt when canLoadMore or the state instance changes, because its
    // lambda captures both; the grid state is remembered and stays the same instance.
    val loadInputsChanged = composerImpl.changedBoolean(canLoadMore) or composerImpl.changed(state)
    var derived = composerImpl.rememberedValue()
    val empty = ComposerCompanion.Empty
    if (loadInputsChanged || derived === empty) {
        derived = StateUtils.derivedStateOf(ShouldLoadMoreLambda(canLoadMore, gridState, state))
        composerImpl.updateRememberedValue(derived)
    }
    val shouldLoadMore = derived as State<Any?>
    composerImpl.end(false)
    // Keying the effect on the current shouldLoadMore value restarts LoadMoreEffect each time that
    // value changes.
    Effects.launchedEffect(
        composerImpl, shouldLoadMore.getValue(),
        LoadMoreEffect(shouldLoadMore, isLoadingMoreProductsFlow, onPagination, null)
    )
    val fillMaxSize = androidx.compose.foundation.layout.c.c
    composerImpl.startReplaceableGroup(733328855)
    val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TopStart, false, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap()
    val constructor = ComposeNodeFunctions.Constructor
    val boxContent = ComposeUtils.materializerOf(fillMaxSize)
    if (composerImpl.applier !is Applier) {
        ComposeHelpers.invalidApplier()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    Updater.set(composerImpl, boxPolicy, ComposeNodeFunctions.SetMeasurePolicy)
    Updater.set(composerImpl, localMap, ComposeNodeFunctions.SetResolvedCompositionLocals)
    val setKeyHash = ComposeNodeFunctions.SetCompositeKeyHash
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        LayoutNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    LayoutNodeHelpers.startContent(0, boxContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
    val boxScope = androidx.compose.foundation.layout.b.a
    val tileWidth = ProductTileDefaults.tileWidth
    // Adaptive cells with a minimum width of tileWidth, 4 padding around the content and 8 spacing
    // on both axes.
    val cells = AdaptiveCells(tileWidth, null)
    val contentPadding = androidx.compose.foundation.layout.a.a(4f)
    val spacing = 8f
    val horizontalSpacing = Arrangements.spacedBy(spacing)
    val verticalSpacing = Arrangements.spacedBy(spacing)
    val gridContent = ProductGridContent(
        state, columns, canLoadMore, onProductClick, onAddToWishlist, onRemoveFromWishlist,
        onPromoTermsApplyClick, onPromoCopyCodeClick
    )
    LazyGrids.lazyVerticalGrid(
        cells, null, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false,
        gridContent, composerImpl, 1772544, 402
    )
    composerImpl.startReplaceableGroup(605387644)
    var indexValue = composerImpl.rememberedValue()
    if (indexValue === empty) {
        // Remembered once without keys; the lambda reads the grid state, so the derived value
        // follows scrolling while readers recompose only when the index itself changes.
        indexValue = StateUtils.derivedStateOf(FirstVisibleIndexLambda(gridState))
        composerImpl.updateRememberedValue(indexValue)
    }
    val firstVisibleState = indexValue as State<Any?>
    composerImpl.end(false)
    val firstVisibleIndex = (firstVisibleState.getValue() as Number).toInt()
    // Re-packs ProductGrid's flags: shifting by 12 moves onPromoTermsApplyClick, bits 22-24, and
    // onPromoCopyCodeClick, bits 25-27, to bits 10-15, the overlay's fourth and fifth slots, and 8
    // goes in the state slot.
    val shifted = changed shr 12
    PromoBannerOverlay(
        state, firstVisibleIndex, columns, onPromoTermsApplyClick, onPromoCopyCodeClick, composerImpl,
        (shifted and 0x1c00) or 8 or (shifted and 0xe000)
    )
    // For the bar, bits 28-30 of changed, onSortTabClick, move to bits 4-6 and the first slot of
    // changed1, onFilterTabClick, moves to bits 7-9, after 6 in the receiver slot.
    boxScope.SortFilterBar(
        onSortTabClick, onFilterTabClick, composerImpl,
        ((changed shr 24) and 0x70) or 6 or ((changed1 shl 6) and 0x380)
    )
    // Ends the Box content and this function's restart group in one call, returning the scope that
    // receives the restart block.
    val scope = LayoutNodeHelpers.endContentAndRestartGroup(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.block = ProductGridRestart(
            state, canLoadMore, isLoadingMoreProductsFlow, onPagination, onProductClick, onAddToWishlist,
            onRemoveFromWishlist, onPromoTermsApplyClick, onPromoCopyCodeClick, onSortTabClick, onFilterTabClick,
            changed, changed1
        )
    }
}

/**
 * Shows a centered column in the enclosing box: a 40-size search icon, a bold apology line, the
 * bold search term in the neutral color and a centered spelling hint, spaced 4 apart. An omitted
 * searchTerm, bit 1 of defaults, becomes the empty string, and the sign bit of defaults sets the
 * receiver slot without comparing it. The search term's flags are shifted from the second slot
 * into the Text's first, where the term is passed.
 */
fun BoxScope.NoResultsContent(searchTerm: String?, composer: Composer, changed: Int, defaults: Int) {
    var composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1680868429)
    var dirty: Int
    if ((Int.MIN_VALUE and defaults) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val termDefault = defaults and 1
    var resolvedTerm: String?
    if (termDefault != 0) {
        dirty = dirty or 0x30
        resolvedTerm = searchTerm
    } else if ((changed and 0x70) == 0) {
        resolvedTerm = searchTerm
        dirty = dirty or (if (composerImpl.changed(searchTerm)) 32 else 16)
    } else {
        resolvedTerm = searchTerm
    }
    if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (termDefault != 0) {
            resolvedTerm = ""
        }
        val centerHorizontally = Alignments.CenterHorizontally
        val arrangement = Arrangements.spacedBy(4f)
        val modifierCompanion = Modifier.Companion
        val columnModifier = androidx.compose.foundation.layout.a.n(
            this.align(modifierCompanion, Alignments.Center), 16f, 0.0f, 2
        )
        composerImpl.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(arrangement, centerHorizontally, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val constructor = ComposeNodeFunctions.Constructor
        val columnContent = ComposeUtils.materializerOf(columnModifier)
        if (composerImpl.applier !is Applier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, columnPolicy, ComposeNodeFunctions.SetMeasurePolicy)
        Updater.set(composerImpl, localMap, ComposeNodeFunctions.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNodeFunctions.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            LayoutNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        LayoutNodeHelpers.startContent(0, columnContent, SkippableUpdater.box(composerImpl), composerImpl, 2058660585)
        IconButtonKt.Icon(
            CommonUtilsKt.painterResource(composerImpl, DrawableIds.ic_search), null,
            androidx.compose.foundation.layout.c.h(modifierCompanion, 40f), 0L, composerImpl, 440, 8
        )
        val sorryText = ComposeUtils.stringResource(composerImpl, StringIds.sorry_we_couldn_t_find_anything_for)
        val bold = FontWeight.Bold
        TextKt.Text(
            sorryText, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 196608, 0, 131038
        )
        TextKt.Text(
            resolvedTerm, null, ColorTokens.neutral, 0L, null, bold, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composerImpl, ((dirty shr 3) and 0xe) or 0x30000, 0, 131034
        )
        val spellingText = ComposeUtils.stringResource(composerImpl, StringIds.please_check_the_spelling)
        val centered = TextAlign.box(TextAlign.Center)
        TextKt.Text(
            spellingText, null, 0L, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, null,
            composerImpl, 0, 0, 130558
        )
        LayoutNodeHelpers.endContent(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = NoResultsRestart(this, resolvedTerm, changed, defaults)
    }
}

/**
 * Shows a circular progress indicator sized 64 at the center of the enclosing box; the box scope
 * receiver is the only compared input, and the function skips when it reads unchanged.
 */
fun BoxScope.LoadingIndicator(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(206834486)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(this)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val size = androidx.compose.foundation.layout.c.h(Modifier.Companion, 64f)
        ProgressIndicatorKt.CircularProgressIndicator(
            this.align(size, Alignments.Center), 0L, 0.0f, 0L, 0, composerImpl, 0, 30
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = LoadingIndicatorRestart(this, changed)
    }
}

/**
 * Builds the top app bar with the title, a navigation icon calling onBackClick and actions calling
 * onAccountClick, each as its own composable lambda, using the window insets from
 * TopAppBarDefaults. 146 is 2 + 16 + 128: title and both callbacks unchanged.
 */
fun PlpTopBar(title: String, onBackClick: () -> Unit, onAccountClick: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1560668680)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackClick)) 32 else 16)
    }
    val fullDirty = if ((changed and 0x380) == 0) {
        dirty or (if (composerImpl.changedInstance(onAccountClick)) 256 else 128)
    } else {
        dirty
    }
    if ((fullDirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        TopAppBarKt.TopAppBar(
            ComposableLambdas.composableLambda(composerImpl, 2135516852, TopBarTitle(title)), null,
            ComposableLambdas.composableLambda(composerImpl, -1484290318, TopBarNavigationIcon(onBackClick)),
            ComposableLambdas.composableLambda(composerImpl, -1868541847, TopBarActions(onAccountClick)),
            TextHelpers.windowInsets(TopAppBarDefaults.instance, composerImpl), 0L, 0.0f, composerImpl, 3462, 98
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PlpTopBarRestart(title, onBackClick, onAccountClick, changed)
    }
}

/**
 * Renders one promo row with its message and code plus two click handlers, each remembered and
 * rebuilt when its own callback slot reads changed or the promo slot reads changed (4), since each
 * wrapper captures both the callback and the promo. Example: a new promo with the same callbacks
 * rebuilds both wrappers, while a new onCopyCodeClick alone rebuilds only the copy wrapper.
 */
fun PromoItem(
    promo: PromoState,
    onTermsApplyClick: (Any?) -> Unit,
    onCopyCodeClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1223943860)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(promo)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onTermsApplyClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCopyCodeClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val message = promo.message
        composerImpl.startReplaceableGroup(295237231)
        val promoFlags = dirty and 0xe
        val termsChanged = ((dirty and 0x70) == 32) or (promoFlags == 4)
        var termsValue = composerImpl.rememberedValue()
        if (termsChanged || termsValue === ComposerCompanion.Empty) {
            termsValue = PromoTermsClick(onTermsApplyClick, promo)
            composerImpl.updateRememberedValue(termsValue)
        }
        val onTerms = termsValue as Function0<*>
        composerImpl.end(false)
        composerImpl.startReplaceableGroup(295239852)
        val copyChanged = ((dirty and 0x380) == 256) or (promoFlags == 4)
        var copyValue = composerImpl.rememberedValue()
        if (copyChanged || copyValue === ComposerCompanion.Empty) {
            copyValue = PromoCopyClick(onCopyCodeClick, promo)
            composerImpl.updateRememberedValue(copyValue)
        }
        val onCopy = copyValue as Function0<*>
        composerImpl.end(false)
        ScreenHelpers.promoRow(message, promo.code, onTerms, onCopy, composerImpl, 0)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PromoItemRestart(promo, onTermsApplyClick, onCopyCodeClick, changed)
    }
}

/**
 * Draws one carousel tile sized width by height, with a surface-colored background in a 2-radius
 * rounded shape, a click handler built from the item and onClick, and an elevated surface around
 * CarouselTileContent. It skips only when item, onClick, height and width all read unchanged: 1170
 * is 2 + 16 + 128 + 1024.
 */
fun CarouselTile(item: CarouselItem, onClick: (Any?) -> Unit, height: Int, width: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(631539247)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(height)) 256 else 128)
    }
    val fullDirty = if ((changed and 0x1c00) == 0) {
        dirty or (if (composerImpl.changedInt(width)) 2048 else 1024)
    } else {
        dirty
    }
    if ((fullDirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val cornerRadius = 2f
        val sized = androidx.compose.foundation.layout.c.d(
            androidx.compose.foundation.layout.c.l(Modifier.Companion, width.toFloat()), height.toFloat()
        )
        val shape = CornerShapes.roundedAll(cornerRadius)
        SpacerFunctions.elevatedSurface(
            androidx.compose.foundation.a.d(
                androidx.compose.foundation.a.a(sized, ColorTokens.surface, shape), null,
                CarouselTileClick(item, onClick), 7
            ),
            cornerRadius,
            ComposableLambdas.composableLambda(composerImpl, -158678228, CarouselTileContent(item)),
            composerImpl, 30
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = CarouselTileRestart(item, onClick, height, width, changed)
    }
}

// Adds a grid item that spans the full line.
fun fullWidthItem(scope: LazyGridScope, content: ComposableLambdaImpl) {
    // Appends one interval holding a single item with a key from KeyLambda(null); when
    // FullLineSpanLambda.instance is null the default span is used and hasCustomSpans keeps its
    // value, otherwise the grid is flagged as having custom spans.
    val gridScope = scope as LazyGridScopeImpl
    val span = FullLineSpanLambda.instance
    val spanFunction = if (span != null) SpanLambda(span) else LazyGridScopeImpl.DefaultSpan
    val key = KeyLambda(null)
    val itemContent = ItemContentLambda(content)
    val composable = ComposableLambdaImpl(-34608120, true, itemContent)
    val interval = LazyGridIntervalContent(null, spanFunction, key, composable)
    gridScope.intervals.addInterval(1, interval)
    if (span != null) {
        gridScope.hasCustomSpans = true
    }
}

/**
 * Moves an RGB color space to another white point with the Bradford adaptation: the new transform
 * is adaptation · rgb.transform, so colors go through the old transform and are then carried from
 * the old white to the new one. Non-RGB models, and white points within isSameWhitePoint's 0.001
 * tolerance, return the input unchanged.
 */
fun adaptColorSpace(colorSpace: ColorSpace, whitePoint: OffsetFloats): ColorSpace {
    var result = colorSpace
    val adaptation = Adaptation.Bradford
    val model = result.model
    if (ColorModel.isSame(model, ColorModel.RgbModel)) {
        val rgb = result as Rgb
        val sourceWhitePoint = rgb.whitePoint
        if (!isSameWhitePoint(sourceWhitePoint, whitePoint)) {
            val destinationXyz = whitePoint.toXyz()
            val transform = multiplyMatrices(
                computeAdaptationMatrix(adaptation.transform, sourceWhitePoint.toXyz(), destinationXyz),
                rgb.transform
            )
            result = Rgb(rgb, transform, whitePoint)
        }
    }
    return result
}
