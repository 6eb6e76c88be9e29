package com.raltevo.android.vhbuildertools.address2

import android.app.Activity
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.j1.a2
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.onboarding.ContinueButtonLambda
import com.raltevo.android.vhbuildertools.onboarding.FinishActivityLambda
import com.raltevo.android.vhbuildertools.onboarding.LaunchNotificationPermissionLambda
import com.raltevo.android.vhbuildertools.onboarding.OnboardingImageLambda
import com.raltevo.android.vhbuildertools.onboarding.OnboardingStrings
import com.raltevo.android.vhbuildertools.onboarding.PermissionContentLambda
import com.raltevo.android.vhbuildertools.onboarding.PermissionResultLambda
import kotlin.jvm.functions.Function0

/**
 * Looks up the hosting Activity, keeps one state object across passes, and hands PermissionContent
 * the grant flag plus the request and finish callbacks.
 */
fun PermissionImage(imagePath: String, composer: com.raltevo.android.vhbuildertools.j1.p?, i: Int) {
    var temporalKey: Int
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(1245482211)
    // Bits 1-3 of i (mask 0xe) describe imagePath. When the caller left them zero, the check on
    // imagePath supplies 4 or 2, so temporalKey always carries a non-zero code for it.
    if ((i and 0xe) == 0) {
        temporalKey = (if (composerImpl.g(imagePath)) {
            4
        } else {
            2
        }) or i
    } else temporalKey = i
    // 0xb keeps bits 0, 1 and 3. The test passes only when imagePath's code is exactly 2 and bit 0
    // is clear.
    if ((temporalKey and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        com.raltevo.android.vhbuildertools.j1.x.a
        observeEvent(com.raltevo.android.vhbuildertools.events.PermissionScreenEvent.INSTANCE, null, composerImpl, 6, 2)
        val res = composerImpl.m(com.raltevo.android.vhbuildertools.r2.m2.b)
        // activity is null whenever the looked-up value is not an Activity, and both lambdas below
        // receive that null.
        val activity = if (res is Activity) res else null
        composerImpl.X(774511794)
        var nextSlotForCache = composerImpl.M()
        val anonymousBlock = com.raltevo.android.vhbuildertools.j1.o.b
        // The state is created only while the slot still holds the sentinel, so every later pass
        // reuses the same object. PermissionResultLambda and LaunchNotificationPermissionLambda
        // therefore always share one instance.
        if (nextSlotForCache == anonymousBlock) {
            nextSlotForCache = com.raltevo.android.vhbuildertools.lf.f.J(Long.MAX_VALUE)
            composerImpl.j0(nextSlotForCache)
        }
        val updatedMutableState2 = nextSlotForCache as a2
        composerImpl.v(false)
        val rememberedPermissionState = com.raltevo.android.vhbuildertools.k40.h.P(PermissionResultLambda(activity, updatedMutableState2), composerImpl, 0)
        val permissionStatus = rememberedPermissionState.d.getValue() as com.raltevo.android.vhbuildertools.pd.i
        // Any status other than this exact value counts as not granted.
        val isGranted = permissionStatus == com.raltevo.android.vhbuildertools.pd.h.a
        composerImpl.X(774529459)
        val hasOnBoardingState = composerImpl.g(rememberedPermissionState)
        var nextSlotForCache2 = composerImpl.M()
        // The launch lambda is rebuilt on the first pass or when the check on
        // rememberedPermissionState returns true, so it never keeps an older permission state.
        if (hasOnBoardingState || nextSlotForCache2 == anonymousBlock) {
            nextSlotForCache2 = LaunchNotificationPermissionLambda(rememberedPermissionState, updatedMutableState2)
            composerImpl.j0(nextSlotForCache2)
        }
        @Suppress("UNCHECKED_CAST")
        val launchNotificationPermissionLambda = nextSlotForCache2 as Function0<Unit>
        composerImpl.v(false)
        // Only imagePath's bits are passed on. The other three slots are zero, so
        // PermissionContent works out their codes itself.
        PermissionContent(imagePath, isGranted, launchNotificationPermissionLambda, FinishActivityLambda(activity), composerImpl, temporalKey and 0xe)
    }
    val endRestartGroup = composerImpl.x()
    if (endRestartGroup != null) {
        // Captures the original i, not temporalKey.
        val onBoardingImageLambda = OnboardingImageLambda(imagePath, i)
        endRestartGroup.d = onBoardingImageLambda
    }
}

/**
 * Lays out a column with the image on top, then the enabled view when isGranted is true, otherwise
 * the request view.
 */
fun PermissionContent(imagePath: String, isGranted: Boolean, onPermissionRequestClick: Function0<Unit>, onContinueClick: Function0<Unit>, composer: com.raltevo.android.vhbuildertools.j1.p?, i: Int) {
    var bitField01: Int
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(2123103471)
    if ((i and 0xe) == 0) {
        bitField01 = (if (composerImpl.g(imagePath)) {
            4
        } else {
            2
        }) or i
    } else bitField01 = i
    // Each argument has its own three-bit slot: isGranted uses 0x70 (16/32),
    // onPermissionRequestClick uses 384 (128/256), and onContinueClick uses 7168 (1024/2048).
    if ((i and 0x70) == 0) {
        bitField01 = bitField01 or (if (composerImpl.h(isGranted)) {
            32
        } else {
            16
        })
    }
    if ((i and 384) == 0) {
        bitField01 = bitField01 or (if (composerImpl.i(onPermissionRequestClick)) {
            256
        } else {
            128
        })
    }
    if ((i and 7168) == 0) {
        bitField01 = bitField01 or (if (composerImpl.i(onContinueClick)) {
            2048
        } else {
            1024
        })
    }
    // 1170 = 2 + 16 + 128 + 1024, the lower code in every slot. 5851 keeps bit 0 plus the low bits
    // of each slot, so the test passes only when all four arguments report that lower code.
    if ((bitField01 and 5851) == 1170 && composerImpl.D()) {
        composerImpl.R()
    } else {
        com.raltevo.android.vhbuildertools.j1.x.a
        val companionObject = com.raltevo.android.vhbuildertools.v1.p.a_3
        val heightElement = androidx.compose.foundation.layout.c.c
        composerImpl.X(-483455358)
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val columnMeasurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val currentCompositeKeyHash = composerImpl.Q
        val localeCompositeKeyHash = composerImpl.p()
        val anonymousBlock = com.raltevo.android.vhbuildertools.q2.p.b
        val composableBlock = com.raltevo.android.vhbuildertools.k40.b.H(heightElement)
        // This branch always ends in an exception.
        if (composerImpl.b !is com.raltevo.android.vhbuildertools.j1.e) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(anonymousBlock)
        } else composerImpl.m0()
        m5.a(composerImpl, columnMeasurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localeCompositeKeyHash, com.raltevo.android.vhbuildertools.q2.p.d)
        val newInstance = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != currentCompositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, newInstance)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, composableBlock, a4.a(composerImpl), composerImpl, 2058660585)
        val row = com.raltevo.android.vhbuildertools.p0.r0.a
        val painter = com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, com.raltevo.android.vhbuildertools.k40.j.F(imagePath))
        val crop = com.raltevo.android.vhbuildertools.o2.t.b
        com.raltevo.android.vhbuildertools.k40.h.j(painter, null,
                row.a(androidx.compose.foundation.layout.c.c(companionObject, 1.0f), true), null, crop, 0.0f, null, composerImpl, 24632, 104)
        if (!isGranted) {
            composerImpl.X(-1117222112)
            // shr 6 moves onPermissionRequestClick from bits 7-9 to 1-3 and onContinueClick from
            // bits 10-12 to 4-6. For example, 256 becomes 4 and 2048 becomes 32, matching the
            // callee's first two slots.
            val shr = bitField01 shr 6
            enableNotificationsContent(onPermissionRequestClick, onContinueClick, composerImpl, (shr and 112) or (shr and 14))
            composerImpl.v(false)
        } else if (isGranted) {
            composerImpl.X(-1117216579)
            // onContinueClick moves from bits 10-12 down to 1-3, so 2048 shr 9 gives 4.
            NotificationsEnabledContent(onContinueClick, composerImpl, (bitField01 shr 9) and 14)
            composerImpl.v(false)
        } else {
            composerImpl.X(-273912804)
            composerImpl.v(false)
        }
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val endRestartGroup = composerImpl.x()
    if (endRestartGroup != null) {
        val permissionContentLambda = PermissionContentLambda(imagePath, isGranted, onPermissionRequestClick, onContinueClick, i)
        endRestartGroup.d = permissionContentLambda
    }
}

/**
 * Column with a title, a description and a button that calls onContinueClick.
 */
fun NotificationsEnabledContent(onContinueClick: Function0<Unit>, composer: com.raltevo.android.vhbuildertools.j1.p?, i: Int) {
    var bitField01: Int
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(1733332498)
    if ((i and 0xe) == 0) {
        bitField01 = (if (composerImpl.i(onContinueClick)) {
            4
        } else {
            2
        }) or i
    } else bitField01 = i
    // 11 is 0xb. The test passes only when onContinueClick's code is 2 and bit 0 is clear.
    if ((bitField01 and 11) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        com.raltevo.android.vhbuildertools.j1.x.a
        val columnDefaults2 = com.raltevo.android.vhbuildertools.p0.x.g
        val companionObject = com.raltevo.android.vhbuildertools.v1.p.a_3
        val start = androidx.compose.foundation.layout.c.d(companionObject,
                com.raltevo.android.vhbuildertools.k40.j.D(composerImpl))
        com.raltevo.android.vhbuildertools.r3.g.q0
        val startWidth = androidx.compose.foundation.layout.a.o(start, 16.0f, 26.0f, 16.0f, 50.0f)
        composerImpl.X(-483455358)
        val columnMeasurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(columnDefaults2, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val currentCompositeKeyHash = composerImpl.Q
        val localeCompositeKeyHash = composerImpl.p()
        val anonymousBlock = com.raltevo.android.vhbuildertools.q2.p.b
        val composableBlock = com.raltevo.android.vhbuildertools.k40.b.H(startWidth)
        if (composerImpl.b !is com.raltevo.android.vhbuildertools.j1.e) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(anonymousBlock)
        } else composerImpl.m0()
        m5.a(composerImpl, columnMeasurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localeCompositeKeyHash, com.raltevo.android.vhbuildertools.q2.p.d)
        val newInstance = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != currentCompositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, newInstance)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, composableBlock, a4.a(composerImpl), composerImpl, 2058660585)
        val row = com.raltevo.android.vhbuildertools.p0.r0.a
        val title = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, OnboardingStrings.notifications_enabled)
        val titleFontSize = com.raltevo.android.vhbuildertools.d50.l.d
        val bold = com.raltevo.android.vhbuildertools.d3.t0.y0
        val textAlign = com.raltevo.android.vhbuildertools.j3.w.e
        val textStyleSize24 = packIntToLong(24)
        qe.b(title, androidx.compose.foundation.layout.c.c(companionObject, 1.0f), 0L, titleFontSize, null, bold, null, 0L, null,
                com.raltevo.android.vhbuildertools.j3.w.a(textAlign), textStyleSize24, 0, false, 0, 0, null, null, composerImpl, 196656, 6,
                129492)
        val description = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, OnboardingStrings.notifications_enabled_description)
        val descriptionFontSize = com.raltevo.android.vhbuildertools.d50.l.b
        val descriptionColor = com.raltevo.android.vhbuildertools.d50.a.f
        val textStyleSize242 = packIntToLong(24)
        qe.b(description, androidx.compose.foundation.layout.c.c(companionObject, 1.0f), descriptionColor, descriptionFontSize, null, null, null, 0L, null,
                com.raltevo.android.vhbuildertools.j3.w.a(textAlign), textStyleSize242, 0, false, 0, 0, null, null, composerImpl, 48, 6, 129520)
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, row.a(companionObject, true))
        com.raltevo.android.vhbuildertools.k40.h.t(com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, OnboardingStrings.start_shopping),
                androidx.compose.foundation.layout.c.c(companionObject, 1.0f), null, onContinueClick, composerImpl, ((bitField01 shl 9) and 7168) or 48, 4)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val endRestartGroup = composerImpl.x()
    if (endRestartGroup != null) {
        // Captures the original i, not bitField01.
        val continueButtonLambda = ContinueButtonLambda(onContinueClick, i)
        endRestartGroup.d = continueButtonLambda
    }
}
