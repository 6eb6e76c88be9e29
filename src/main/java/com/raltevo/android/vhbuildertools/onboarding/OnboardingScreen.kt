package com.raltevo.android.vhbuildertools.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.t0.x0
import com.raltevo.android.vhbuildertools.uo.d
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

/**
 * The onboarding pages in the decompiled calling form (restarted through
 * [OnboardingScreenContentLambda]): see [OnboardingPages].
 */
fun AddressSelectScreen.onboardingScreen(
    navigator: d,
    items: List<OnboardingItem>,
    googleConsentModeEnabled: Boolean,
    shouldRequestNotificationPermission: Boolean,
    composer: p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(ONBOARDING_SCREEN_KEY)
    callComposable(composerImpl) {
        OnboardingPages(navigator, items, googleConsentModeEnabled, shouldRequestNotificationPermission)
    }
    composerImpl.x()?.d = OnboardingScreenContentLambda(
        navigator, items, googleConsentModeEnabled, shouldRequestNotificationPermission, changed,
    )
}

private const val ONBOARDING_SCREEN_KEY = 1_604_882_311

/**
 * The intro pages, one per item except the last two (the Google consent and notification permission
 * pages, see [ItemCountMinusTwoLambda]), in a horizontal pager with a Continue button.
 *
 * Continue scrolls to the next intro page ([NextPageClickAction]); on the last intro page it opens the
 * Google consent page when [googleConsentModeEnabled] ([OnboardingNextPageLambda]), else the notification
 * permission page when [shouldRequestNotificationPermission] ([NavigateToLastItemAction]), else it finishes
 * the activity with RESULT_OK ([FinishWithResultAction]). Back returns to the previous page, or
 * cancels the onboarding on the first ([BackOrFinishAction]).
 */
@Composable
fun OnboardingPages(
    navigator: d,
    items: List<OnboardingItem>,
    googleConsentModeEnabled: Boolean,
    shouldRequestNotificationPermission: Boolean,
) {
    val activity = LocalContext.current.findActivity()
    val pageCount = remember(items) { ItemCountMinusTwoLambda(items) }
    val realPagerState = rememberPagerState { pageCount().coerceAtLeast(0) }
    val pagerState = remember(realPagerState) { x0(realPagerState) }
    val scope = rememberCoroutineScope()
    val animationSpec = remember { tween<Float>() }

    BackHandler { BackOrFinishAction(pagerState, scope, activity, animationSpec).invoke() }

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(state = realPagerState, modifier = Modifier.weight(1f)) { page ->
            OnboardingPage(items[page])
        }
        val nextPage = realPagerState.currentPage + 1
        // After the last intro page: the Google consent page when Remote Config turns it on (it goes on to
        // the notification permission page itself), else the notification permission page when the
        // system asks for it, else the onboarding finishes.
        val onContinue: () -> Unit = when {
            nextPage < pageCount() -> NextPageClickAction(scope, pagerState, nextPage, animationSpec)
            googleConsentModeEnabled ->
                OnboardingNextPageLambda(navigator, items, nextPage, shouldRequestNotificationPermission)
            shouldRequestNotificationPermission -> NavigateToLastItemAction(navigator, items)
            else -> FinishWithResultAction(activity)
        }
        Button(
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 18.dp),
        ) {
            // The app theme's text style is in the primary colour, the button's own colour: the label takes
            // the colour for content on it.
            Text(text = stringResource(R.string.continue_string), color = MaterialTheme.colors.onPrimary)
        }
    }
}

/** One intro page: the item's image (when the app has a drawable of that name), title and text. */
@SuppressLint("DiscouragedApi")
@Composable
fun OnboardingPage(item: OnboardingItem) {
    val context = LocalContext.current
    // The items name their image by drawable name (e.g. "onboarding_1"); 0 when there is none.
    val imageRes = remember(item.imagePath) {
        context.resources.getIdentifier(item.imagePath, "drawable", context.packageName)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (imageRes != 0) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().weight(1f, fill = true),
                contentScale = ContentScale.Fit,
            )
        }
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
            Text(
                text = item.text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            )
        }
    }
}

/** The activity this context belongs to, or null. */
private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current != null && current !is Activity) {
        current = (current as? ContextWrapper)?.baseContext
    }
    return current as Activity?
}
