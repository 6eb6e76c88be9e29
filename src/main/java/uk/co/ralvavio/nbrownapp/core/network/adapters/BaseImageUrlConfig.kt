package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.raltevo.android.vhbuildertools.rp.Json
import com.raltevo.android.vhbuildertools.rp.JsonClass

@JsonClass(generateAdapter = true)
class BaseImageUrlConfig(@Json(name = "imageServerBase") val baseImageUrl: String)
