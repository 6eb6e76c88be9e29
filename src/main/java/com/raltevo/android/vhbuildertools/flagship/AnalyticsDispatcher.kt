package com.raltevo.android.vhbuildertools.flagship

/**
 * The app's A/B testing service (AB Tasty Flagship) as the screens and the sign-in code reach it:
 * the current [visitor], whose consent and context properties decide the experiments shown.
 */
interface AnalyticsDispatcher {
    val visitor: FlagshipVisitor
}
