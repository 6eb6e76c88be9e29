/*
 * Retrofit interface for two login POST calls that each go to a URL the caller supplies and return
 * the response wrapped in a Retrofit Response.
 */
package uk.co.ralvavio.nbrownapp.network.services

import androidx.annotation.Keep
import com.raltevo.android.vhbuildertools.okhttp.RequestBody
import com.raltevo.android.vhbuildertools.okhttp.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginService {
    /**
     * The caller passes the Content-Type header value, and the body is sent exactly as given in
     * contentData.
     */
    @Keep
    @POST
    suspend fun loginUserKeycloak(
        @Url url: String,
        @Header("Content-Type") type: String,
        @Body contentData: RequestBody
    ): Response<ResponseBody>

    /**
     * Posts with no body and no extra headers, so only the URL parameter shapes the request.
     */
    @Keep
    @POST
    suspend fun processUserKeycloak(
        @Url url: String
    ): Response<ResponseBody>
}
