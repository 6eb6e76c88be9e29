package uk.co.ralvavio.nbrownapp.helpers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.raltevo.android.vhbuildertools.signin2.d
import com.raltevo.android.vhbuildertools.x8.w
import com.raltevo.android.vhbuildertools.x8.x

class RefreshTokenWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Runs synchronously on a WorkManager background thread and returns the same result on every
     * run.
     */
    override fun doWork(): x {
        d.a().j(context, true)
        return w()
    }
}
