package uk.co.ralvavio.nbrownapp.utils

import com.squareup.moshi.JsonClass

/**
 * This class represents any SKU value of 7 characters: two letters followed by five digits.
 * It checks for valid format on initialisation.
 */
@JsonClass(generateAdapter = true)
class Sku7(value: String): Sku(value) {
    // Last two digits.
    val suffix = value.takeLast(2)
    /**
     * Runs after suffix is set. takeLast does not throw on short input.
     */
    init {
        require(pattern.matches(value)) { """'$value' is not a valid sku7""" }
    }

    /**
     * Keeps the first five characters, e.g. "AB12345" gives Sku5 "AB123" and suffix "45".
     */
    fun toSku5() = Sku5(value.substring(0 until 5))

    /** The product this option belongs to ([toSku5]). */
    val sku5: Sku5
        get() = toSku5()

    /** The option's two-digit code within its product ([suffix]). */
    val optionCode: String
        get() = suffix

    companion object {
        private val pattern = "^[A-Z]{2}[0-9]{5}$".toRegex(RegexOption.IGNORE_CASE)
    }
}
