package com.raltevo.android.vhbuildertools.address2

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltevo.android.vhbuildertools.credit2.CreditCardFormData
import com.raltevo.android.vhbuildertools.credit2.DateError
import com.raltevo.android.vhbuildertools.components.TextLinkButton
import com.raltevo.android.vhbuildertools.components.dateOfBirthSection
import com.raltevo.android.vhbuildertools.components.imageModelFromPath
import com.raltevo.android.vhbuildertools.p00.ConsentResultHandler
import com.raltevo.android.vhbuildertools.p00.ConsentViewModel
import com.raltevo.android.vhbuildertools.consentanalytics.ConsentEvents
import com.raltevo.android.vhbuildertools.imageloading.rememberPainterFor
import com.raltevo.android.vhbuildertools.navgraph.NavGraph
import com.raltevo.android.vhbuildertools.navhost.NavControllerEffect
import com.raltevo.android.vhbuildertools.navigator.Navigator
import com.raltevo.android.vhbuildertools.navregistry.GraphLifecycleObserver
import com.raltevo.android.vhbuildertools.navregistry.NavGraphRegistry
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.resources.R
import com.raltevo.android.vhbuildertools.textstyles.linkTextStyle
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.theme.AppTypography

@Composable
fun ConsentScreen(
    navigator: Navigator,
    viewModel: ConsentViewModel = hiltViewModel(),
    googleConsentImagePath: String,
    notificationPermissionImagePath: String,
    notificationsEnabled: Boolean
) {
    val context = LocalContext.current

    ConsentImageSection(
        imagePath = googleConsentImagePath, // Pass specific image path for Google Consent
        onConsentClick = ConsentResultHandler(
            viewModel,
            navigator,
            context as? Activity,
            notificationPermissionImagePath, // Pass specific image path for Notification Permission
            notificationsEnabled
        )
    )
}

@Composable
fun ConsentImageSection(
    imagePath: String, // Specific image path for the section
    onConsentClick: (Any?) -> Unit
) {
    observeEvent(ConsentEvents.screenOpened)

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight lets the image take whatever height the consent content leaves, and Fit keeps
        // its aspect ratio inside that space.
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
fun NavGraphEffect(navGraph: NavGraph, navController: y1) {
    // Each controller gets its graph registered only once
    val graphs = NavGraphRegistry.graphs
    // The registry is keyed by controller, so recomposition never stacks a second observer or
    // re-adds the graph for a controller that is already registered.
    if (!graphs.containsKey(navController)) {
        val observer = GraphLifecycleObserver()
        observer.addGraph(navGraph)
        graphs.put(navController, observer)
    }

    // Keyed on navController, so the effect is disposed and restarted only when a different
    // controller is passed.
    DisposableEffect(navController, NavControllerEffect(navController))
}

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
                    // With no address, the left column stays empty, but the Change link is still
                    // shown and aligned to the end.
                    if (address != null) {
                        maskedAddress(
                            address = address
                        )
                    }
                }
                // This flexible spacer takes the free width, pushing the Change link to the far
                // end of the row.
                Spacer(modifier = Modifier.weight(1f, fill = true))
                TextLinkButton(
                    text = stringResource(R.string.change),
                    style = linkTextStyle(AppTypography.linkFontSize),
                    contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                    onClick = onChangeClick
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Divider(color = AppColors.divider, thickness = 1.dp)

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.when_did_you_move_in_to_this_address),
                fontSize = AppTypography.headingFontSize,
                lineHeight = packIntToLong(24)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Every DateError value and null are listed, so a new enum value will not compile
            // until it gets a message. Null means no error text is shown.
            val errorMessage = when (formData.dateError) {
                DateError.FUTURE -> stringResource(R.string.date_error_future)
                DateError.AGE -> stringResource(R.string.date_error_70_years)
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
