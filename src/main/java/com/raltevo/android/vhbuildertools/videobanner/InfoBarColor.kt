package com.raltevo.android.vhbuildertools.videobanner

/**
 * The kind of information an info box shows, which colours its left bar; the info box views take
 * it by [ordinal] (CloseableInfoBoxView.setLeftBarColor).
 */
enum class InfoBarColor {
    BLUE,
    WARNING,
    ALERT,
}
