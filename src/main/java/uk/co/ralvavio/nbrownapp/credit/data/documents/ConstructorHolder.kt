/*
 * Declares an empty class whose private constructor stops any code outside it from creating
 * instances.
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

class ConstructorHolder private constructor() {
}
