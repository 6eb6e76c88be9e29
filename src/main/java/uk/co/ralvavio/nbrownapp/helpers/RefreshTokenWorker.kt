/*
 * WorkManager worker that calls j(context, true) on d.a() and then reports success, so WorkManager
 * never retries it after a normal return.
 */
package uk.co.ralvavio.nbrownapp.helpers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.raltevo.android.vhbuildertools.signin2.d
class RefreshTokenWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        d.a().j(context, true)
        return ListenableWorker.Result.Success()
    }
}
