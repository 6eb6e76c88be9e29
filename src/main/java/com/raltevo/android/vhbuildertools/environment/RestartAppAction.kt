/*
 * Reads the environment from the view model's current state, writes its string under
 * "environment", hands a PreRestartTask to v7.c.u, schedules NbStartupActivity 500 ms ahead, then
 * exits the process.
 */
package com.raltevo.android.vhbuildertools.environment

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import com.raltevo.android.vhbuildertools.app.PreRestartTask
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.prefs.PrefsRepositoryImpl
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import kotlin.system.exitProcess

/**
 * Saves the selected environment and restarts the application.
 */
internal class RestartAppAction(
    private val viewModel: DebugUtilsViewModel,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        val desiredEnv: Environment = viewModel.uiState.value.environment
        val repo = viewModel.repository as PrefsRepositoryImpl

        repo.preferences.putString("environment", desiredEnv.toString())
        // A failed cast here throws after the preference is already written, so nothing is
        // scheduled.
        val app = activity.application as DebugCompat as MainApplication
        com.raltevo.android.vhbuildertools.v7.c.u(PreRestartTask(null))

        val intent = PendingIntent.getActivity(
            app,
            66,
            Intent(app, NbStartupActivity::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = app.getSystemService(AlarmManager::class.java)
        // Kotlin's index-assignment form of AlarmManager.set; type 1 is RTC, a wall-clock alarm,
        // set to now plus 500 ms.
        alarmManager[1, 500 + System.currentTimeMillis()] = intent
        exitProcess(0)
    }
}
