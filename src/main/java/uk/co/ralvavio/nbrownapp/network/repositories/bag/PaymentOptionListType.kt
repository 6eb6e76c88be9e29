/*
 * Gson TypeToken subclass that preserves List<PaymentOption> at runtime so a JSON array can map to
 * it.
 */
package uk.co.ralvavio.nbrownapp.network.repositories.bag

import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.google.gson.reflect.TypeToken

class PaymentOptionListType : TypeToken<List<PaymentOption>>()
