package com.raltevo.android.vhbuildertools.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom-sheet dialog fragments (the manual address sheet): Material's
 * [BottomSheetDialogFragment]; subclasses pick the theme and build the content.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
