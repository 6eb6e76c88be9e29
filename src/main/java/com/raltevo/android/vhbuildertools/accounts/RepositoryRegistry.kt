package com.raltevo.android.vhbuildertools.accounts

import com.raltevo.android.vhbuildertools.credit.CreditOffer
import com.raltevo.android.vhbuildertools.sorting.AccountRepository

/** The app's shared repositories under the names the checkout payment page reads them. */
object RepositoryRegistry {
    /** The account configuration the CMS sends ([AccountRepository.instance]). */
    val accountRepository: AccountRepositoryEntry = AccountRepositoryEntry(AccountRepository.instance)
}

/** The account repository as the payment page reads it: [repository] and the account [data] beside it. */
class AccountRepositoryEntry(val repository: AccountRepository) {
    private val accountData = AccountData()

    /** The account data held beside the CMS configuration. */
    fun data(): AccountData = accountData
}

/**
 * Account data the payment page reads beside the CMS configuration ([AccountRepository]): the new
 * credit account offer, which [AccountRepository.onLoaded] stores from each CMS configuration
 * loaded; the page hides the offer while there is none.
 */
class AccountData {
    val creditOffer = LatestValue<CreditOffer>()
}

/** The latest value stored by a loader ([update]); null before the first. */
class LatestValue<T : Any> {
    @Volatile
    private var value: T? = null

    fun latest(): T? = value

    fun update(newValue: T?) {
        value = newValue
    }
}
