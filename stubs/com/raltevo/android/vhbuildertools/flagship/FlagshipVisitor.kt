// Stand-in for the AB Tasty Flagship SDK's visitor (com.abtasty:flagship-android), which no registry the
// build uses serves: keeps the visitor's consent, context properties and assigned flag values in memory;
// no decision API is called, so a flag keeps its default until values are assigned with assignFlags.
package com.raltevo.android.vhbuildertools.flagship

import java.util.concurrent.ConcurrentHashMap

/**
 * The visitor the A/B testing service decides experiments for: whether they have given analytics
 * [consent] (no hits are sent without it), the context [properties] experiments target (account
 * details after sign-in), and the flag values the service has assigned them.
 */
class FlagshipVisitor {
    @Volatile
    var consent: Boolean = false
        private set

    private val context = ConcurrentHashMap<String, String>()
    private val flags = ConcurrentHashMap<String, Any>()

    /** The visitor's context properties, by key. */
    val properties: Map<String, String>
        get() = HashMap(context)

    fun setConsent(hasConsented: Boolean) {
        consent = hasConsented
    }

    /** Sets the context property [key] to [value]; a null value removes it. */
    fun setProperty(value: String?, key: String) {
        if (value == null) context.remove(key) else context[key] = value
    }

    /** Records the values the service assigned this visitor ([assignments]: flag key to value). */
    fun assignFlags(assignments: Map<String, Any>) {
        flags.putAll(assignments)
    }

    /** The assigned value of flag [key], or [defaultValue] when none is assigned or it is not a boolean. */
    fun flag(key: String, defaultValue: Boolean): Boolean = flags[key] as? Boolean ?: defaultValue

    /** Forgets the visitor's context and assignments (sign-out); consent is kept. */
    fun clear() {
        context.clear()
        flags.clear()
    }
}
