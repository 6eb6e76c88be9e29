package uk.co.ralvavio.nbrownapp.utils

/**
 * Base class for types representing the stock keeping unit(s) of a product or product option.
 *
 * @param value the string value of this object.
 */
sealed class Sku(val value: String) {
    /**
     * Compares value only, case-sensitively, ignoring subclass. hashCode must stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean =
        other is Sku && other.value == this.value

    override fun hashCode(): Int =
        value.hashCode()

    /** The sku as the services send it: its [value]. */
    val code: String
        get() = value

    /** Same as [code]: the sku's [value]. */
    val sku: String
        get() = value

    companion object
}
