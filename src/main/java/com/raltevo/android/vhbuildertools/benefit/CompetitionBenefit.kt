package com.raltevo.android.vhbuildertools.benefit

/**
 * A competition the loyalty feed shows in an Antavo row: its contest [id], the texts of its sheet
 * ([title], [description], [terms]) and the customer's [entry], if any.
 */
class CompetitionBenefit(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val terms: String? = null,
    @get:JvmName("entryValue") val entry: CompetitionEntry? = null
) {
    /** Same as [entry]. */
    val competitionEntry: CompetitionEntry? get() = entry

    /** [entry], as the enter-competition click reads it. */
    fun getEntry(): CompetitionEntry? = entry

    /** Same as [id]: the contest an entry is sent for. */
    fun getContestId(): String? = id
}

/** The customer's entry into a competition: [entered] once the entry went through. */
class CompetitionEntry(@get:JvmName("enteredValue") var entered: Boolean? = null) {

    /** [entered], as the enter-competition click reads it. */
    fun getEntered(): Boolean? = entered

    /** Whether the customer has entered ([entered] true). */
    val isSelected: Boolean get() = entered == true

    /** Records that the entry went through. */
    fun markEntered() {
        entered = true
    }
}
