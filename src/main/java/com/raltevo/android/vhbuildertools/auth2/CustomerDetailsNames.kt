package com.raltevo.android.vhbuildertools.auth2

import com.raltevo.android.vhbuildertools.account2.AccountAddress
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.analytics.CreditAccountInfo
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.screens.loginScreen.RalvaVioClaim

/*
 * The customer-details and analytics types under the member and parameter names the sign-in
 * helper ([AuthHelper]) uses for them.
 */

/** The customer account id the access token's claim carries. */
internal val RalvaVioClaim.customerReferenceAccountId: String
    get() = customerAccountId

/** The customer's account address. */
internal val CustomerDetailsResponse.address: AccountAddress
    get() = accountAddress

/** Whether the customer may order on credit online. */
internal val CustomerDetailsResponse.webOrderEligible: Boolean
    get() = isWebOrderEligible

/** The house number (with any suffix). */
internal val AccountAddress.houseNumber: String?
    get() = houseNumberAndSuffix

/** The ISO country code. */
internal val AccountAddress.country: String?
    get() = isoCountryCode

/** The analytics data layer of a signed-in customer ([ServiceDataLayerObject]), field for field. */
@Suppress("FunctionName")
internal fun ServiceDataLayerObject(
    accountReference: String?,
    traderCode: String?,
    isCreditAccount: Boolean?,
    dateOfBirth: String?,
    lastOrder: String?,
    dldIndicator: Boolean?,
    gender: String?,
    arrearsIndicator: Int?,
    loyaltyIndicator: String?,
    pandpIndicator: String?,
    pandpEndDate: String?,
    daysUntilGiftcardExpiry: String?,
    telphone: Boolean?,
    web: Boolean?,
    useCreditProposition: Boolean?,
    eStatementIndicator: String?,
): ServiceDataLayerObject = ServiceDataLayerObject(
    accountReference, traderCode, isCreditAccount, dateOfBirth, lastOrder, dldIndicator, gender,
    arrearsIndicator, loyaltyIndicator, pandpIndicator, pandpEndDate, daysUntilGiftcardExpiry, telphone,
    web, useCreditProposition, eStatementIndicator,
)

/** The customer's credit-account analytics properties ([CreditAccountInfo]), field for field. */
@Suppress("FunctionName")
internal fun CreditAccountInfo(
    accountReference: String?,
    traderCode: String?,
    availableCredit: BigDecimal?,
    isCashAccount: Boolean?,
    isCreditAccount: Boolean?,
    creditLimit: BigDecimal?,
    isWebCreditEligible: Boolean?,
    pandpEndDate: String?,
    telOrderPlaced: Boolean?,
    webOrderPlaced: Boolean?,
): CreditAccountInfo = CreditAccountInfo(
    accountReference, traderCode, availableCredit, isCashAccount, isCreditAccount, creditLimit,
    isWebCreditEligible, pandpEndDate, telOrderPlaced, webOrderPlaced,
)
