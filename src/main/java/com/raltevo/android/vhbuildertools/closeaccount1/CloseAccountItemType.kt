package com.raltevo.android.vhbuildertools.closeaccount1

/**
 * The kinds of row on the close-account page; [viewType] is the row's RecyclerView view type.
 */
enum class CloseAccountItemType(val viewType: Int) {
    /** Title, body and a "make a payment" button for an outstanding balance. */
    OUTSTANDING_CREDIT(0),

    /** Title and body text. */
    ADDITIONAL_INFO_TEXT(1),

    /** A clickable link text. */
    ADDITIONAL_INFO_LINK(2),

    /** Title, body and a button opening the close-account guidance. */
    CLOSE_ACCOUNT_GUIDANCE(3)
}
