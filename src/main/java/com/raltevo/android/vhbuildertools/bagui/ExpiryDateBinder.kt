/*
 * When invoked, fills this sheet's binding: it reformats the end date for the expiry line, hides
 * the title's info icon, puts the service name in the title and wires the button to the terms
 * callback. The date step must finish first, because the expiry text is built from its result.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import android.view.View
import com.raltevo.android.vhbuildertools.paymentsheet.ActionClickListener
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDeliveryInfoUnlimitedActiveBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

internal class ExpiryDateBinder(
    private val binding: BottomSheetDeliveryInfoUnlimitedActiveBinding,
    private val context: Context,
    private val presenter: PandpSheetPresenter,
    private val pandpEndDate: String,
    private val termsAndConditionClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        binding.apply {

            // Falls back to the raw value when it is not an ISO date
            val formattedDate = try {
                // Input must be year-month-day joined by dashes; output is day/month/year joined
                // by slashes, keeping two-digit day and month.
                val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val outputFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                // A string with anything after the date, such as a time part, also throws and
                // takes the fallback.
                val date = LocalDate.parse(pandpEndDate, inputFormat)
                date.format(outputFormat)
            } catch (e: DateTimeParseException) {
                pandpEndDate
            }

            deliveryExpiryText.text = context.getString(StringResources.expires_with_date, formattedDate)

            titleBinding.infoIcon.visibility = View.GONE
            titleBinding.titleText.text = FeatureFlags.serviceName()

            // The button runs the terms callback through ActionClickListener with code 3, not an
            // add-to-bag action.
            addToBagButton.setOnClickListener(ActionClickListener(termsAndConditionClicked, 3))
        }
    }
}
