package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ApiErrorResponse
import com.raltevo.android.vhbuildertools.cart.ApiSuccessResponse
import com.raltevo.android.vhbuildertools.cart.ValueWrapper
import com.raltevo.android.vhbuildertools.pt.z1
import okhttp3.RequestBody
import retrofit2.HttpException
import uk.co.ralvavio.nbrownapp.network.services.LoginService

/**
 * Signs the web view in with the app's token: posts the token to the login url, then calls the
 * process url. Every failure, thrown or an unsuccessful response, comes back as an
 * [ApiErrorResponse].
 */
class LoginRepository(private val loginService: LoginService) {

    internal suspend fun requestToken(url: String, processUrl: String, body: RequestBody): ValueWrapper =
        try {
            val login = loginService.loginUserKeycloak(url, body.contentType()?.toString().orEmpty(), z1(body))
            if (!login.isSuccessful) {
                ApiErrorResponse(HttpException(login))
            } else {
                val processed = loginService.processUserKeycloak(processUrl)
                if (processed.isSuccessful) ApiSuccessResponse(processed) else ApiErrorResponse(HttpException(processed))
            }
        } catch (e: Exception) {
            ApiErrorResponse(e)
        }
}
