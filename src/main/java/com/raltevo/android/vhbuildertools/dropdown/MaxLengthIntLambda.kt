/*
 * Builds a text-change handler that reports the typed number, or null when empty.
 */
package com.raltevo.android.vhbuildertools.dropdown

fun MaxLengthIntLambda(
    maxLength: Int,
    onValueChange: Function1<Int?, Unit>
): Function1<String, Unit> = { input: String ->
    if ((input.isEmpty() || input.matches(DigitsRegex)) && input.length <= maxLength) {
      if (input.isEmpty()) {
        onValueChange(null)
      } else {
        onValueChange(input.toInt())
      }
    }
}
