package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.config.TokenEndpoint
import com.raltevo.android.vhbuildertools.network2.TokenApi

/**
 * The anonymous-token client: the token service ([tokenApi]) and the endpoint config whose form
 * values each request sends ([tokenEndpoint]; null when the config is missing).
 */
class TokenClient(val tokenApi: TokenApi, val tokenEndpoint: TokenEndpoint?)
