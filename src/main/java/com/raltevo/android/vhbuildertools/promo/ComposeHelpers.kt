/*
 * Draws the grey promo code banner for callers using the compiled calling form:
 * ComposeHelpers.PromoCodeGreyBanner takes the composer and its changed flags last, and passes the
 * four banner arguments through callComposable on that composer to the private composable of the
 * same name. That composable puts the code, description and terms link in a column, with the
 * copy-code button at the row's end. Both taps go straight to the caller's lambdas.
 */
package com.raltevo.android.vhbuildertools.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.b2.c0
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.components.CopyCodeButtonContent
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.theme.ColorPalette

/** The promo banners' composables in the compiled form their callers use (the composer and its flags last). */
object ComposeHelpers {

    /**
     * The grey promo code banner: the offer [promoCode] in bold over its [description] and a "Terms apply" link
     * ([onTermsApplyClick]), with the copy-code button ([CopyCodeButtonContent], [onCopyCodeClick]) beside them.
     */
    fun PromoCodeGreyBanner(
        promoCode: String,
        description: String,
        onTermsApplyClick: () -> Unit,
        onCopyCodeClick: () -> Unit,
        composer: p,
        changed: Int,
    ) = callComposable(composer) { PromoCodeGreyBanner(promoCode, description, onTermsApplyClick, onCopyCodeClick) }
}

/**
 * Holds no state of its own, so the banner redraws from its four arguments alone.
 */
@Composable
private fun PromoCodeGreyBanner(
    promoCode: String,
    description: String,
    onTermsApplyClick: () -> Unit,
    onCopyCodeClick: () -> Unit,
) {
    // The background comes before the padding, so the grey rounded area also covers the 12dp
    // inset. With the order swapped, the inset would be left unpainted around the colour.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(c0.unpack(ColorPalette.hintBackgroundColor), RoundedCornerShape(4.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the column only the width left after the copy button is measured. A long
        // description then wraps rather than pushing the button out of the row.
        Column(Modifier.weight(1f)) {
            Text(promoCode, fontWeight = FontWeight.Bold)
            Text(description)
            // Only this underlined text is clickable, so taps elsewhere on the banner do nothing.
            Text(
                text = stringResource(StringIds.terms_apply),
                modifier = Modifier.clickable(onClick = onTermsApplyClick),
                textDecoration = TextDecoration.Underline,
            )
        }
        TextButton(onClick = onCopyCodeClick) {
            // The button's row scope is passed through f4.of, together with the current composer
            // and changed flags 0.
            CopyCodeButtonContent(f4.of(this), currentJ1Composer, 0)
        }
    }
}
