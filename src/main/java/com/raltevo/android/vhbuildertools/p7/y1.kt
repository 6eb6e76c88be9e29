package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavHostController

/** R8-renamed [NavHostController], delegating to the real [hostController]. */
class y1(val hostController: NavHostController) : n0(hostController)
