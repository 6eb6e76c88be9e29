/*
 * An activity whose onCreate, after the base setup, passes itself and PermissionIcons.content to
 * j.a. It keeps no state of its own.
 */
package uk.co.ralvavio.nbrownapp.account.feature.notification

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.raltevo.android.vhbuildertools.j.j
import com.raltevo.android.vhbuildertools.notifications.PermissionIcons

class NotificationPermissionActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        j.a(this, PermissionIcons.content)
    }
}
