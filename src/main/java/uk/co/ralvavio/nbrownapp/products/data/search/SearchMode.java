/*
 * Four fixed search kinds, with no data or behaviour attached.
 */
package uk.co.ralvavio.nbrownapp.products.data.search;

public enum SearchMode {
    CATEGORY,
    LIST,
    UNKNOWN,
    KEYWORD_REDIRECT
}
