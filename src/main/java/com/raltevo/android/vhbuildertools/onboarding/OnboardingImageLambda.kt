/*
 * Renders PermissionImage for the stored imagePath. The incoming p2 is ignored; the captured
 * changed value goes through w.d0 with its lowest bit set.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.address2.PermissionImage
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

class OnboardingImageLambda(
    private val imagePath: String,
    private val changed: Int
) : Function2<p, Int, Unit> {
    override fun invoke(p1: p, p2: Int) {
        PermissionImage(imagePath, p1, w.d0(changed or 1))
    }
}
