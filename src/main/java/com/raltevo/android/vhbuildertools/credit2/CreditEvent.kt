package com.raltevo.android.vhbuildertools.credit2

/**
 * Every event subtype lives in this package. Abstract rather than sealed: the Java subtypes
 * (NavigateBack, MonthSelected ...) extend it, which a Kotlin sealed class does not allow.
 */
abstract class CreditEvent() {
    /** The sealed class's constructor as the Java subtypes call it (`super(null)`). */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()

    /** Receiver of the screens' event names (CreditStepOneJoins: CreditEvent.Back ...). */
    companion object
}
