/*
 * Builds Compose screens for address entry, notification and Google consent onboarding, colour
 * picking and the credit application, plus helpers for layout bounds, packed constraints, packed
 * text units and navigation graphs. Route-level functions read view-model state flows and pass
 * plain values and handler objects down to stateless content functions; for example
 * AddressSearchRoute feeds AddressSearchScreen, and ManualAddressScreen goes through
 * ManualAddressForm to ManualAddressContent. Several functions take a composer and an Int bit
 * field directly. They fill in three-bit fields for parameters the caller left at zero, take a
 * skip branch only when those fields match fixed values, and finally store a lambda holding their
 * arguments on the object returned by composerImpl.x(). Constraint helpers validate four bounds
 * and pack them into a Long through createConstraints, while packUnitValue packs a float with a
 * unit value in the high bits.
 */
@file:JvmName("AddressFormFunctions")

package com.raltevo.android.vhbuildertools.address2

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.node.Owner
import androidx.navigation.compose.ComposeNavGraphNavigator
import coil.EventListener
import com.google.firebase.Firebase
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.onboarding.ContinueButtonLambda
import com.raltevo.android.vhbuildertools.onboarding.FinishActivityLambda
import com.raltevo.android.vhbuildertools.onboarding.LaunchNotificationPermissionLambda
import com.raltevo.android.vhbuildertools.onboarding.OnboardingImageLambda
import com.raltevo.android.vhbuildertools.onboarding.OnboardingStrings
import com.raltevo.android.vhbuildertools.onboarding.PermissionContentLambda
import com.raltevo.android.vhbuildertools.onboarding.PermissionResultLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.e3.s
import com.raltevo.android.vhbuildertools.forms.ProductTextField
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.lookup.PostcodeLookupAddress
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.search.showAddressSearchResults
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.TextSizes
import com.raltevo.android.vhbuildertools.ui.Drawables
import com.raltevo.android.vhbuildertools.ui.TextButton
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.NavHostEngine
import uk.co.ralvavio.nbrownapp.utils.Address
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.analytics.LocalAnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent
import com.raltevo.android.vhbuildertools.components.ErrorBanner
import com.raltevo.android.vhbuildertools.credit.R
import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationError
import com.raltevo.android.vhbuildertools.creditapplication2.ErrorColors
import com.raltevo.android.vhbuildertools.destinations.DestinationContent
import com.raltevo.android.vhbuildertools.engine.ArgumentList
import com.raltevo.android.vhbuildertools.engine.DeepLinkList
import com.raltevo.android.vhbuildertools.engine.NavGraphRegistry
import com.raltevo.android.vhbuildertools.manualcomposables.ManualComposableCall
import com.raltevo.android.vhbuildertools.semantics.DestinationStyleRegistry
import com.raltevo.android.vhbuildertools.unit.textUnitOf as packedTextUnit
import com.raltevo.android.vhbuildertools.swatch.ColourListRow
import com.raltevo.android.vhbuildertools.text.StringFormatter
import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf
import kotlin.ranges.coerceIn
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltevo.android.vhbuildertools.changeaddress.AddAddressFormState
import com.raltevo.android.vhbuildertools.changeaddress.AddressFieldSlots
import com.raltevo.android.vhbuildertools.changeaddress.AddressLookupViewModel
import com.raltevo.android.vhbuildertools.changeaddress.AddressQueryChangeHandler
import com.raltevo.android.vhbuildertools.changeaddress.FullNameChangeHandler
import com.raltevo.android.vhbuildertools.changeaddress.NavigateToAddressesAction
import com.raltevo.android.vhbuildertools.changeaddress.SearchResultSelectedHandler
import com.raltevo.android.vhbuildertools.composeui.collectAsStateFromStateFlow
import com.raltevo.android.vhbuildertools.destinations.ArgumentList as DestinationsArgumentList
import com.raltevo.android.vhbuildertools.destinations.DeepLinkList as DestinationsDeepLinkList
import com.raltevo.android.vhbuildertools.destinations.NavGraphBuilderWrapper
import com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults as helpersShowAddressSearchResults
import com.raltevo.android.vhbuildertools.imageloader.DefaultFactory
import com.raltevo.android.vhbuildertools.imageloader.DiskCacheProvider
import com.raltevo.android.vhbuildertools.imageloader.ImageLoaderBuilder
import com.raltevo.android.vhbuildertools.imageloader.MemoryCacheFactory
import com.raltevo.android.vhbuildertools.layout2.LayoutTreeHelpers
import com.raltevo.android.vhbuildertools.lazylayout.ItemProvider
import com.raltevo.android.vhbuildertools.producttile.ProductTextField as ProducttileProductTextField
import androidx.compose.foundation.layout.Spacer as ScreensSpacer
import com.raltevo.android.vhbuildertools.unit.ConstraintsInts
import com.raltevo.android.vhbuildertools.unit.NodeKey
import com.google.firebase.FirebaseApp
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement as Material3LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text as Material3Text
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.bottomsheet3.BackIconButton
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.logging.CrashlyticsKeyLogger
import com.raltevo.android.vhbuildertools.logging.LogSeverity
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import kotlin.ranges.coerceAtLeast
import android.content.res.Resources
import android.view.MotionEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.raltevo.android.vhbuildertools.a2.e
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoUiState
import com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoViewModel
import com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationTitleContent
import com.raltevo.android.vhbuildertools.creditapplication2.CreditLimitContent
import com.raltevo.android.vhbuildertools.creditapplication2.CreditLimitEvent
import com.raltevo.android.vhbuildertools.creditapplication2.CreditLimitEventHandler
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.helpers.observeResults
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.foundation.x
import com.raltevo.android.vhbuildertools.screenevents.ScreenEvents
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.shop2.ExitBottomSheetResultRecipient
import com.raltevo.android.vhbuildertools.shop2.ResultBackNavigator
import com.raltevo.android.vhbuildertools.swatch.Colour
import com.raltevo.android.vhbuildertools.swatch.ColourSheetContent
import com.raltevo.android.vhbuildertools.modifier.a
import com.raltevo.android.vhbuildertools.address2.GlaMaskerCalls as GlaMaskerKt
import com.raltevo.android.vhbuildertools.credit2.k5
import com.raltevo.android.vhbuildertools.credit2.l5
import com.raltevo.android.vhbuildertools.p7.e3
import com.raltevo.android.vhbuildertools.p7.y1
import androidx.compose.foundation.Image
import androidx.compose.material.Divider
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import com.raltevo.android.vhbuildertools.credit2.CreditCardFormData
import com.raltevo.android.vhbuildertools.credit2.DateError
import com.raltevo.android.vhbuildertools.components.TextLinkButton
import com.raltevo.android.vhbuildertools.components.dateOfBirthSection
import com.raltevo.android.vhbuildertools.components.imageModelFromPath
import com.raltevo.android.vhbuildertools.p00.ConsentResultHandler
import com.raltevo.android.vhbuildertools.p00.ConsentViewModel
import com.raltevo.android.vhbuildertools.consentanalytics.ConsentEvents
import com.raltevo.android.vhbuildertools.imageloading.rememberPainterFor
import com.ramcosta.composedestinations.spec.NavGraphSpec as NavgraphNavGraph
import com.raltevo.android.vhbuildertools.navhost.NavControllerEffect
import com.raltevo.android.vhbuildertools.navigator.Navigator as NavigatorNavigator
import com.raltevo.android.vhbuildertools.navregistry.GraphLifecycleObserver
import com.raltevo.android.vhbuildertools.navregistry.NavGraphRegistry as NavregistryNavGraphRegistry
import com.raltevo.android.vhbuildertools.resources.R as ResourcesR
import com.raltevo.android.vhbuildertools.textstyles.linkTextStyle
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.theme.AppTypography
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior as SnapFlingBehavior
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.helpers.c
import com.raltevo.android.vhbuildertools.s0.z1
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import com.raltevo.android.vhbuildertools.components.MessageBanner
import com.raltevo.android.vhbuildertools.components.PrimaryButton
import com.raltevo.android.vhbuildertools.manualaddress.AddressSelectedHandler
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressComposables
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressErrorsContent
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressFlatNumberChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressFormContent
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressHouseNameChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressHouseNumberChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressLine1Change
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressLine2Change
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressPostcodeChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressTownChange
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressUiState
import com.raltevo.android.vhbuildertools.manualaddress.ManualAddressViewModel
import com.raltevo.android.vhbuildertools.manualaddress.UseThisAddressClickAction
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import com.raltevo.android.vhbuildertools.screenenvironment.LocalScreenEnvironment
import com.raltevo.android.vhbuildertools.shop2.e as Shop2e

/**
 * Builds the notification-permission onboarding screen. A bit field is derived from i and
 * imagePath; unless the skip branch is taken, it reads the current activity, keeps one
 * MutableState<Long> across passes, gets a permission state from k40.h.P with a
 * PermissionResultLambda, and hands imagePath, the granted flag and two callbacks to
 * PermissionContent. Afterwards an OnboardingImageLambda is stored so the function can be run
 * again with the same arguments.
 */
fun PermissionImage(imagePath: String, composer: com.raltevo.android.vhbuildertools.j1.p?, i: Int) {
    var temporalKey: Int
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(1245482211)
    // When the 0xe field of i is zero, it is filled with 4 or 2 depending on
    // composerImpl.g(imagePath) and ORed with i; otherwise i is used unchanged. Example: i = 0 and
    // g returning false gives temporalKey = 2.
    if ((i and 0xe) == 0) {
        temporalKey = (if (composerImpl.g(imagePath)) {
            4
        } else {
            2
        }) or i
    } else temporalKey = i
    // Mask 0xb keeps bits 0, 1 and 3, so only a field value of 2 matches. With temporalKey = 2 the
    // result is 2 and the skip branch needs D() to be true. With temporalKey = 4 the result is 0,
    // so the body always runs.
    if ((temporalKey and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        com.raltevo.android.vhbuildertools.j1.x.a
        observeEvent(com.raltevo.android.vhbuildertools.events.PermissionScreenEvent.INSTANCE, null, composerImpl, 6, 2)
        val res = composerImpl.m(com.raltevo.android.vhbuildertools.r2.m2.b)
        // activity is null whenever the value read from r2.m2.b is not an Activity, and both
        // PermissionResultLambda and FinishActivityLambda then receive null.
        val activity = if (res is Activity) res else null
        composerImpl.X(774511794)
        // A new state initialised to Long.MAX_VALUE is built and passed to j0 only when M()
        // returns the j1.o.b object. On every other pass the value returned by M() is cast and
        // reused, so the same MutableState survives between passes.
        var nextSlotForCache = composerImpl.M()
        val anonymousBlock = com.raltevo.android.vhbuildertools.j1.o.b
        if (nextSlotForCache == anonymousBlock) {
            nextSlotForCache = com.raltevo.android.vhbuildertools.lf.f.J(Long.MAX_VALUE)
            composerImpl.j0(nextSlotForCache)
        }
        // This one MutableState<Long> is given to both PermissionResultLambda and
        // LaunchNotificationPermissionLambda, so the two lambdas read and write a shared value.
        val updatedMutableState2 = nextSlotForCache as MutableState<Long>
        composerImpl.v(false)
        val rememberedPermissionState = com.raltevo.android.vhbuildertools.k40.h.P(PermissionResultLambda(activity, updatedMutableState2), composerImpl, 0)
        val permissionStatus = rememberedPermissionState.d.getValue() as com.raltevo.android.vhbuildertools.pd.i
        // isGranted is true only when the status equals pd.h.a. Any other status value makes
        // PermissionContent show the enable prompt instead of the enabled message.
        val isGranted = permissionStatus == com.raltevo.android.vhbuildertools.pd.h.a
        composerImpl.X(774529459)
        // The launcher lambda is rebuilt when g(rememberedPermissionState) is true or when M()
        // returns j1.o.b. A new permission state object therefore gets a lambda bound to it, and
        // an unchanged one keeps the stored lambda.
        val hasOnBoardingState = composerImpl.g(rememberedPermissionState)
        var nextSlotForCache2 = composerImpl.M()
        if (hasOnBoardingState || nextSlotForCache2 == anonymousBlock) {
            nextSlotForCache2 = LaunchNotificationPermissionLambda(rememberedPermissionState, updatedMutableState2)
            composerImpl.j0(nextSlotForCache2)
        }
        @Suppress("UNCHECKED_CAST")
        val launchNotificationPermissionLambda = nextSlotForCache2 as Function0<Unit>
        composerImpl.v(false)
        // Only the imagePath field (temporalKey and 0xe) is forwarded. The isGranted and callback
        // fields reach PermissionContent as zero, so PermissionContent runs its own checks on
        // those three parameters.
        PermissionContent(imagePath, isGranted, launchNotificationPermissionLambda, FinishActivityLambda(activity), composerImpl, temporalKey and 0xe)
    }
    val endRestartGroup = composerImpl.x()
    // The stored lambda gets the original i, not temporalKey, so a rerun starts the bit checks
    // again from the caller's value.
    if (endRestartGroup != null) {
        val onBoardingImageLambda = OnboardingImageLambda(imagePath, i)
        endRestartGroup.d = onBoardingImageLambda
    }
}

/**
 * Lays out a column with the image for imagePath, cropped and given the remaining height, then
 * either the enable prompt or the enabled message, chosen by isGranted. Each parameter has a
 * three-bit field: imagePath at 0xe, isGranted at 0x70, onPermissionRequestClick at 0x180 and
 * onContinueClick at 0x1c00. Each field is filled from a check on the argument only when i leaves
 * it at zero.
 */
fun PermissionContent(imagePath: String, isGranted: Boolean, onPermissionRequestClick: Function0<Unit>, onContinueClick: Function0<Unit>, composer: com.raltevo.android.vhbuildertools.j1.p?, i: Int) {
    var bitField01: Int
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(2123103471)
    if ((i and 0xe) == 0) {
        bitField01 = (if (composerImpl.g(imagePath)) {
            4
        } else {
            2
        }) or i
    } else bitField01 = i
    if ((i and 0x70) == 0) {
        // Booleans are checked with h and the lambdas with i, and each sets the middle bit of its
        // field when the check is true (32, 256, 2048) and the low bit otherwise (16, 128, 1024).
        bitField01 = bitField01 or (if (composerImpl.h(isGranted)) {
            32
        } else {
            16
        })
    }
    if ((i and 384) == 0) {
        bitField01 = bitField01 or (if (composerImpl.i(onPermissionRequestClick)) {
            256
        } else {
            128
        })
    }
    if ((i and 7168) == 0) {
        bitField01 = bitField01 or (if (composerImpl.i(onContinueClick)) {
            2048
        } else {
            1024
        })
    }
    // 5851 (0x16db) keeps bit 0 and the outer two bits of each field, and 1170 is 2 + 16 + 128 +
    // 1024. The skip branch is taken only when all four fields hold their low bit and D() is true.
    // Example: all four checks false gives 1170, which matches; a single true check sets a middle
    // bit, which the mask drops, so the low bit of that field is missing.
    if ((bitField01 and 5851) == 1170 && composerImpl.D()) {
        composerImpl.R()
    } else {
        com.raltevo.android.vhbuildertools.j1.x.a
        val companionObject = com.raltevo.android.vhbuildertools.v1.p.a_3
        val heightElement = androidx.compose.foundation.layout.c.c
        composerImpl.X(-483455358)
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val columnMeasurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val currentCompositeKeyHash = composerImpl.Q
        val localeCompositeKeyHash = composerImpl.p()
        val anonymousBlock = com.raltevo.android.vhbuildertools.q2.p.b
        val composableBlock = com.raltevo.android.vhbuildertools.k40.b.H(heightElement)
        // If composerImpl.b is not an Applier, zs.q0.X() is called and a NullPointerException is
        // thrown, so the layout steps below never run without one.
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        // P selects between o(anonymousBlock) and m0(), and the measure policy and locale hash are
        // then written through m5.a in both cases.
        if (composerImpl.P) {
            composerImpl.o(anonymousBlock)
        } else composerImpl.m0()
        m5.a(composerImpl, columnMeasurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localeCompositeKeyHash, com.raltevo.android.vhbuildertools.q2.p.d)
        val newInstance = com.raltevo.android.vhbuildertools.q2.p.f
        // g0.a.x is called with the current hash Q only when P is set or M() returns a value
        // different from Q. A matching stored hash skips the call.
        if (composerImpl.P || composerImpl.M() != currentCompositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, newInstance)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, composableBlock, a4.a(composerImpl), composerImpl, 2058660585)
        val row = com.raltevo.android.vhbuildertools.p0.r0.a
        // The painter is built from the model that k40.j.F makes out of imagePath, so a different
        // path yields a different image on the next pass.
        val painter = com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, com.raltevo.android.vhbuildertools.k40.j.F(imagePath))
        val crop = com.raltevo.android.vhbuildertools.o2.t.b
        // The image gets the crop scale from o2.t.b and a full-width modifier passed through row.a
        // with true. The same row.a call is used for the gap in the sibling column functions.
        com.raltevo.android.vhbuildertools.k40.h.j(painter, null,
                row.a(androidx.compose.foundation.layout.c.c(companionObject, 1.0f), true), null, crop, 0.0f, null, composerImpl, 24632, 104)
        if (!isGranted) {
            composerImpl.X(-1117222112)
            // Shifting right by 6 moves onPermissionRequestClick's field from 0x180 to 0xe and
            // onContinueClick's field from 0x1c00 to 0x70, the first two slots of
            // enableNotificationsContent. Example: 256 shr 6 = 4 and 2048 shr 6 = 32.
            val shr = bitField01 shr 6
            enableNotificationsContent(onPermissionRequestClick, onContinueClick, composerImpl, (shr and 112) or (shr and 14))
            composerImpl.v(false)
        } else if (isGranted) {
            composerImpl.X(-1117216579)
            // Shifting right by 9 and masking with 14 moves onContinueClick's field from 0x1c00
            // down to 0xe. Example: 1024 shr 9 = 2 and 2048 shr 9 = 4.
            NotificationsEnabledContent(onContinueClick, composerImpl, (bitField01 shr 9) and 14)
            composerImpl.v(false)
        } else {
            composerImpl.X(-273912804)
            composerImpl.v(false)
        }
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val endRestartGroup = composerImpl.x()
    if (endRestartGroup != null) {
        // The stored lambda holds all four arguments and the original i, so a rerun draws the same
        // branch for the same isGranted.
        val permissionContentLambda = PermissionContentLambda(imagePath, isGranted, onPermissionRequestClick, onContinueClick, i)
        endRestartGroup.d = permissionContentLambda
    }
}

/**
 * Shows a padded column with a bold title, a coloured description, a weighted gap and a full-width
 * start-shopping button that calls onContinueClick. The function has a single three-bit field at
 * 0xe for the callback and follows the same skip and rerun pattern as PermissionContent.
 */
fun NotificationsEnabledContent(onContinueClick: Function0<Unit>, composer: com.raltevo.android.vhbuildertools.j1.p?, i: Int) {
    var bitField01: Int
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(1733332498)
    if ((i and 0xe) == 0) {
        bitField01 = (if (composerImpl.i(onContinueClick)) {
            4
        } else {
            2
        }) or i
    } else bitField01 = i
    // 11 is 0xb, so the skip branch needs the callback field to hold exactly 2, which happens when
    // i supplied 2 or when the i(onContinueClick) check returned false.
    if ((bitField01 and 11) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        com.raltevo.android.vhbuildertools.j1.x.a
        val columnDefaults2 = com.raltevo.android.vhbuildertools.p0.x.g
        val companionObject = com.raltevo.android.vhbuildertools.v1.p.a_3
        val start = androidx.compose.foundation.layout.c.d(companionObject,
                com.raltevo.android.vhbuildertools.k40.j.D(composerImpl))
        com.raltevo.android.vhbuildertools.r3.g.q0
        // The four values follow the start, top, end, bottom order that googleConsentContent uses
        // for its named padding values: 16 at the sides, 26 on top and 50 at the bottom.
        val startWidth = androidx.compose.foundation.layout.a.o(start, 16.0f, 26.0f, 16.0f, 50.0f)
        composerImpl.X(-483455358)
        val columnMeasurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(columnDefaults2, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val currentCompositeKeyHash = composerImpl.Q
        val localeCompositeKeyHash = composerImpl.p()
        val anonymousBlock = com.raltevo.android.vhbuildertools.q2.p.b
        val composableBlock = com.raltevo.android.vhbuildertools.k40.b.H(startWidth)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(anonymousBlock)
        } else composerImpl.m0()
        m5.a(composerImpl, columnMeasurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localeCompositeKeyHash, com.raltevo.android.vhbuildertools.q2.p.d)
        val newInstance = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != currentCompositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, newInstance)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, composableBlock, a4.a(composerImpl), composerImpl, 2058660585)
        val row = com.raltevo.android.vhbuildertools.p0.r0.a
        val title = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, OnboardingStrings.notifications_enabled)
        val titleFontSize = com.raltevo.android.vhbuildertools.d50.l.d
        val bold = com.raltevo.android.vhbuildertools.d3.t0.y0
        val textAlign = com.raltevo.android.vhbuildertools.j3.w.e
        // packIntToLong(24) ORs 4294967296L (bit 32 set) with the bits of 24f (0x41C00000), giving
        // 0x1_41C0_0000. The same value is recomputed for the description below.
        val textStyleSize24 = packIntToLong(24)
        qe.b(title, androidx.compose.foundation.layout.c.c(companionObject, 1.0f), 0L, titleFontSize, null, bold, null, 0L, null,
                com.raltevo.android.vhbuildertools.j3.w.a(textAlign), textStyleSize24, 0, false, 0, 0, null, null, composerImpl, 196656, 6,
                129492)
        val description = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, OnboardingStrings.notifications_enabled_description)
        val descriptionFontSize = com.raltevo.android.vhbuildertools.d50.l.b
        val descriptionColor = com.raltevo.android.vhbuildertools.d50.a.f
        val textStyleSize242 = packIntToLong(24)
        // The description passes descriptionColor where the title passes 0L, and uses 48 rather
        // than 196656 as its first bit argument, because the title also sets a weight and the
        // description does not.
        qe.b(description, androidx.compose.foundation.layout.c.c(companionObject, 1.0f), descriptionColor, descriptionFontSize, null, null, null, 0L, null,
                com.raltevo.android.vhbuildertools.j3.w.a(textAlign), textStyleSize242, 0, false, 0, 0, null, null, composerImpl, 48, 6, 129520)
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, row.a(companionObject, true))
        // Shifting left by 9 and masking with 7168 moves the callback field from 0xe to 0x1c00 in
        // the button's bit argument, with 48 ORed in. Example: 4 shl 9 = 2048.
        com.raltevo.android.vhbuildertools.k40.h.t(com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, OnboardingStrings.start_shopping),
                androidx.compose.foundation.layout.c.c(companionObject, 1.0f), null, onContinueClick, composerImpl, ((bitField01 shl 9) and 7168) or 48, 4)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val endRestartGroup = composerImpl.x()
    if (endRestartGroup != null) {
        val continueButtonLambda = ContinueButtonLambda(onContinueClick, i)
        endRestartGroup.d = continueButtonLambda
    }
}

/**
 * Shows the previous-address block. With no address it shows an explanation, a bold heading and a
 * search field, with results or an error listed below; with an address it shows the masked address
 * and a Change button that calls onChangeClick. Query text goes straight to onQueryChange, and
 * selections and manual entry go to onResultSelected and onEnterManually.
 */
@Composable
fun PreviousAddressSection(
    address: Address?,
    onChangeClick: (() -> Unit)?,
    placeholder: String?,
    onQueryChange: ((String) -> Unit)?,
    searchResults: List<PostcodeLookupAddress>?,
    searchError: AddressSource?,
    onResultSelected: ((PostcodeLookupAddress) -> Unit)?,
    onEnterManually: (() -> Unit)?,
) {
    val noOuterPad = Modifier.fillMaxWidth()
    Column(
        modifier = Modifier
            .background(ColorPalette.surface)
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
    ) {
        // address == null drives both this intro text and the search branch below, so the intro
        // and the search field appear or disappear together.
        if (address == null) {
            Text(
                text = stringResource(AddressErrorStrings.less_than_two_years_desc),
                fontSize = packedTextUnit(TextSizes.body),
                lineHeight = 24.sp,
            )
            Spacer(Modifier.height(12.dp))
        }
        Text(
            text = stringResource(AddressErrorStrings.previous_address),
            modifier = noOuterPad,
            fontWeight = FontWeight.Bold,
            fontSize = packedTextUnit(TextSizes.body),
        )
        Spacer(Modifier.height(12.dp))
        if (address == null) {
            // The search field is single line, capped at 200 characters, shows a search icon as
            // its trailing icon and uses the s.i IME action.
            ProductTextField(
                placeholderText = placeholder,
                onValueChange = onQueryChange,
                modifier = noOuterPad,
                trailingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                maxLength = 200,
                imeAction = s.i,
                singleLine = true,
            )
            Spacer(Modifier.height(8.dp))
            // The results area appears once either a list or an error exists. A null list with an
            // error is passed as an empty list, so showAddressSearchResults never receives null
            // addresses.
            if (searchResults != null || searchError != null) {
                showAddressSearchResults(
                    addresses = searchResults.orEmpty(),
                    errorMessage = searchError,
                    onAddressSelected = onResultSelected,
                    onManualEntry = onEnterManually,
                )
            }
        } else {
            // The weighted spacer takes all free width, pushing the Change button to the row's end
            // whatever the length of the masked address.
            Row {
                Column {
                    maskedAddress(address)
                }
                Spacer(Modifier.weight(1f))
                TextButton(
                    text = stringResource(AddressErrorStrings.change),
                    fontSize = TextSizes.link,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    onClick = onChangeClick,
                )
            }
        }
    }
}

/**
 * Top of a sheet with rounded upper corners: a drag handle, then a row with a circular tick badge,
 * the title taking the remaining width, and a text button labelled itemsInBag that calls
 * isDocumentType. isDocumentType defaults to an empty lambda, so the button does nothing unless a
 * callback is passed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemsInBagHeader(title: String, itemsInBag: String, isDocumentType: () -> Unit = {}) {
    Column(
        modifier = Modifier.background(
            ColorPalette.sheetBackground,
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ),
    ) {
        Spacer(Modifier.height(8.dp))
        // Drag handle: the 56dp border fills the whole bar
        Box(
            modifier = Modifier
                .border(56.dp, Color.Gray, RoundedCornerShape(4.dp))
                .align(Alignment.CenterHorizontally)
                .height(4.dp)
                .width(56.dp),
        )
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 24dp circle aligns its icon to CenterEnd and pads it by 4dp, placing the tick
            // inside the right half of the badge.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(ColorPalette.tickBackground, CircleShape),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Icon(
                    painter = painterResource(Drawables.checkbox_tick),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(4.dp),
                    tint = ColorPalette.primary,
                )
            }

            // weight(1f) lets the title take all width not used by the badge and the button, so
            // long titles wrap instead of pushing the button off the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = TextSizes.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp,
            )

            // Turning off the minimum interactive size stops Material from enlarging the text
            // button to the minimum touch target, so the row keeps its own height.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                TextButton(text = itemsInBag, onClick = isDocumentType)
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Tracks event through the analytics service each time the lifecycle owner reaches ON_RESUME, so
 * coming back to the screen reports it again. The observer is added when the effect starts and
 * removed on dispose. A new lifecycle owner or a new key restarts the effect with a fresh
 * observer. The analytics service is captured when the effect starts and is not refreshed until a
 * restart.
 */
@Composable
fun ScreenLifecycle(event: ScreenEvent, key: Any? = null) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val analyticsService = LocalAnalyticsService.current

    DisposableEffect(LocalLifecycleOwner.current, key) {
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                analyticsService.track(event)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Full-width, content-height column holding a LazyColumn with one ColourListRow per colour, each
 * given the same onClick. The inner Column call resolves to the layout Column, not to this
 * function, because its named arguments match only that overload. An empty list shows an empty
 * lazy list.
 */
@Composable
fun Column(colours: List<Colour>, onClick: (Colour) -> Unit) {
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn {
            items(colours) { colour ->
                ColourListRow(colour, onClick)
            }
        }
    }
}

// The float's bits go into the high 32 bits, the flag into the lowest bit.
fun pack(value: Float, flag: Boolean): Long {
    // Example: pack(1.0f, true) shifts 1.0f's bits 0x3F800000 up to 0x3F800000_00000000, then ORs
    // in 1. For a negative float, the sign extension from toLong is shifted out, so only its 32
    // bits remain.
    return value.toBits().toLong() shl 32 or ((if (flag) 1L else 0L) and 0xffffffffL)
}

/**
 * Shows an error banner with 16dp side padding in the error colours and reports a
 * CreditApplicationError with "eligibilityChoice" and the step-two error text.
 */
@Composable
fun AddressTrackerError() {
    val analyticsService = LocalAnalyticsService.current

    ErrorBanner(
        ErrorLevel.ERROR,
        Modifier
            .padding(horizontal = 16.dp),
        ErrorColors.primary,
        ErrorColors.secondary
    )

    // The event is sent once when this function enters composition, not on each recomposition.
    val errorDescription = stringResource(id = R.string.credit_step_2_error_desc)
    // The text is read before the effect because stringResource is composable and cannot be called
    // inside the effect's coroutine.
    LaunchedEffect(Unit) {
        analyticsService.track(
            CreditApplicationError(
                "eligibilityChoice",
                errorDescription
            )
        )
    }
}

/**
 * Registers every destination of navGraph on this builder and then recurses into each nested
 * graph. Default and Dialog styles become composable routes that render DestinationContent, with
 * any manual call registered under the destination's base route. Runtime style goes to
 * StringFormatter.unsupportedStyle. Any other style is handed to
 * DestinationStyleRegistry.fallbackHandler, and if no handler is set the build stops with error(),
 * whose message points to the animated engine for bottom sheets.
 */
fun NavGraphBuilder.addNavGraphDestinations(
    engine: NavHostEngine,
    navGraph: NavGraphSpec,
    navController: NavHostController,
    dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
    manualComposableCalls: ManualComposableCalls
) {
    for (destination in navGraph.destinationsByRoute.values) {
        val style = destination.style
        when (style) {
            DestinationStyle.Default, DestinationStyle.Dialog -> {
                val contentWrapper =
                    manualComposableCalls.callsByRoute[destination.baseRoute] as? ManualComposableCall
                composable(
                    route = destination.route,
                    arguments = destination.arguments,
                    deepLinks = destination.deepLinks
                ) { navBackStackEntry ->
                    DestinationContent(
                        destination,
                        navController,
                        navBackStackEntry,
                        dependenciesContainerBuilder,
                        contentWrapper
                    )
                }
            }
            DestinationStyle.Runtime -> StringFormatter.unsupportedStyle(destination)
            else -> DestinationStyleRegistry.fallbackHandler
                ?.invoke(this, destination, navController, dependenciesContainerBuilder, manualComposableCalls)
                ?: error("Unknown DestinationStyle $style. If you're trying to use a destination with BottomSheet style, use rememberAnimatedNavHostEngine and pass that engine to DestinationsNavHost!")
        }
    }

    // Nested graphs are added only after all destinations of this graph. Each gets a builder that
    // calls this function again with the same engine and calls, so nesting of any depth is handled
    // by recursion.
    for (nestedGraph in navGraph.nestedNavGraphs) {
        val builder: NavGraphBuilder.() -> Unit = {
            addNavGraphDestinations(engine, nestedGraph, navController, dependenciesContainerBuilder, manualComposableCalls)
        }
        // The engine must be a NavGraphRegistry. The cast is unchecked and runs once per nested
        // graph, so a graph without nested graphs never reaches it.
        val animationConfig = (engine as NavGraphRegistry).navAnimationsByGraph[nestedGraph]
        if (animationConfig != null) {
            // The mapping crosses names: enterAnimation becomes enterTransition,
            // enterAnimationPair becomes exitTransition, exitAnimation becomes popEnterTransition
            // and exitAnimationPair becomes popExitTransition. Each null stays null, and a graph
            // without an entry uses the plain overload.
            addNavDestination(
                nestedGraph.startRoute.route,
                nestedGraph.route,
                enterTransition = animationConfig.enterAnimation?.let { DeepLinkList(it) },
                exitTransition = animationConfig.enterAnimationPair?.let { ArgumentList(it) },
                popEnterTransition = animationConfig.exitAnimation?.let { DeepLinkList(it) },
                popExitTransition = animationConfig.exitAnimationPair?.let { ArgumentList(it) },
                builder = builder
            )
        } else {
            addNavDestination(
                nestedGraph.startRoute.route,
                nestedGraph.route,
                builder = builder
            )
        }
    }
}

/**
 * Returns the node's clipped bounds in its parent's space. With no parent it returns a rectangle
 * at the origin with the node's own size.
 */
fun root(layoutCoordinates: LayoutCoordinates): Rect {
    return layoutCoordinates.parentLayoutCoordinates
        ?.localBoundingBoxOf(layoutCoordinates, true)
        ?: Rect(offset = Offset.Zero, size = layoutCoordinates.size.toSize())
}

/**
 * Computes the window rectangle of the node's visible part. Bounds are taken relative to the
 * topmost coordinates with clipping and clamped to that root's size; then the four corners are
 * mapped to the window and the minimum and maximum of each axis are taken. The result therefore
 * stays axis-aligned even if the root is transformed.
 */
fun boundingBox(layoutCoordinates: LayoutCoordinates): Rect {
    val rootCoordinates = findRootLayoutNode(layoutCoordinates)
    val bounds = findRootLayoutNode(layoutCoordinates).localBoundingBoxOf(
        sourceCoordinates = layoutCoordinates,
        clipBounds = true
    )

    // Example: a root of 1080 by 1920 and bounds from -30 to 200 horizontally give coercedLeft 0
    // and coercedRight 200, so the part outside the root is dropped.
    val coercedLeft = bounds.left.coerceIn(0f, rootCoordinates.size.width.toFloat())
    val coercedTop = bounds.top.coerceIn(0f, rootCoordinates.size.height.toFloat())
    val coercedRight = bounds.right.coerceIn(0f, rootCoordinates.size.width.toFloat())
    val coercedBottom = bounds.bottom.coerceIn(0f, rootCoordinates.size.height.toFloat())

    // A node lying fully outside the root has both edges clamped to the same value on that axis,
    // for example left and right both 1080, and returns Rect.Zero instead of a degenerate
    // rectangle.
    return if (coercedLeft == coercedRight || coercedTop == coercedBottom) {
        Rect.Zero
    } else {
        val topLeft = rootCoordinates.localToWindow(Offset(coercedLeft, coercedTop))
        val topRight = rootCoordinates.localToWindow(Offset(coercedRight, coercedTop))
        val bottomRight = rootCoordinates.localToWindow(Offset(coercedRight, coercedBottom))
        val bottomLeft = rootCoordinates.localToWindow(Offset(coercedLeft, coercedBottom))
        Rect(
            left = minOf(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
            top = minOf(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y),
            right = maxOf(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
            bottom = maxOf(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y)
        )
    }
}

/**
 * Clamps each dimension into this constraint's range. Example: min 100 and max 300 turn width 50
 * into 100 and width 400 into 300.
 */
fun Constraints.coerceInBounds(size: IntSize): IntSize {
    return IntSize(
        width = size.width.coerceIn(minWidth, maxWidth),
        height = size.height.coerceIn(minHeight, maxHeight)
    )
}

/**
 * Clamps all four bounds of other into this constraint's ranges. Because coerceIn keeps order,
 * other's min stays at most its max. Example: this 0..500 and other 100..800 wide give 100..500.
 */
fun Constraints.coerceConstraintsInBounds(other: Constraints): Constraints {
    return Constraints(
        other.minWidth.coerceIn(minWidth, maxWidth),
        other.maxWidth.coerceIn(minWidth, maxWidth),
        other.minHeight.coerceIn(minHeight, maxHeight),
        other.maxHeight.coerceIn(minHeight, maxHeight)
    )
}

/**
 * Same clamping as coerceInBounds for a single width value; a width already in range is returned
 * unchanged.
 */
fun Int.coerceInWidth(constraints: Constraints): Int {
    return coerceIn(constraints.minWidth, constraints.maxWidth)
}

fun Int.coerceInHeight(constraints: Constraints): Int {
    return coerceIn(constraints.minHeight, constraints.maxHeight)
}

/**
 * Builds the image loader from a fresh ImageLoaderBuilder. The memory cache, disk cache and
 * defaults come from the builder's lazies when set; otherwise a new lazy is made, whose factory
 * runs only on first read. A missing event listener factory falls back to
 * EventListener.Factory.NONE, and a missing component registry to an empty coil ComponentRegistry.
 */
fun createLoader(context: Context): com.raltevo.android.vhbuildertools.n9.u {
    val builder = ImageLoaderBuilder(context)

    val memoryCache = builder.memoryCacheLazy ?: lazy(MemoryCacheFactory(builder))
    val diskCache = builder.diskCacheLazy ?: lazy(DiskCacheProvider(builder))
    val defaults = builder.defaultsLazy ?: lazy(DefaultFactory)

    return com.raltevo.android.vhbuildertools.n9.u(
        builder.context,
        builder.callFactory,
        memoryCache,
        diskCache,
        defaults,
        builder.eventListenerFactory ?: EventListener.Factory.NONE,
        builder.componentRegistry ?: coil.ComponentRegistry(),
        builder.logger,
        null,
    )
}

/**
 * Rebuilds the tree so that each input node yields exactly one output node, so the result always
 * has nodes.size entries. Children are filtered first, and any child result without a location is
 * replaced by its own children, lifting them one level. A matching node is copied with the new
 * children. A failing node becomes a "<root>" placeholder with level -1, NodeKey.Root and null
 * location, which its parent in turn replaces with its children.
 */
fun filterTree(nodes: List<TreeNode>, filter: (TreeNode) -> Boolean): ArrayList<TreeNode> {
    val results = ArrayList<TreeNode>()

    for (node in nodes) {
        // Example: if child B fails the filter but its child C matches, B becomes a placeholder
        // with null location. flatMap then splices C straight into the parent's children.
        val children = filterTree(node.children, filter).flatMap { if (it.location != null) listOf(it) else it.children }

        if (filter(node)) {
            results.addAll(listOf(TreeNode(node.label, node.level, node.key, node.location, children, node.data)))
        } else {
            results.addAll(listOf(TreeNode("<root>", -1, NodeKey.Root, null, children, null)))
        }
    }

    return results
}

/**
 * Tries to find the given item in the list of items by the lastKey, first by
 * optimistically checking if the index is still valid, then by looking up the
 * index of the key, and if all else fails returns the original index.
 */
fun findItemIndex(
    itemProvider: ItemProvider,
    keyIndex: Int,
    lastKeyValue: Any?,
): Int {
    // A null key cannot be matched, so the previous index is returned unchanged.
    if (lastKeyValue == null) return keyIndex
    val itemCount = itemProvider.size()
    // With no items, keyIndex is returned as is, even though it is then outside the provider's
    // range.
    if (itemCount == 0) return keyIndex

    // check if the key at the index is still the same
    if (
        keyIndex < itemCount &&
        lastKeyValue == itemProvider.get(keyIndex)
    ) {
        return keyIndex
    }
    // otherwise look the key up; -1 means it is gone
    val foundIndex = itemProvider.indexOf(lastKeyValue)
    // Example: items [a, b, c], keyIndex 0 and key c. get(0) is a, so indexOf gives 2. If c were
    // gone, indexOf would give -1 and 0 would be returned.
    if (foundIndex != -1) return foundIndex
    return keyIndex
}

// Walks up the parents first, then up the wrapping coordinates of the topmost one.
fun findRootLayoutNode(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.layout.LayoutCoordinates {
    var root = coordinates
    var parent = root.y()
    while (parent != null) {
        root = parent
        parent = root.y()
    }
    // Topmost coordinates that are not a NodeCoordinator are returned as is; only a
    // NodeCoordinator is followed further through wrappingParent until that is null.
    var rootWrapper = root as? NodeCoordinator ?: return root
    var wrapper = rootWrapper.wrappingParent
    while (wrapper != null) {
        rootWrapper = wrapper
        wrapper = rootWrapper.wrappingParent
    }
    return rootWrapper
}

/**
 * Returns the default app. FirebaseApp.getInstance throws IllegalStateException if the default app
 * has not been initialised in this process.
 */
fun Firebase.getFirebaseApp(): FirebaseApp {
    return FirebaseApp.getInstance()
}

/**
 * The Double goes through toFloat first, so precision beyond a Float is lost before packing.
 * 4294967296L sets only bit 32 as the unit value for both functions.
 */
fun Double.packDoubleToLong(): Long = packUnitValue(toFloat(), 4294967296L)
fun packIntToLong(value: Int): Long = packUnitValue(value.toFloat(), 4294967296L)
/** The decompiled pieces' name for [packIntToLong]. */
private fun textUnitOf(value: Int): Long = packIntToLong(value)

// The point holds x in its upper and y in its lower 32 bits.
fun Long.containsPoint(
    point: Long,
): Boolean =
    ConstraintsInts.minWidth(this) <= (point shr 32).toInt() && (point shr 32).toInt() <= ConstraintsInts.maxWidth(this)
        && ConstraintsInts.minHeight(this) <= (point and 0xffffffffL).toInt() && (point and 0xffffffffL).toInt() <= ConstraintsInts.maxHeight(this)

/**
 * True when bits 32 to 39 are all zero under mask 0xff00000000. The lower 32 bits and bits from 40
 * up are ignored. Example: 0x1_0000_0000 gives false and 0x100_0000_0000 gives true.
 */
fun Long.hasNoExtent(): Boolean = (
    (this and 0xff00000000L) == 0L
)

/**
 * Keeps the keys whose argument is non-null with both b and c false, then those for which
 * isArgumentMissing returns true, so null arguments are never reported. Map.filter returns a
 * LinkedHashMap, so the result keeps the map's insertion order.
 */
fun LinkedHashMap<String, androidx.navigation.NavArgument?>.getMissingRequiredArguments(
    isArgumentMissing: (key: String) -> Boolean,
): ArrayList<String> {
    return filter { (_, argument) ->
        argument != null && !argument.b && !argument.c
    }.keys.filterTo(ArrayList()) { isArgumentMissing(it) }
}

/**
 * Shows the full-name field and the address query field in a padded column, with search results or
 * an error listed under the query once either is non-null. Text edits go straight to the
 * callbacks, and a selected result goes to onSearchResultSelected.
 */
@Composable
fun AddressSearchScreen(
    navigator: com.raltevo.android.vhbuildertools.uo.d,
    uiState: AddAddressFormState,
    onFullNameChange: (String) -> Unit,
    onAddressQueryChange: (String) -> Unit,
    onSearchResultSelected: (com.raltevo.android.vhbuildertools.lv.AddressEntry) -> Unit,
) {
    // The remembered focus requester is handed to applyScrollState on the column modifier, so the
    // same instance is reused on every pass.
    val focusRequester = rememberFocusRequester()
    Column(
        modifier = Modifier
            .applyScrollState(focusRequester)
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 32.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProducttileProductTextField(
            value = uiState.fullName,
            onValueChange = onFullNameChange,
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = AddressFieldSlots.fullNameLeading,
            trailingIcon = AddressFieldSlots.fullNameTrailing,
        )

        ScreensSpacer(modifier = Modifier.height(20.dp))

        ProducttileProductTextField(
            value = uiState.addressQuery,
            onValueChange = onAddressQueryChange,
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = AddressFieldSlots.queryLeading,
            trailingIcon = AddressFieldSlots.queryTrailing,
            imeAction = com.raltevo.android.vhbuildertools.e3.s.i,
        )

        // A null result list with a non-null error reaches the results view as an empty list.
        if (uiState.addressSearchResults != null || uiState.addressSearchError != null) {
            ScreensSpacer(modifier = Modifier.height(8.dp))
            helpersShowAddressSearchResults(
                addresses = uiState.addressSearchResults ?: emptyList(),
                error = uiState.addressSearchError,
                onAddressSelected = onSearchResultSelected,
                navigateToAddresses = remember(navigator) { NavigateToAddressesAction(navigator) },
            )
        }
    }
}

/**
 * Builds a nested graph destination with a new p7.w1 made from this.g, route and name. content
 * receives that nested builder, not this one, so everything it adds goes into the new graph. When
 * the built destination is a ComposeNavGraph, it gets the four option fields, with the fallback
 * options defaulting to the primary ones. The destination is then added to this.j.
 */
fun com.raltevo.android.vhbuildertools.p7.w1.addNavDestination(
    route: String,
    name: String,
    deepLinks: DestinationsDeepLinkList? = null,
    arguments: DestinationsArgumentList? = null,
    fallbackDeepLinks: DestinationsDeepLinkList? = deepLinks,
    fallbackArguments: DestinationsArgumentList? = arguments,
    content: NavGraphBuilderWrapper,
) {
    val namedArguments = emptyList<androidx.navigation.NamedNavArgument>()
    val navDeepLinks = emptyList<androidx.navigation.NavDeepLink>()

    val nestedBuilder = com.raltevo.android.vhbuildertools.p7.w1(this.g, route, name)
    content.invoke(nestedBuilder)
    val destination = nestedBuilder.a()
    for (namedArgument in namedArguments) {
        destination.d(namedArgument.a, namedArgument.b)
    }
    for (deepLink in navDeepLinks) {
        destination.e(deepLink)
    }
    // Only ComposeNavGraph destinations receive the deep-link and argument options. Any other
    // destination type is still added below, without them.
    if (destination is ComposeNavGraphNavigator.ComposeNavGraph) {
        destination.deepLinkOptions = deepLinks
        destination.argumentOptions = arguments
        destination.fallbackDeepLinkOptions = fallbackDeepLinks
        destination.fallbackArgumentOptions = fallbackArguments
    }
    this.j.add(destination)
}

/**
 * Collects the view model's last result and, when it is non-null, sends it back through
 * resultBackNavigator.b wrapped in IdAddress with null as the first argument and false as the
 * second. The UI state is collected separately, and edits reach the view model through handler
 * objects wrapping it.
 */
@Composable
fun AddressSearchRoute(
    navigator: com.raltevo.android.vhbuildertools.uo.d,
    viewModel: AddressLookupViewModel = hiltViewModel(),
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
) {
    val selectedAddress = viewModel.lastResult.collectAsStateFromStateFlow().value
    // Keyed on selectedAddress, the effect restarts only for a new value, so recomposing with the
    // same non-null address does not send it again.
    LaunchedEffect(selectedAddress) {
        if (selectedAddress != null) {
            // lastResult's value must be an Address; any other type throws ClassCastException
            // here.
            resultBackNavigator.b(IdAddress(null, selectedAddress as Address), false)
        }
    }
    val uiState by viewModel.uiState.collectAsStateFromStateFlow()

    AddressSearchScreen(
        navigator = navigator,
        uiState = uiState,
        onFullNameChange = FullNameChangeHandler(viewModel),
        onAddressQueryChange = AddressQueryChangeHandler(viewModel),
        onSearchResultSelected = SearchResultSelectedHandler(viewModel),
    )
}

/**
 * On the first call, creates the node's ObserverNodeOwnerScope and caches it in snapshotObserver;
 * later calls reuse it. The owner's snapshot observer then watches reads under that scope and
 * calls onChanged when they change. The node must be an ObserverModifierNode on first use, and the
 * view found by LayoutTreeHelpers must be an Owner, or a cast throws.
 */
fun Modifier.Node.observeSnapshotReads(
    onChanged: () -> Unit,
) {
    val observer = this.snapshotObserver
        ?: ObserverNodeOwnerScope(this as ObserverModifierNode).also { this.snapshotObserver = it }
    (LayoutTreeHelpers.findOwnerView(this) as Owner).snapshotObserver.observeReads(observer, ObserverNodeOwnerScope.readKey, onChanged)
}

/**
 * Wraps a TitledCard header and the given column content in HeaderContentLayout's rounded
 * background. title, expanded and onClick go only to the card, and the content runs unchanged in
 * the layout's ColumnScope.
 */
@Composable
fun TitledSection(
	title: String,
	expanded: Boolean = false,
	onClick: () -> Unit = {},
	content: @Composable ColumnScope.() -> Unit
) {
	HeaderContentLayout(
		header = {
			TitledCard(
				title = title,
				expanded = expanded,
				onClick = onClick
			)
		},
		content = { content() }
	)
}

// Shifts every bound by the given amounts; unbounded maxima stay unbounded and no bound drops below zero.
fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
	// Example: minWidth 100 with horizontal -150 gives -50, which is clamped to 0.
	val minWidth = (com.raltevo.android.vhbuildertools.r3.b.k(constraints) + horizontal).coerceAtLeast(0)
	val currentMaxWidth = com.raltevo.android.vhbuildertools.r3.b.i(constraints)
	// Int.MAX_VALUE is left untouched, so an unbounded maximum stays unbounded and a positive
	// offset cannot overflow it.
	val maxWidth = if (currentMaxWidth != Int.MAX_VALUE) (currentMaxWidth + horizontal).coerceAtLeast(0) else currentMaxWidth
	val minHeight = (com.raltevo.android.vhbuildertools.r3.b.j(constraints) + vertical).coerceAtLeast(0)
	val currentMaxHeight = com.raltevo.android.vhbuildertools.r3.b.h(constraints)
	// min and max shift by the same amount and clamp at 0, and an unbounded max stays at
	// Int.MAX_VALUE. Because min was at most max before, it still is, so createConstraints' checks
	// pass for any valid input.
	return createConstraints(
		minWidth,
		maxWidth,
		minHeight,
		if (currentMaxHeight != Int.MAX_VALUE) (currentMaxHeight + vertical).coerceAtLeast(0) else currentMaxHeight
	)
}

/**
 * Sheet header with a drag handle and a centred bold title. When expanded, the title gets 24dp
 * padding on each side, and a BackIconButton built with onClick is drawn in the same Box. The
 * button is shown without the minimum touch-target enlargement, so the header keeps its height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledCard(
	title: String,
	expanded: Boolean = false,
	onClick: () -> Unit = {}
) {
	Column(
		modifier = Modifier
			.background(ColorPalette.titleBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
	) {
		Spacer(modifier = Modifier.height(8.dp))
		// Drag handle
		Box(
			modifier = Modifier
				.border(56.dp, Color.Gray, RoundedCornerShape(4.dp))
				.align(Alignment.CenterHorizontally)
				.height(4.dp)
				.width(56.dp)
		)
		Spacer(modifier = Modifier.height(12.dp))
		// The padding is 0dp when collapsed, so the title can use the full width when no back
		// button is drawn.
		val titlePadding = when (expanded) {
			true -> 24.dp
			false -> 0.dp
		}
		Box(modifier = Modifier.padding(horizontal = 16.dp)) {
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.wrapContentHeight()
					.padding(horizontal = titlePadding)
			) {
				Material3Text(
					text = title,
					modifier = Modifier.fillMaxWidth(),
					fontSize = ColorTokens.titleFontSize,
					fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0.real,
					textAlign = TextAlign.Center,
					lineHeight = 28.sp
				)
			}
			if (expanded) {
				CompositionLocalProvider(Material3LocalMinimumInteractiveComponentEnforcement provides false) {
					BackIconButton(onClick, this)(currentJ1Composer, 0)
				}
			}
		}
		Spacer(modifier = Modifier.height(24.dp))
	}
}

/**
 * Stacks header over content in a column with rounded top corners and the section background.
 * Content runs in that same ColumnScope, so it can use column modifiers such as weight.
 */
@Composable
fun HeaderContentLayout(
	header: @Composable () -> Unit,
	content: @Composable ColumnScope.() -> Unit
) {
	Column(
		modifier = Modifier
			.background(ColorPalette.sectionBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		header()
		content()
	}
}

// Packs the unit type in the high bits and the float value's bits in the low 32 bits.
fun packUnitValue(value: Float, unitType: Long): Long {
	// The float bits are masked to 32 bits because toLong sign-extends negative floats, which
	// would otherwise overwrite unitType's high bits. Example: -1f has bits 0xBF800000; toLong
	// gives 0xFFFFFFFF_BF800000, and masking keeps 0xBF800000.
	return unitType or (value.toBits().toLong() and 0xffffffffL)
}

fun originPosition(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long {
	return coordinates.N(com.raltevo.android.vhbuildertools.a2.e.c)
}

/**
 * A spacer that only draws: onDraw runs behind its empty content, within the size given by
 * modifier.
 */
@Composable
fun DrawingSpacer(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
	Spacer(modifier = modifier.drawBehind(onDraw))
}

/**
 * Records e with the crash reporter after setting three custom keys: its message (empty when
 * null), an empty event and severity DEBUG. The keys are set before recordException so they go
 * with this record. crashReportingService must be a CrashlyticsKeyLogger, or the cast throws.
 */
fun afterLayoutMeasured(
	crashReportingService: CrashReportingService,
	e: Exception
) {
	val severity = LogSeverity.DEBUG
	val logger = crashReportingService as CrashlyticsKeyLogger
	val message = e.message ?: ""
	val analyticsProvider = logger.analyticsProvider
	analyticsProvider.setCustomKey("message", message)
	analyticsProvider.setCustomKey("event", "")
	analyticsProvider.setCustomKey("severity", severity.name)
	analyticsProvider.recordException(e)
}

// Decodes -1 / 0 / 1 (or any other value) back into a nullable Boolean.
fun byteToBoolean(value: Byte): Boolean? =
    when (value) {
        // Every byte other than 0 and 1, including -1, decodes to null, so booleanToByte and
        // byteToBoolean round-trip all three values.
        0.toByte() -> false
        1.toByte() -> true
        else -> null
    }

// Encodes a nullable Boolean as -1 (null), 0 (false) or 1 (true).
fun booleanToByte(value: Boolean?): Byte =
    when (value) {
        null -> -1
        false -> 0
        true -> 1
    }

// Renders the nodes that pass the filter as an indented text tree, one node per line.
fun treeToString(
    nodes: List<TreeNode>,
    indent: Int,
    filter: (TreeNode) -> Boolean
): String {
    // One dot is added per level. Example: indent 2 gives "..|label:detail".
    val tabs = (".").repeat(indent)
    // Siblings are sorted by label, then detail, then child count, so the output does not depend
    // on input order except for ties on all three.
    return buildString {
        filterNodes(nodes, filter)
            .sortedWith(compareBy({ it.label }, { it.detail }, { it.children.size }))
            .forEach { node ->

                if (node.parent != null) {
                    appendLine(tabs + "|" + node.label + ":" + node.detail)
                } else {
                    appendLine("$tabs|<root>")
                }
                // Children are rendered one level deeper. trim() strips the nested text's trailing
                // newline, which appendLine then adds back exactly once.
                val childrenString =
                    treeToString(
                        nodes = node.children,
                        indent = indent + 1,
                        filter = filter
                    ).trim()
                // A node with no children, or none passing the filter, adds nothing more, so
                // leaves produce no blank lines.
                if (childrenString.isNotEmpty()) {
                    appendLine(childrenString)
                }
            }
    }
}

/**
 * Shows the colour options under a titled section. The system back press calls
 * resultBackNavigator.navigateBack, so back leaves the picker through the same navigator the sheet
 * content uses.
 */
@Composable
fun showColourPicker(colours: List<Colour>, resultBackNavigator: ResultBackNavigator) {
    TitledSection(
        title = getStringRes(StringIds.select_colour)
    ) {
        ColourSheetContent(
            colourOptions = colours,
            resultBackNavigator = resultBackNavigator
        )
    }

    BackHandler { resultBackNavigator.navigateBack() }
}

/**
 * With the defaults, both minimums are 0 and both maximums are unbounded.
 */
fun createDefaultConstraints(maxWidth: Int = Int.MAX_VALUE, maxHeight: Int = Int.MAX_VALUE): Long =
    createConstraints(minWidth = 0, minHeight = 0, maxWidth = maxWidth, maxHeight = maxHeight)

/**
 * Validates, then packs with r3.a.b. Each require throws IllegalArgumentException with its
 * message. The order matters: (10, 5, 0, 0) fails the first check, while (-5, -1, 0, 0) passes it
 * and fails the third.
 */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    require(maxWidth >= minWidth) {
        "maxWidth($maxWidth) must be >= than minWidth($minWidth)"
    }
    require(maxHeight >= minHeight) {
        "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
    }
    require(minWidth >= 0 && minHeight >= 0) {
        "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
    }
    return com.raltevo.android.vhbuildertools.r3.a.b(minWidth, maxWidth, minHeight, maxHeight)
}

// Hands the event's MotionEvent to the block, shifted by the offset (and optionally cancelled), then restores it.
inline fun dispatchPointerEvent(
    event: PointerEvent,
    amount: Long,
    block: (MotionEvent) -> Unit,
    cancelEvent: Boolean
) {
    // requireNotNull throws IllegalArgumentException with the message shown if any step of the
    // chain is null.
    val internalPointerEvent = event.b
    val motionEvent = requireNotNull(internalPointerEvent?.b?.b) {
        "The PointerEvent receiver cannot have a null MotionEvent."
    }
    // The action is saved first so that the cancel override can be undone after block returns.
    val originalMotionEventAction = motionEvent.action
    if (cancelEvent) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }
    // The negated amounts are applied before block and the positive ones after, so the original
    // location comes back. Example: if e.e(amount) is 10 and e.f(amount) is 20, a point at (100,
    // 100) reaches block as (90, 80). With no try/finally, an exception from block leaves the
    // event offset and possibly cancelled.
    motionEvent.offsetLocation(-e.e(amount), -e.f(amount))
    block.invoke(motionEvent)
    motionEvent.offsetLocation(e.e(amount), e.f(amount))
    motionEvent.action = originalMotionEventAction
}

/**
 * Scaffold with CreditApplicationTitleContent as its top bar and CreditLimitContent as its body.
 * The body gets the scaffold's padding values and forwards onEvent.
 */
@Composable
fun showUiState(
    uiState: CreditApplicationStepTwoUiState,
    onEvent: (CreditLimitEvent) -> Unit) {

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CreditApplicationTitleContent(uiState)(currentJ1Composer, 0)
        }
    ) {
        CreditLimitContent(uiState, onEvent)(it, currentJ1Composer, 0)
    }
}

@Composable
fun getResources2(): Resources {
    // Read so that callers recompose when the configuration changes.
    LocalConfiguration.current
    return LocalContext.current.resources
}

/**
 * Collects the step-two UI state and builds a CreditLimitEventHandler from the view model, the
 * analytics service from LocalBackNavigation and the navigator. It renders them with showUiState,
 * reports CREDIT_LIMIT, maps back to navigateUp, and observes results from the exit bottom sheet.
 */
@Composable
fun showExitBottomSheet(
    navigator: Navigator,
    viewModel: CreditApplicationStepTwoViewModel = hiltViewModel(),
    exitBottomSheetResultRecipient: ExitBottomSheetResultRecipient
) {
    val uiState by viewModel.uiState.collectAsStateFromStateFlow()
    val analyticsService: AnalyticsService = LocalBackNavigation.current
    val eventHandler: CreditLimitEventHandler =
        CreditLimitEventHandler(
            viewModel,
            analyticsService,
            navigator,
        )

    showUiState(uiState, eventHandler)

    observeEvent(event = ScreenEvents.CREDIT_LIMIT)

    BackHandler { navigator.navigateUp() }

    observeResults(exitBottomSheetResultRecipient)
}

/**
 * Step header column: a "step x of 3" label formatted with stepNumber, the title at 26sp and the
 * subtitle, separated by 12dp, followed by a 20dp gap.
 */
@Composable
fun showStepHeader(stepNumber: Int, title: String, subTitle: String) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = x.d, horizontalAlignment = a.m) {
        Text(
            text = getFormattedString(AddressErrorStrings.application_step_x_of_3, stepNumber),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.stepLabelColor,
            fontSize = ColorTokens.stepLabelTextSize
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 26.sp,
            fontWeight = t0.y0.real
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = subTitle, modifier = Modifier.fillMaxWidth(), fontSize = ColorTokens.subtitleTextSize)
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Hosts a navigation graph. It fills in defaults for omitted parameters, attaches navGraph to the
 * controller, builds the content from lo.h and passes everything to the engine's a(...). defaults
 * has one bit per parameter in order: 1 navGraph, 2 modifier, 4 routeSpec, 8 provider, 0x10
 * controller, 0x20 extraContent, 0x40 configure. The defaults are v1.p.a_3, navGraph.g(),
 * ka.c.V(...), the provider's b(...) result, lo.b.b and lo.g.p0.
 */
fun consentNavGraph(
    navGraph: com.raltevo.android.vhbuildertools.xo.m,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    routeSpec: com.raltevo.android.vhbuildertools.xo.p?,
    provider: com.ramcosta.composedestinations.spec.NavHostEngine?,
    navController: y1?,
    extraContent: Function3<*, *, *, *>?,
    configure: Function1<*, *>?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-483367998)
    // With defaults bit 1 set, 6 is ORed into navGraph's field without any check on the argument.
    var dirty: Int = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(navGraph)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: com.raltevo.android.vhbuildertools.v1.p? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    var currentRouteSpec: com.raltevo.android.vhbuildertools.xo.p? = routeSpec
    if ((changed and 0x380) == 0) {
        // routeSpec and provider get 256 and 2048 only when they were passed and g(...) returns
        // true. A defaulted one is marked 128 or 1024.
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.g(routeSpec)) 256 else 128)
    }
    var currentProvider: com.ramcosta.composedestinations.spec.NavHostEngine? = provider
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.g(provider)) 2048 else 1024)
    }
    val controllerDefault = defaults and 0x10
    // A defaulted controller gets 0x2000. A passed controller keeps whatever its field in changed
    // holds, with no check of its own.
    if (controllerDefault != 0) {
        dirty = dirty or 0x2000
    }
    val extraContentDefault = defaults and 0x20
    var currentExtraContent: Function3<*, *, *, *>? = extraContent
    if (extraContentDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.i(extraContent)) 131072 else 65536)
    }
    val configureDefault = defaults and 0x40
    var currentConfigure: Function1<*, *>? = configure
    if (configureDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(configure)) 1048576 else 524288)
    }
    val currentController: y1?
    // Skip when no input changed and the composer allows skipping.
    if (controllerDefault == 16 && (0x2db6db and dirty) == 599186 && composerImpl.D()) {
        composerImpl.R()
        currentController = navController
    } else {
        composerImpl.T()
        // When changed's lowest bit is set and C() is false, no defaults are computed. Only the
        // fields of defaulted routeSpec, provider and controller are cleared from dirty, and the
        // passed values are used.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.R()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if (controllerDefault != 0) {
                dirty = dirty and 0xe000.inv()
            }
            currentController = navController
        } else {
            // Each defaulted parameter gets its value here. provider is resolved before the
            // controller because the default controller comes from currentProvider.
            if (modifierDefault != 0) {
                currentModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            }
            if ((defaults and 4) != 0) {
                currentRouteSpec = navGraph.g()
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                val defaultProvider = com.raltevo.android.vhbuildertools.ka.c.V(null, null, null, composerImpl, 7)
                dirty = dirty and 0x1c00.inv()
                currentProvider = defaultProvider
            }
            if (controllerDefault != 0) {
                // The cast is unchecked: a null provider passed with a defaulted controller throws
                // here.
                currentController = (currentProvider as com.ramcosta.composedestinations.spec.NavHostEngine)
                    .b(arrayOf<e3>(), composerImpl)
                dirty = dirty and 0xe000.inv()
            } else {
                currentController = navController
            }
            if (extraContentDefault != 0) {
                currentExtraContent = com.raltevo.android.vhbuildertools.lo.b.b
            }
            if (configureDefault != 0) {
                currentConfigure = com.raltevo.android.vhbuildertools.lo.g.p0
            }
        }
        composerImpl.w()
        // navGraph is attached to the controller before host.a runs, with only navGraph's field
        // from dirty plus 0x40.
        attachNavGraph(navGraph, currentController, composerImpl, (dirty and 0xe) or 0x40)
        val route = navGraph.a()
        val content = com.raltevo.android.vhbuildertools.lo.h(
            currentProvider, navGraph, currentController,
            currentExtraContent, currentConfigure
        )
        val host = currentProvider as com.ramcosta.composedestinations.spec.NavHostEngine
        // The last argument regroups dirty: shr 3 moves the modifier field from 0x70 to 0xe, 0x380
        // keeps routeSpec where it is, and shl 6 moves the provider field from 0x1c00 to 0x70000,
        // with 0x1000 ORed in.
        host.a(
            currentModifier, route, currentRouteSpec, currentController, content, composerImpl,
            ((dirty shr 3) and 0xe) or 0x1000 or (dirty and 0x380) or ((dirty shl 6) and 0x70000)
        )
    }
    // Restart scope re-invokes this function on recomposition.
    val scope = composerImpl.x()
    if (scope != null) {
        // The stored lambda holds the resolved values and the original changed and defaults.
        scope.d = com.raltevo.android.vhbuildertools.lo.i(
            navGraph, currentModifier, currentRouteSpec, currentProvider, currentController,
            currentExtraContent, currentConfigure, changed, defaults
        )
    }
}

/** Source-level form of the decompiled [maskedAddress] below. */
@Composable
fun maskedAddress(address: Address?) = maskedAddress(address, androidx.compose.runtime.currentComposer.asJ1(), 0)

/**
 * Shows the address inside GlaMasker. The address content is a composable made by k40.h.H from
 * k5(address). It uses the single-field skip check at 0xe, and stores l5(address, changed) so the
 * function can be run again. A null address is passed through to k5 unchanged.
 */
fun maskedAddress(address: Address?, composer: com.raltevo.android.vhbuildertools.j1.p?, changed: Int) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1716421866)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(address)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        GlaMaskerKt.GlaMasker(
            null, false,
            com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -2127843666, k5(address)),
            composerImpl, 384, 3
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = l5(address, changed)
    }
}

/** Source-level form of the decompiled [googleConsentContent] below. */
@Composable
fun googleConsentContent(onConsentResult: Function1<*, *>?) = googleConsentContent(onConsentResult, androidx.compose.runtime.currentComposer.asJ1(), 0)

/**
 * Column with a title, a description, a weighted gap and two full-width buttons: grant runs
 * p00.a(onConsentResult) and deny runs p00.b(onConsentResult). Each action is kept in a composer
 * slot and reused until the callback's field reads 4. The skip check and the stored lambda follow
 * the single-field pattern of maskedAddress.
 */
fun googleConsentContent(
    onConsentResult: Function1<*, *>?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1543755394)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onConsentResult)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // 12 serves both as the gap between children and as top padding. The sides get 16 and the
        // bottom 18.
        val spacing = 12f
        val verticalArrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
        val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
        val sizedModifier = androidx.compose.foundation.layout.c.d(
            modifierCompanion,
            com.raltevo.android.vhbuildertools.k40.j.D(composerImpl)
        )
        val horizontalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a.o(
            sizedModifier, horizontalPadding, spacing, horizontalPadding, 18f
        )
        composerImpl.X(-483455358)
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(
            verticalArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl
        )
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val materializer = com.raltevo.android.vhbuildertools.k40.b.H(paddedModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, materializer, a4.a(composerImpl), composerImpl, 2058660585)
        val columnScope = com.raltevo.android.vhbuildertools.p0.r0.a
        val title = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            uk.co.ralvavio.nbrownapp.R.string.google_consent_title
        )
        val titleSize = com.raltevo.android.vhbuildertools.d50.l.d
        val titleWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        val textAlign = com.raltevo.android.vhbuildertools.j3.w.e
        val titleLineHeight = textUnitOf(24)
        qe.b(
            title, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 0L, titleSize, null,
            titleWeight, null, 0L, null, com.raltevo.android.vhbuildertools.j3.w.a(textAlign), titleLineHeight,
            0, false, 0, 0, null, null, composerImpl, 196656, 6, 129492
        )
        val description = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            uk.co.ralvavio.nbrownapp.R.string.google_consent_description
        )
        val descriptionSize = com.raltevo.android.vhbuildertools.d50.l.b
        val descriptionColor = com.raltevo.android.vhbuildertools.d50.a.f
        val descriptionLineHeight = textUnitOf(24)
        qe.b(
            description, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), descriptionColor,
            descriptionSize, null, null, null, 0L, null, com.raltevo.android.vhbuildertools.j3.w.a(textAlign),
            descriptionLineHeight, 0, false, 0, 0, null, null, composerImpl, 48, 6, 129520
        )
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, columnScope.a(modifierCompanion, true))
        val grantLabel = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            uk.co.ralvavio.nbrownapp.R.string.google_consent_grant_button
        )
        val grantModifier = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f)
        composerImpl.X(155458801)
        // callbackBits is 4 either from this pass's i(onConsentResult) check or from the value
        // already in changed. Both remembered actions test it.
        val callbackBits = dirty and 0xe
        val grantCallbackChanged = callbackBits == 4
        var grantAction = composerImpl.M()
        // Rebuild the remembered action when the callback changed or nothing is remembered yet.
        if (grantCallbackChanged || grantAction === com.raltevo.android.vhbuildertools.j1.o.b) {
            grantAction = com.raltevo.android.vhbuildertools.p00.a(onConsentResult)
            composerImpl.j0(grantAction)
        }
        val onGrant = grantAction as Function0<*>
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.k40.h.t(grantLabel, grantModifier, null, onGrant, composerImpl, 48, 4)
        val denyLabel = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            uk.co.ralvavio.nbrownapp.R.string.google_consent_deny_button
        )
        val denyModifier = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f)
        composerImpl.X(155465714)
        // This rebuild rule is the same as for grant, so both buttons always switch to a new
        // callback on the same pass.
        val denyCallbackChanged = callbackBits == 4
        var denyAction = composerImpl.M()
        if (denyCallbackChanged || denyAction === com.raltevo.android.vhbuildertools.j1.o.b) {
            denyAction = com.raltevo.android.vhbuildertools.p00.b(onConsentResult)
            composerImpl.j0(denyAction)
        }
        val onDeny = denyAction as Function0<*>
        composerImpl.v(false)
        // Deny uses k40.h.w, a different button call from grant's k40.h.t, with 28 as its trailing
        // argument.
        com.raltevo.android.vhbuildertools.k40.h.w(denyLabel, denyModifier, null, null, false, onDeny, composerImpl, 48, 28)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.p00.c(onConsentResult, changed)
    }
}

/**
 * Same column layout as googleConsentContent, with an enable button that calls onEnable and a
 * not-now button that calls onNotNow. Both callbacks are forced non-null with !!, so a null one
 * throws NullPointerException when the body runs. Its stored lambda is m00.f(onEnable, onNotNow,
 * changed).
 */
fun enableNotificationsContent(
    onEnable: Function0<*>?,
    onNotNow: Function0<*>?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1250900746)
    val enableDirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onEnable)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) {
        enableDirty or (if (composerImpl.i(onNotNow)) 32 else 16)
    } else {
        enableDirty
    }
    // 0x5b keeps the outer bits of two fields, and 18 is 2 + 16, so skipping needs both fields to
    // hold their low bit and D() to be true.
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val spacing = 12f
        val verticalArrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
        val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
        val sizedModifier = androidx.compose.foundation.layout.c.d(
            modifierCompanion,
            com.raltevo.android.vhbuildertools.k40.j.D(composerImpl)
        )
        val horizontalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a.o(
            sizedModifier, horizontalPadding, spacing, horizontalPadding, 18f
        )
        composerImpl.X(-483455358)
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(
            verticalArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl
        )
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val materializer = com.raltevo.android.vhbuildertools.k40.b.H(paddedModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, materializer, a4.a(composerImpl), composerImpl, 2058660585)
        val columnScope = com.raltevo.android.vhbuildertools.p0.r0.a
        val title = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            uk.co.ralvavio.nbrownapp.R.string.enable_notifications
        )
        val titleSize = com.raltevo.android.vhbuildertools.d50.l.d
        val titleWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        val textAlign = com.raltevo.android.vhbuildertools.j3.w.e
        val titleLineHeight = textUnitOf(24)
        qe.b(
            title, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 0L, titleSize, null,
            titleWeight, null, 0L, null, com.raltevo.android.vhbuildertools.j3.w.a(textAlign), titleLineHeight,
            0, false, 0, 0, null, null, composerImpl, 196656, 6, 129492
        )
        val description = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            uk.co.ralvavio.nbrownapp.R.string.enable_notifications_description
        )
        val descriptionSize = com.raltevo.android.vhbuildertools.d50.l.b
        val descriptionColor = com.raltevo.android.vhbuildertools.d50.a.f
        val descriptionLineHeight = textUnitOf(24)
        qe.b(
            description, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), descriptionColor,
            descriptionSize, null, null, null, 0L, null, com.raltevo.android.vhbuildertools.j3.w.a(textAlign),
            descriptionLineHeight, 0, false, 0, 0, null, null, composerImpl, 48, 6, 129520
        )
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, columnScope.a(modifierCompanion, true))
        // Shifting left by 9 and masking with 0x1c00 moves onEnable's field from 0xe into the
        // button's argument. Example: 4 shl 9 = 2048.
        com.raltevo.android.vhbuildertools.k40.h.t(
            com.raltevo.android.vhbuildertools.k40.b.O(
                composerImpl,
                uk.co.ralvavio.nbrownapp.R.string.enable_notifications
            ),
            androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), null, onEnable!!, composerImpl,
            ((dirty shl 9) and 0x1c00) or 0x30, 4
        )
        // Shifting left by 12 and masking with 0x70000 moves onNotNow's field from 0x70. Example:
        // 32 shl 12 = 0x20000.
        com.raltevo.android.vhbuildertools.k40.h.w(
            com.raltevo.android.vhbuildertools.k40.b.O(
                composerImpl,
                uk.co.ralvavio.nbrownapp.R.string.not_now
            ),
            androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), null, null, false, onNotNow!!,
            composerImpl, (0x70000 and (dirty shl 12)) or 0x30, 28
        )
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.m00.f(onEnable, onNotNow, changed)
    }
}

/**
 * Shows the Google consent image and buttons. The consent result goes to a ConsentResultHandler
 * holding the view model, the navigator, the activity (null when the context is not one), the
 * notification image path and the permission flag.
 */
@Composable
fun ConsentScreen(
    navigator: NavigatorNavigator,
    viewModel: ConsentViewModel = hiltViewModel(),
    googleConsentImagePath: String,
    notificationPermissionImagePath: String,
    shouldRequestNotificationPermission: Boolean
) {
    val context = LocalContext.current

    ConsentImageSection(
        imagePath = googleConsentImagePath, // Pass specific image path for Google Consent
        onConsentClick = ConsentResultHandler(
            viewModel,
            navigator,
            context as? Activity,
            notificationPermissionImagePath, // Pass specific image path for Notification Permission
            shouldRequestNotificationPermission
        )
    )
}

/**
 * Reports screenOpened, then shows the image, fitted and weighted, so it takes the height left
 * above googleConsentContent, which receives onConsentClick.
 */
@Composable
fun ConsentImageSection(
    imagePath: String, // Specific image path for the section
    onConsentClick: (Boolean) -> Unit
) {
    observeEvent(ConsentEvents.screenOpened)

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = rememberPainterFor(imageModelFromPath(imagePath)),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(1f).weight(1f, fill = true),
            contentScale = ContentScale.Fit
        )

        googleConsentContent(onConsentClick)
    }
}

@Composable
fun NavGraphEffect(navGraph: NavgraphNavGraph, navController: y1) {
    // Each controller gets its graph registered only once
    val graphs = NavregistryNavGraphRegistry.graphs
    // The shared map is changed during composition, not inside an effect. A controller already
    // present keeps its first observer even when navGraph differs.
    if (!graphs.containsKey(navController)) {
        val observer = GraphLifecycleObserver()
        observer.addGraph(navGraph)
        graphs.put(navController, observer)
    }

    // Keyed on navController, the effect is rebuilt only when the controller changes.
    DisposableEffect(navController, NavControllerEffect(navController))
}

/**
 * Shows the masked address with a Change link, a divider, the move-in question and a date section
 * built from formData's day and month states. A null address leaves the left column empty while
 * the Change link stays.
 */
@Composable
fun AddressFormScreen(
    formData: CreditCardFormData,
    onChangeClick: () -> Unit,
    onDayChanged: (DayState) -> Unit,
    onMonthChanged: (MonthState) -> Unit,
    dateInputMode: Int
) {
    Column(
        modifier = Modifier.background(AppColors.formBackground, RectangleShape).fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 12.dp)
        )
        {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                )
                {
                    val address=formData.address
                    if (address != null) {
                        maskedAddress(
                            address = address
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f, fill = true))
                TextLinkButton(
                    text = stringResource(ResourcesR.string.change),
                    style = linkTextStyle(AppTypography.linkFontSize),
                    contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                    onClick = onChangeClick
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Divider(color = AppColors.divider, thickness = 1.dp)

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(ResourcesR.string.when_did_you_move_in_to_this_address),
                fontSize = AppTypography.headingFontSize,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The when is exhaustive over both DateError values and null, so a new DateError value
            // needs a branch here before this compiles.
            val errorMessage = when (formData.dateError) {
                DateError.DATE_IN_FUTURE -> stringResource(ResourcesR.string.date_error_future)
                DateError.DATE_MORE_THAN_70_YEARS_AGO -> stringResource(ResourcesR.string.date_error_70_years)
                null -> null
            }
            dateOfBirthSection(
                formData.dayState,
                formData.monthState,
                onDayChanged,
                onMonthChanged,
                null,
                null,
                errorMessage,
                dateInputMode
            )
        }
    }
}

/**
 * Renders the home address form and, when uiState.hasPreviousAddress is set, the previous-address
 * section below it. Each callback is passed down unchanged.
 */
@Composable
fun HomeAddressSection(
    uiState: CreditCardFormData,
    onChangeHomeAddressClick: () -> Unit,
    onHomeAddressStartMonthChange: (String) -> Unit,
    onHomeAddressStartYearChange: (String) -> Unit,
    onChangePreviousAddressClick: () -> Unit,
    onPreviousAddressQueryChange: (String) -> Unit,
    onPreviousAddressSearchResultClick: (PostcodeLookupAddress) -> Unit,
    onEnterAddressManuallyClick: () -> Unit
) {
    Column {
        // The home address fields switch mode while a previous address is still required but not chosen
        val homeAddressMode = if (uiState.hasPreviousAddress && uiState.homeAddress == null) s.h else s.i

        AddressFormScreen(
            uiState = uiState,
            onChangeHomeAddressClick = onChangeHomeAddressClick,
            onHomeAddressStartMonthChange = onHomeAddressStartMonthChange,
            onHomeAddressStartYearChange = onHomeAddressStartYearChange,
            homeAddressMode
        )

        if (uiState.hasPreviousAddress) {
            PreviousAddressSection(
                address = uiState.homeAddress,
                onChangePreviousAddressClick = onChangePreviousAddressClick,
                previousAddressQuery = uiState.previousAddressQuery,
                onPreviousAddressQueryChange = onPreviousAddressQueryChange,
                previousAddresses = uiState.previousAddresses,
                source = uiState.previousAddressSource,
                onPreviousAddressSearchResultClick = onPreviousAddressSearchResultClick,
                onEnterAddressManuallyClick = onEnterAddressManuallyClick
            )
        }
    }
}

/**
 * Horizontal pager that passes all its parameters to c.l, together with Orientation.Horizontal and
 * CenterHorizontally for page alignment. The defaults give full-size pages, no extra pages beyond
 * the visible bounds, and user scrolling enabled.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerSection(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: SnapFlingBehavior = PagerDefaults.flingBehavior(state = pagerState),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(pagerState, Orientation.Horizontal),
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    // Horizontal pager with pages centred horizontally
    c.l(
        modifier,
        pagerState,
        contentPadding,
        reverseLayout,
        Orientation.Horizontal,
        flingBehavior,
        userScrollEnabled,
        beyondBoundsPageCount,
        pageSpacing,
        pageSize,
        pageNestedScrollConnection,
        key,
        Alignment.CenterHorizontally,
        verticalAlignment,
        content
    )
}

/**
 * Creates a z1 from the current saveable registry, saved through performSave and rebuilt from the
 * saved map, and provides it as LocalSaveableStateRegistry to content. It is keyed on
 * currentRegistry, so a new parent registry yields a new holder.
 */
@Composable
fun ViewModelHost(content: @Composable (SaveableStateHolder) -> Unit) {
    val currentRegistry = LocalSaveableStateRegistry.current
    val holder = rememberSaveable(
        currentRegistry,
        saver = Saver<z1, Map<String, List<Any?>>>(
            save = { it.performSave() },
            restore = { restored -> z1(currentRegistry, restored) }
        )
    ) {
        z1(currentRegistry, emptyMap())
    }
    // The holder becomes the registry for everything composed inside
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        // rememberSaveableStateHolder is called inside the provider, so the holder it creates
        // saves into the z1 rather than the parent registry.
        holder.wrappedHolder = rememberSaveableStateHolder()
        content(holder)
    }
}

/**
 * Scrollable form with an error banner when fieldErrors.level is at least 2, seven text fields
 * each wired to its own change handler, and a "use this address" button. Fields are spaced 24dp
 * apart.
 */
@Composable
fun ManualAddressContent(
    uiState: ManualAddressUiState,
    onManualAddressFieldChange: (com.raltevo.android.vhbuildertools.manualaddress.ManualAddressField, String) -> Unit,
    onUseThisAddressClick: () -> Unit
) {
    val screenEnvironment = LocalScreenEnvironment.current
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // A level below 2 shows only per-field messages, without the banner.
        if (uiState.fieldErrors.level >= 2) {
            MessageBanner(
                ErrorLevel.ERROR,
                title = ManualAddressComposables.errorBannerTitle,
                content = { ManualAddressErrorsContent(uiState, screenEnvironment) }
            )
        }
        val address = uiState.address
        val fieldErrors = uiState.fieldErrors
        // House number and house name are only marked; the message shows under the flat number
        ProductScreenUtils.TextInputField(
            value = address.houseNumber,
            onValueChange = ManualAddressHouseNumberChange(onManualAddressFieldChange),
            width = 96.dp,
            label = ManualAddressComposables.houseNumberLabel,
            supportingText = if (fieldErrors.houseOrFlat) "" else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.houseName,
            onValueChange = ManualAddressHouseNameChange(onManualAddressFieldChange),
            modifier = Modifier.fillMaxWidth(),
            label = ManualAddressComposables.houseNameLabel,
            supportingText = if (fieldErrors.houseOrFlat) "" else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.flatNumber,
            onValueChange = ManualAddressFlatNumberChange(onManualAddressFieldChange),
            width = 96.dp,
            label = ManualAddressComposables.flatNumberLabel,
            supportingText = if (fieldErrors.houseOrFlat) stringResource(AddressErrorStrings.address_error_house_or_flat) else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.addressLine1,
            onValueChange = ManualAddressLine1Change(onManualAddressFieldChange),
            modifier = Modifier.fillMaxWidth(),
            label = ManualAddressComposables.addressLine1Label,
            supportingText = if (fieldErrors.street) stringResource(AddressErrorStrings.address_error_street) else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.addressLine2,
            onValueChange = ManualAddressLine2Change(onManualAddressFieldChange),
            modifier = Modifier.fillMaxWidth(),
            label = ManualAddressComposables.addressLine2Label,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.town,
            onValueChange = ManualAddressTownChange(onManualAddressFieldChange),
            modifier = Modifier.fillMaxWidth(),
            label = ManualAddressComposables.townLabel,
            supportingText = if (fieldErrors.town) stringResource(AddressErrorStrings.address_error_town_or_city) else null,
            textFieldExtraInfo = true
        )
        ProductScreenUtils.TextInputField(
            value = address.postcode,
            onValueChange = ManualAddressPostcodeChange(onManualAddressFieldChange),
            width = 96.dp,
            label = ManualAddressComposables.postcodeLabel,
            supportingText = if (fieldErrors.postcode) stringResource(AddressErrorStrings.manual_address_error_postcode) else null,
            keyboardType = s.i,
            textFieldExtraInfo = true
        )
        PrimaryButton(
            text = stringResource(AddressErrorStrings.use_this_address),
            modifier = Modifier.fillMaxWidth(),
            onClick = onUseThisAddressClick
        )
        // The spacer adds 16dp after the button inside the scroll, on top of the 24dp arrangement
        // gap.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The chosen address reaches AddressSelectedHandler, which wraps resultBackNavigator.
 */
@Composable
fun ManualAddressScreen(
    viewModel: ManualAddressViewModel = hiltViewModel(),
    resultBackNavigator: Shop2e
) {
    ManualAddressForm(viewModel, AddressSelectedHandler(resultBackNavigator))
}

/**
 * Collects the view model state with collectAsState and wires field edits through
 * ManualAddressFieldSetter. The button goes through UseThisAddressClickAction, which receives the
 * view model and onUseThisAddressClick.
 */
@Composable
fun ManualAddressForm(
    viewModel: ManualAddressViewModel = hiltViewModel(),
    onUseThisAddressClick: Function1<Address, Unit>
) {
    ManualAddressContent(
        viewModel.state.collectAsState().value,
        com.raltevo.android.vhbuildertools.manualaddress.ManualAddressFieldSetter(viewModel),
        UseThisAddressClickAction(viewModel, onUseThisAddressClick)
    )
}
