/*
 * Takes a possibly quoted string result, and when it reads as a number it treats it as order
 * revenue: it empties the local bag and marks login as finished.
 */
package com.raltevo.android.vhbuildertools.urlwebview

import uk.co.ralvavio.nbrownapp.database.LocalBagRepository
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

class RevenueCheckLambda(
    private val activity: UrlWebViewActivity,
) : (String) -> Unit {
    override fun invoke(possibleRevenue: String) {
        // Stripping quotes lets a quoted number such as "12.50" parse.
        val revenueValue = possibleRevenue.replace("\"", "")
        val isRevenue = (revenueValue != "null" && revenueValue.toDoubleOrNull() != null)
        if (isRevenue) {
            // Clear local bag
            LocalBagRepository.deleteAll()
            activity.loginFinished = true
            activity.updateBackButton()
        }
    }
}
