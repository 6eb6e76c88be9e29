/*
 * Public constructor ignores its DefaultConstructorMarker argument and calls the private empty
 * constructor.
 */
package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import kotlin.jvm.internal.DefaultConstructorMarker

class UnusedConstructorHelper private constructor() {
    public constructor(constructorMarker: DefaultConstructorMarker?) : this()
}
