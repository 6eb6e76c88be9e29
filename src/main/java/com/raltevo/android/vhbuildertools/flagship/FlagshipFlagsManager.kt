package com.raltevo.android.vhbuildertools.flagship

/**
 * The A/B testing service over its [visitor]: flags resolve to the values assigned to the visitor,
 * or to each flag's default; consent goes to the same visitor ([consentManager]).
 */
class FlagshipFlagsManager(
    override val visitor: FlagshipVisitor = FlagshipVisitor(),
) : FlagsManager {

    /** The visitor, as the consent screen records the choice on it. */
    val consentManager: FlagshipVisitor
        get() = visitor

    override suspend fun resolveFlag(key: String, defaultValue: Boolean): Boolean = visitor.flag(key, defaultValue)
}
