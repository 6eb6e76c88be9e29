/*
 * When invoked, asks the main activity to show its progress indicator.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public class ShowProgressLambda(
    public val activity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        this.activity.showProgress(true)
    }
}
