/*
 * Holds a credit account's details, and toPairs flattens them into key/value string pairs under
 * fixed keys in a fixed order. Absent values stay null, except for the delivery-length entry.
 */
package com.raltevo.android.vhbuildertools.analytics

import com.raltevo.android.vhbuildertools.dates.DateFormats
import java.math.BigDecimal
import java.math.RoundingMode
import org.joda.time.Days
import org.joda.time.LocalDate

open class CreditAccountInfo(
    val accountNumber: String?,
    val tradingTitle: String?,
    val availableCredit: BigDecimal?,
    val cashOnlyAccount: Boolean?,
    val creditAccount: Boolean?,
    val creditLimit: BigDecimal?,
    val newAccount: Boolean?,
    val deliveryDate: String?,
    val previousOrderPlaced: Boolean?,
    val previousWebOrderPlaced: Boolean?
) {
    /**
     * Amounts are rounded half-up to two places, so 12.345 becomes "12.35" and 100 becomes
     * "100.00".
     */
    fun toPairs(): Array<Pair<String, String?>> = arrayOf(
        "Account_Number" to accountNumber,
        "Account_Trading_Title" to tradingTitle,
        "Available_Credit" to availableCredit?.setScale(2, RoundingMode.HALF_UP)?.toString(),
        "Cash_Only_Account" to cashOnlyAccount?.toString(),
        "Credit_Account" to creditAccount?.toString(),
        "Credit_Limit" to creditLimit?.setScale(2, RoundingMode.HALF_UP)?.toString(),
        "New_Account" to newAccount?.toString(),
        // Days from today until the date; "0" when missing, in the past or unparsable
        "PandP_Length_in_Days" to try {
            // For example, a date three days after today gives "3", while yesterday gives -1,
            // which takeIf turns into null and then "0".
            deliveryDate?.let {
                val date = LocalDate.parse(it, DateFormats.formatter("yyy-MM-dd"))
                Days.daysBetween(LocalDate.now(), date).days
            }?.takeIf { it >= 0 }?.toString() ?: "0"
        } catch (_: Exception) { "0" },
        "Previous_Order_Placed" to previousOrderPlaced?.toString(),
        "Previous_WebOrderPlaced" to previousWebOrderPlaced?.toString()
    )
}
