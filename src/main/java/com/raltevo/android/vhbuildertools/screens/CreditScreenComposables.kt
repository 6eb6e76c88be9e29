package com.raltevo.android.vhbuildertools.screens

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.vo.e

/*
 * The credit screens' pieces of ComposeScreensKt called from source-level code (as
 * DateOfBirthSectionContent.kt does for DateOfBirthSection): each runs the piece at the current
 * composer with changed = 0 (every argument uncertain).
 */

/** [phoneContent] (the helpline [phone] number) from source-level code. */
@Composable
fun phoneContent(phone: String): Unit = phoneContent(phone, currentJ1Composer, 0)

/** [dateOfBirthTitle] (the date-of-birth sheet's title, closing through [resultBackNavigator]) from source-level code. */
@Composable
fun dateOfBirthTitle(resultBackNavigator: e): Unit = dateOfBirthTitle(resultBackNavigator, currentJ1Composer, 0)

/** [creditTermsSection] (the credit documents' accordion) from source-level code. */
@Composable
fun creditTermsSection(
    items: List<*>,
    onExpandClick: Function2<*, *, *>,
    onReadMoreClick: Function2<*, *, *>,
    onDownloadPdfClick: Function1<*, *>,
): Unit = creditTermsSection(items, onExpandClick, onReadMoreClick, onDownloadPdfClick, currentJ1Composer, 0)
