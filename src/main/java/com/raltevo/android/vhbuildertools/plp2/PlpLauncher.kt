/*
 * Takes an activity in its constructor but stores nothing and defines no members.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.app.Activity

class PlpLauncher(activity: Activity) {

    companion object {

    }
}
