/*
 * Provides the saved payment card list, either from a session cache seeded with fixed test cards
 * in mock mode or from the live payment card service. In mock mode it builds five addresses,
 * creates five PaymentOption objects on them, and stores them by cardId in the SessionCacheFactory
 * cache. It then launches SessionListCoroutine on the main dispatcher. Otherwise PayCallLambda
 * runs the service call on the IO dispatcher. Both paths report through one
 * PaymentCardListCallback, which replaces the cache with live results. fetch returns as soon as a
 * coroutine is launched.
 */
package com.raltevo.android.vhbuildertools.paymentdata

import com.raltevo.android.vhbuildertools.address.AccountAddress
import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.address.AddressEntry
import com.raltevo.android.vhbuildertools.address.AddressRecord
import com.raltevo.android.vhbuildertools.address6.AddressRepositoryFactory
import com.raltevo.android.vhbuildertools.addressformat.AddressFormat
import com.raltevo.android.vhbuildertools.addressformat.AddressFormatType
import com.raltevo.android.vhbuildertools.cardbrand.CardType
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.hermes.PayCallLambda
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.mockconfig.EnvironmentHolder
import com.raltevo.android.vhbuildertools.mockconfig.MockChoice
import com.raltevo.android.vhbuildertools.payment3.PaymentCardServiceFactory
import com.raltevo.android.vhbuildertools.payment3.PaymentCardServiceLambda
import com.raltevo.android.vhbuildertools.payment3.SessionCacheFactory
import com.raltevo.android.vhbuildertools.payment3.SessionListCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own. The shared state is the session card cache, which is written here in
 * mock mode and replaced by PaymentCardListCallback in live mode.
 */
class PaymentCardsFetcher {

    /**
     * Results arrive only via the callbacks, after this returns. Each coroutine starts in its own
     * new CoroutineScope, so cancelling the caller does not cancel it.
     */
    suspend fun fetch(
        onPaymentCardSuccess: (List<PaymentOption>) -> Unit,
        onFailure: (String, Int) -> Unit
    ) {
        val service = PaymentCardServiceFactory.createPaymentCardService()
        // One callback serves both branches, so mock and live results reach the caller by the same
        // path.
        val paymentCardListCallback = PaymentCardListCallback(
            onPaymentCardSuccess = onPaymentCardSuccess,
            onFailure = onFailure
        )
        if (ServiceWrapper.isMockEnvironment()) {
            // Seeding needs an empty cache, so after the first seeded call the same five cards are
            // reused. A cache that is emptied elsewhere is seeded again on the next call.
            val sessionCache = SessionCacheFactory.getInstance()
            // Seed the cache with mock cards once, when mock cards are enabled
            if (sessionCache.cards.isEmpty() && EnvironmentHolder.mockPaymentCards == MockChoice.Yes) {
                // The address list is built in a fixed order, and the cards below read it by index
                // 0 to 4. Inserting or reordering entries changes which address each card gets.
                val addressDetails = AddressRepositoryFactory.getInstance().let {
                    val addressList = mutableListOf<AddressEntry>()

                    // This is the only ACCOUNT-type address. It is wrapped as an AccountAddress,
                    // has skipVerification false, and goes on the first card.
                    val item1 = AddressDetails2(
                        null,
                        "1",
                        "Example House",
                        "Sample St",
                        "Line 2",
                        null,
                        "City",
                        "Manchester",
                        "AB1 2CD",
                        "United Kingdom",
                        "GB",
                        addressType = AddressFormatType.ACCOUNT.typeCode,
                        skipVerification = false
                    )
                    addressList.add(AccountAddress(item1))

                    // The four DELIVERY addresses share one shape: skipVerification is true, and
                    // each is wrapped in an AddressRecord with the UK format code and a label
                    // equal to the name later given to the card that uses it.
                    val item2 = AddressDetails2(
                        null,
                        "123",
                        "House A",
                        "Street A",
                        null,
                        null,
                        "Town A",
                        "Manchester",
                        "M1 AA",
                        "United Kingdom",
                        "GB",
                        addressType = AddressFormatType.DELIVERY.typeCode,
                        skipVerification = true
                    )
                    addressList.add(
                        AddressRecord(
                            "A",
                            "",
                            AddressFormat.UK.formatCode,
                            "A AA",
                            item2
                        )
                    )

                    val item3 = AddressDetails2(
                        null,
                        "456",
                        "House B",
                        "Street B",
                        null,
                        null,
                        "Town B",
                        "Manchester",
                        "M2 BB",
                        "United Kingdom",
                        "GB",
                        addressType = AddressFormatType.DELIVERY.typeCode,
                        skipVerification = true
                    )
                    addressList.add(
                        AddressRecord(
                            "B",
                            "",
                            AddressFormat.UK.formatCode,
                            "B BB",
                            item3
                        )
                    )

                    val item4 = AddressDetails2(
                        null,
                        "789",
                        "House C",
                        "Street C",
                        null,
                        null,
                        "Town C",
                        "Manchester",
                        "M3 CC",
                        "United Kingdom",
                        "GB",
                        addressType = AddressFormatType.DELIVERY.typeCode,
                        skipVerification = true
                    )
                    addressList.add(
                        AddressRecord(
                            "C",
                            "",
                            AddressFormat.UK.formatCode,
                            "C CC",
                            item4
                        )
                    )

                    val item5 = AddressDetails2(
                        null,
                        "147",
                        "House D",
                        "Street D",
                        null,
                        null,
                        "Town D",
                        "Manchester",
                        "M4 DD",
                        "United Kingdom",
                        "GB",
                        addressType = AddressFormatType.DELIVERY.typeCode,
                        skipVerification = true
                    )
                    addressList.add(
                        AddressRecord(
                            "D",
                            "",
                            AddressFormat.UK.formatCode,
                            "D DD",
                            item5
                        )
                    )
                    // The let block returns this list, so addressDetails has exactly five entries.
                    addressList
                }

                // All five cards use the same template and vary the positional values, card type
                // and address. This first Visa card is the only one created with true in the flag
                // after "A1234567".
                val visaCard1 = PaymentOption(
                    "445653",
                    "1005",
                    "0",
                    "202512",
                    CardType.VISA.typeName,
                    CardType.VISA.subTypeName,
                    "Active",
                    ConfigHolder.toPaymentAddress(
                        "Sam Sample",
                        addressDetails[0].address
                    ),
                    "A1234567",
                    true,
                    "abc",
                    true,
                    "",
                    3,
                    "SUCCESS",
                    "Success"
                )
                // A card is stored only if its cardId is non-null. If two cards share a cardId,
                // the later one overwrites the earlier one in the cache.
                visaCard1.cardId?.let {
                    sessionCache.cards[it] = visaCard1
                }
                // Uses addressDetails[1], the first delivery address, with the matching "A AA"
                // name.
                val masterCard1 = PaymentOption(
                    "520000",
                    "1005",
                    "1",
                    "202512",
                    CardType.MASTER.typeName,
                    CardType.MASTER.subTypeName,
                    "Active",
                    ConfigHolder.toPaymentAddress(
                        "A AA",
                        addressDetails[1].address
                    ),
                    "A1234567",
                    false,
                    "abc",
                    true,
                    "",
                    3,
                    "SUCCESS",
                    "Success"
                )
                masterCard1.cardId?.let {
                    sessionCache.cards[it] = masterCard1
                }

                // The second Visa card uses delivery address index 2 and the matching "B BB" name.
                val visaCard2 = PaymentOption(
                    "445653",
                    "1096",
                    "2",
                    "202512",
                    CardType.VISA.typeName,
                    CardType.VISA.subTypeName,
                    "Active",
                    ConfigHolder.toPaymentAddress(
                        "B BB",
                        addressDetails[2].address
                    ),
                    "A1234567",
                    false,
                    "abc",
                    true,
                    "",
                    3,
                    "SUCCESS",
                    "Success"
                )
                visaCard2.cardId?.let {
                    sessionCache.cards[it] = visaCard2
                }

                // The second Mastercard uses delivery address index 3 and the matching "C CC"
                // name.
                val masterCard2 = PaymentOption(
                    "520000",
                    "1013",
                    "3",
                    "202512",
                    CardType.MASTER.typeName,
                    CardType.MASTER.subTypeName,
                    "Active",
                    ConfigHolder.toPaymentAddress(
                        "C CC",
                        addressDetails[3].address
                    ),
                    "A1234567",
                    false,
                    "abc",
                    true,
                    "",
                    3,
                    "SUCCESS",
                    "Success"
                )
                masterCard2.cardId?.let {
                    sessionCache.cards[it] = masterCard2
                }

                // The Maestro card has a different fourth positional value from the other four
                // cards and uses the last delivery address, index 4.
                val maestroCard = PaymentOption(
                    "499999",
                    "1010",
                    "4",
                    "200907",
                    CardType.MAESTRO.typeName,
                    CardType.MAESTRO.subTypeName,
                    "Active",
                    ConfigHolder.toPaymentAddress(
                        "D DD",
                        addressDetails[4].address
                    ),
                    "A1234567",
                    false,
                    "abc",
                    true,
                    "",
                    3,
                    "SUCCESS",
                    "Success"
                )
                maestroCard.cardId?.let {
                    sessionCache.cards[it] = maestroCard
                }
            }

            // Launched whether or not seeding happened above. PaymentCardListCallback leaves the
            // cache alone in mock mode.
            CoroutineScope(Dispatchers.Main).launch(
                block = SessionListCoroutine(paymentCardListCallback, null)
            )
        } else {
            // The live call runs on the IO dispatcher. On success, PaymentCardListCallback clears
            // and refills the session cache before forwarding the list.
            val serviceCall = PaymentCardServiceLambda(service)
            CoroutineScope(Dispatchers.IO).launch(
                block = PayCallLambda(serviceCall, service, paymentCardListCallback, null)
            )
        }
    }
}
