package com.raltevo.android.vhbuildertools.attestation

import com.raltevo.android.vhbuildertools.storage.DeviceIdStore

/** The attestation headers' device id (interceptor.AttestationInterceptor): the app's stored one. */
class BffAttestationRepo {
    fun deviceId(): String = DeviceIdStore.getDeviceId()
}
