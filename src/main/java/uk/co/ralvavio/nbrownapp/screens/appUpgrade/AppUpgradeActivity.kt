package uk.co.ralvavio.nbrownapp.screens.appUpgrade

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.SuggestedUpdateBinding

/**
 * The "update the app" screen: says an update is available, and its button opens the app's page
 * in the Play Store ([openAppUpgradeActivity]), which the main screen's recommended-update sheet
 * also does.
 */
class AppUpgradeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SuggestedUpdateBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.layoutTitle.titleText.text = getString(StringResources.app_update_available)
        binding.btnDownloadUpdate.setOnClickListener(DispatchClickListener(this, 24))
    }

    companion object {
        /**
         * Opens this app's page in the Play Store app, or on the Play Store web site when no store
         * app can show it.
         */
        @JvmStatic
        fun openAppUpgradeActivity(activity: Activity) {
            val packageName = activity.packageName
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (exception: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            }
        }
    }
}
