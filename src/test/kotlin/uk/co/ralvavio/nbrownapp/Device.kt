package uk.co.ralvavio.nbrownapp

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device's Play services and Play Store, which the launcher requires, signed as the client library accepts. */
fun installPlayServices() {
    val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
        .apply { isAccessible = true }.get(null) as Array<*>
    val bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
        .apply { isAccessible = true }.invoke(certificates[0]) as ByteArray
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    for (name in listOf("com.google.android.gms", "com.android.vending")) {
        packageManager.installPackage(PackageInfo().apply {
            packageName = name
            @Suppress("DEPRECATION")
            versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(bytes))
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                enabled = true
            }
        })
    }
}

/** The device's active network reaches the internet (Robolectric's default network has no capabilities). */
fun connectToInternet() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** The device the jobs run on, pointed at [server]: Remote Config's defaults name it (for this build's brand), with Play services and a network. */
fun prepareDevice(server: BackendServer) {
    FirebaseRemoteConfig.getInstance()
        .setDefaultsAsync(RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()))
    installPlayServices()
    connectToInternet()
}
