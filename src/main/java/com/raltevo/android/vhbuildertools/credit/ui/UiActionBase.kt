package com.raltevo.android.vhbuildertools.credit.ui

/**
 * Because the class is sealed and its constructor is private, only classes declared inside its
 * body can extend it.
 */
sealed class UiActionBase private constructor() {
}
