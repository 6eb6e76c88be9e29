package com.raltevo.android.vhbuildertools.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.g1
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.mi.v as BackHandlers
import com.raltevo.android.vhbuildertools.unit.textUnitOf
import com.raltevo.android.vhbuildertools.vo.e

/*
 * Source-level forms of the date-of-birth sheet pieces of the compiled ComposeScreensKt (and the documents accordion
 * accordion), for the destinations in the build: same layout, strings, colours and sizes as the compiled ones.
 */

/**
 * The helpline [phone] number in bold with the phone icon, the whole row a click that opens the dialler
 * ([com.raltevo.android.vhbuildertools.helpline.DialPhoneNumberAction]); its click label and spoken text carry the number without spaces.
 * GUESSED: the row's arrangement (compiled `p0.x.g`, not in the tree) taken as SpaceBetween.
 */
@Composable
fun phoneContent(phone: String) {
    val context = LocalContext.current
    val analytics = currentJ1Composer.m(g1.a) as AnalyticsService
    val digits = phone.replace(" ", "")
    val onClick = remember(analytics, context, phone) { com.raltevo.android.vhbuildertools.helpline.DialPhoneNumberAction(analytics, context, phone) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                onClickLabel = stringResource(com.raltevo.android.vhbuildertools.gw.o.date_of_birth_phone_content_description, digits),
                onClick = onClick,
            )
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = phone,
            modifier = Modifier.semantics { contentDescription = digits },
            color = c0.unpack(com.raltevo.android.vhbuildertools.d50.a.i),
            fontSize = textUnitOf(com.raltevo.android.vhbuildertools.d50.l.d),
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        )
        Image(painterResource(com.raltevo.android.vhbuildertools.gw.n.ic_phone_blue), contentDescription = null)
    }
}

/** The date-of-birth sheet: its title over the help text and helpline ([com.raltevo.android.vhbuildertools.rw.e]); back closes it without a result. */
@Composable
fun dateOfBirthTitle(resultBackNavigator: e) {
    val composer = currentJ1Composer
    y0.c(
        ComposeScreensKt.getStringRes(composer, com.raltevo.android.vhbuildertools.gw.o.date_of_birth_title), false, null,
        com.raltevo.android.vhbuildertools.rw.e.b_3, composer, 3072, 6,
    )
    BackHandlers.b(false, remember(resultBackNavigator) { com.raltevo.android.vhbuildertools.helpline.CloseBackNavigationAction(resultBackNavigator) }, composer, 0, 1)
}

/**
 * The credit documents' section (source-level form of ComposeScreensKt's creditTermsSection): the bold "credit terms
 * and conditions" heading over the documents' accordion (ExpandableSection with its default expanded first item: the
 * entries [com.raltevo.android.vhbuildertools.credit2.y5] builds, in a Surface of elevation 1).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun creditTermsSection(
    items: List<*>,
    onExpandClick: Function2<*, *, *>,
    onReadMoreClick: Function2<*, *, *>,
    onDownloadPdfClick: Function1<*, *>,
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(com.raltevo.android.vhbuildertools.gw.o.credit_terms_and_conditions),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            fontSize = textUnitOf(com.raltevo.android.vhbuildertools.d50.l.f),
            fontWeight = FontWeight.Bold,
        )
        val entries = remember(items, onReadMoreClick, onDownloadPdfClick) {
            com.raltevo.android.vhbuildertools.l40.l().also {
                com.raltevo.android.vhbuildertools.credit2.y5(items, onReadMoreClick, onDownloadPdfClick).invoke(it)
            }.b
        }
        Surface(elevation = 1.dp) {
            DocumentsAccordion(entries, onExpandClick as (String, Boolean) -> Unit)
        }
    }
}

/**
 * The accordion of [entries] (title, body): each title row toggles its body and reports (title, expanded) to
 * [onExpandClick]; the first entry starts expanded (the compiled section's default); dividers between entries.
 */
@Composable
private fun DocumentsAccordion(
    entries: List<Pair<String, @Composable () -> Unit>>,
    onExpandClick: (String, Boolean) -> Unit,
) {
    Column {
        entries.forEachIndexed { index, (title, body) ->
            var expanded by rememberSaveable(title) { mutableStateOf(index == 0) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        expanded = !expanded
                        onExpandClick(title, expanded)
                    }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, fontWeight = FontWeight.Bold)
                Icon(
                    if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                )
            }
            AnimatedVisibility(visible = expanded) { body() }
            if (index < entries.lastIndex) Divider()
        }
    }
}
