package uk.co.ralvavio.nbrownapp.utils

import com.squareup.moshi.JsonClass

/**
 * This class represents any SKU value of 5 characters: two letters followed by three digits.
 * It checks for valid format on initialisation.
 */
@JsonClass(generateAdapter = true)
class Sku5(value: String): Sku(value) {
    init {
        // A bad format throws IllegalArgumentException. Letters match case-insensitively, so
        // "ab123" passes and is kept as given.
        require(pattern.matches(value)) { "'$value' is not a valid sku5" }
    }

    companion object {
        internal val pattern = "^[A-Z]{2}[0-9]{3}$".toRegex(RegexOption.IGNORE_CASE)
    }
}
