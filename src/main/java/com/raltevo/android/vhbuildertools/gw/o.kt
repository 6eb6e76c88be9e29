/*
 * Copies each string resource id into a static int field. The values are fixed once, when the
 * object is first initialized, so code that reads the fields sees the same ids as R.string.
 * Renaming a resource means changing its field here too.
 */
package com.raltevo.android.vhbuildertools.gw

import uk.co.ralvavio.nbrownapp.R

/** The credit module's string resources that the shared composables name (its `R.string`). */
object o {
    @JvmField val cancel_application: Int = R.string.cancel_application
    @JvmField val continue_application: Int = R.string.continue_application
    @JvmField val credit_terms_and_conditions: Int = R.string.credit_terms_and_conditions
    @JvmField val date_of_birth_content: Int = R.string.date_of_birth_content
    @JvmField val date_of_birth_phone_content_description: Int = R.string.date_of_birth_phone_content_description
    @JvmField val date_of_birth_title: Int = R.string.date_of_birth_title
    @JvmField val exit_confirmation_content: Int = R.string.exit_confirmation_content
    @JvmField val exit_confirmation_title: Int = R.string.exit_confirmation_title
}
