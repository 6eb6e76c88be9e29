/*
 * Hosts the credit application screen: onCreate sets content built from CreditContent bound to
 * this activity. A launcher for activity results finishes this activity once its callback runs,
 * whatever result comes back.
 */
package uk.co.ralvavio.nbrownapp.credit.feature

import android.os.Bundle
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.gw.CreditContent
import com.raltevo.android.vhbuildertools.j.j
import com.raltevo.android.vhbuildertools.r1.s
import kotlin.jvm.functions.Function1

class CreditApplicationActivity : Hilt_CreditApplicationActivity() {

    lateinit var viewModel: AnalyticsService
    lateinit var screenContent: Function1<*, *>

    /**
     * The callback ignores the returned result and closes this activity, so the flow ends after
     * any launched screen returns.
     */
    val resultLauncher = R(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the composable content of the screen
        j.a(this, s(861142910, true, CreditContent(this)))
    }

    companion object{

        const val DEFAULT_CODE = 0

    }
}
