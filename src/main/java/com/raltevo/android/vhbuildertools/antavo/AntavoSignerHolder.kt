package com.raltevo.android.vhbuildertools.antavo

/** The request signer the loyalty screens use. */
object AntavoSignerHolder {
    val signer: AntavoRequestSigner get() = AntavoRequestSigner
}
