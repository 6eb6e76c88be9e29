package uk.co.ralvavio.nbrownapp.screens.base

import androidx.appcompat.widget.Toolbar

/**
 * A screen's toolbar as the page listener (navigation.NavigationListener) sees it: [clear] takes away what the
 * page shown before set on it (its title and subtitle) when another page opens.
 */
class ToolbarHelper(private val toolbar: Toolbar) {
    fun clear() {
        toolbar.title = null
        toolbar.subtitle = null
    }
}
