/*
 * Passes error text to qe.b, in ColorPalette.error, for each manual-address field group that
 * uiState.fieldErrors flags. Each shown error is also sent to analyticsService as a
 * CreditApplicationError that names a form field id and carries the same message. The four checks
 * are independent, so any mix can appear, always in the order house or flat, street, town,
 * postcode. Each group's tracking sits in its own LaunchedEffect, so events are sent when that
 * error enters composition, not on every recomposition.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.foundation.layout.c
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationError
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.modifier.p

internal class ManualAddressErrorsContent(
    private val uiState: ManualAddressUiState,
    private val analyticsService: AnalyticsService,
) {
    @Composable
    operator fun invoke() {
        // One message covers house number, house name and flat number together, because
        // ManualAddressUiState sets this flag only when all three are empty after submission.
        if (uiState.fieldErrors.houseOrFlat) {
            qe.b(
                text = AddressErrorStrings.address_error_house_or_flat.getStringRes(),
                color = ColorPalette.error,
                fontWeight = t0.y0,
                modifier = c.d(p, 48),
            )

            // Analytics tracking for house or flat name/number errors
            val houseOrFlatError = AddressErrorStrings.address_error_house_or_flat.getStringRes()
            // Keyed on Unit, this effect runs once when the branch enters composition. If the
            // error clears and later returns, the branch re-enters composition and the events are
            // sent again.
            LaunchedEffect(Unit) {
                // Three events carry the same message, one for each field id, so every one of the
                // three empty inputs is reported.
                analyticsService.track(
                    CreditApplicationError("houseNo", houseOrFlatError)
                )
                analyticsService.track(
                    CreditApplicationError("houseName", houseOrFlatError)
                )
                analyticsService.track(
                    CreditApplicationError("flatId", houseOrFlatError)
                )
            }
        }

        if (uiState.fieldErrors.street) {
            qe.b(
                text = AddressErrorStrings.address_error_street.getStringRes(),
                color = ColorPalette.error,
                fontWeight = t0.y0,
                modifier = c.d(p, 48),
            )

            // Analytics tracking for street error
            val streetError = AddressErrorStrings.address_error_street.getStringRes()
            // The street error is reported under the addressLine1 id, matching the street flag,
            // which is derived from address.addressLine1.
            LaunchedEffect(Unit) {
                analyticsService.track(
                    CreditApplicationError(
                        "addressLine1",
                        streetError
                    )
                )
            }

        }

        if (uiState.fieldErrors.town) {
            qe.b(
                text = AddressErrorStrings.address_error_town_or_city.getStringRes(),
                color = ColorPalette.error,
                fontWeight = t0.y0,
                modifier = c.d(p, 48),
            )

            // Analytics tracking for town error
            val townError = AddressErrorStrings.address_error_town_or_city.getStringRes()
            LaunchedEffect(Unit) {
                analyticsService.track(
                    CreditApplicationError("town", townError
                    )
                )
            }
        }

        if (uiState.fieldErrors.postcode) {
            qe.b(
                text = AddressErrorStrings.manual_address_error_postcode.getStringRes(),
                color = ColorPalette.error,
                fontWeight = t0.y0,
                modifier = c.d(p, 32),
            )

            // Analytics tracking for postcode error
            val postcodeError = AddressErrorStrings.manual_address_error_postcode.getStringRes()
            // The postcode event uses the field id postCode. The message sent is the same one
            // passed to qe.b above.
            LaunchedEffect(Unit) {
                analyticsService.track(
                    CreditApplicationError("postCode",
                        postcodeError
                    )
                )
            }
        }
    }
}
