package com.raltevo.android.vhbuildertools.filesave

import android.net.Uri

/** A document saved to the device: the name it was saved under and where it can be opened from. */
data class DownloadedFile(val fileName: String, val uri: Uri)
