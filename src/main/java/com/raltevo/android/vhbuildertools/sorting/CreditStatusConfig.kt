package com.raltevo.android.vhbuildertools.sorting

/**
 * The credit account's status copy the CMS sends ([AccountRepository.creditStatus]): a [status]
 * entry whose own [CreditStatusEntry.status] holds the title and subtitle the returns row shows.
 * No loader in the tree fills it yet, so it stays empty and the row falls back to its string
 * resources.
 */
class CreditStatusConfig {
    @Volatile
    var status: CreditStatusEntry? = null

    fun status(): CreditStatusEntry? = status
}

/** One credit status entry: its [status] text. */
class CreditStatusEntry(val status: CreditStatusText? = null) {
    fun status(): CreditStatusText? = status
}

/** A credit status's [title] and [subtitle]. */
class CreditStatusText(val title: String? = null, val subtitle: String? = null) {
    fun title(): String? = title

    fun subtitle(): String? = subtitle
}
