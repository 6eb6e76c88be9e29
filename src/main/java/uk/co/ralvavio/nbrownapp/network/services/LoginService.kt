package uk.co.ralvavio.nbrownapp.network.services

import androidx.annotation.Keep
import com.raltevo.android.vhbuildertools.okhttp.RequestBody
import com.raltevo.android.vhbuildertools.okhttp.ResponseBody
import com.raltevo.android.vhbuildertools.retrofit.Response
import com.raltevo.android.vhbuildertools.http.Body
import com.raltevo.android.vhbuildertools.http.Header
import com.raltevo.android.vhbuildertools.http.POST
import com.raltevo.android.vhbuildertools.http.Url

/**
 * Both calls take their whole address from url and return the raw body unconverted.
 */
interface LoginService {
    @Keep
    @POST
    suspend fun loginUserKeycloak(
        @Url url: String,
        @Header("Content-Type") type: String,
        @Body contentData: RequestBody
    ): Response<ResponseBody>

    /**
     * This request is posted with no body.
     */
    @Keep
    @POST
    suspend fun processUserKeycloak(
        @Url url: String
    ): Response<ResponseBody>
}
