/*
 * Builds the intent that brings up the main activity with a target route and an optional start-up
 * message. Both values go into a nested bundle under the extra "BUNDLE" rather than being added as
 * top-level extras.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public object MainActivityIntents {
    public fun createIntent(context: Context, message: String? = null, route: String = ""): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(603979776)
        val bundle = Bundle()
        bundle.putString("TARGET_ROUTE", route)
        bundle.putString("MESSAGE_TO_SHOW_ON_START", message)
        intent.putExtra("BUNDLE", bundle)
        return intent
    }
}
