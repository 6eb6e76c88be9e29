package com.raltevo.android.vhbuildertools.creditapplication2

/**
 * The customer's answer on credit application step two, on automatic credit limit increases:
 * nothing chosen yet, accept them ("keep it simple"), or be asked each time.
 */
enum class CreditLimitSelection {
    NONE,
    KEEP_IT_SIMPLE,
    ASK_ME_EVERYTIME
}
