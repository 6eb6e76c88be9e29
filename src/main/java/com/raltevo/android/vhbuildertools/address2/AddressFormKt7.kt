package com.raltevo.android.vhbuildertools.address2

import com.raltevo.android.tools.GlaMaskerKt
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.credit2.k5
import com.raltevo.android.vhbuildertools.credit2.l5
import com.raltevo.android.vhbuildertools.p7.e3
import com.raltevo.android.vhbuildertools.p7.y1
import uk.co.ralvavio.nbrownapp.utils.Address

fun consentNavGraph(
    navGraph: com.raltevo.android.vhbuildertools.xo.m,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    routeSpec: com.raltevo.android.vhbuildertools.xo.p?,
    provider: com.raltevo.android.vhbuildertools.xo.o?,
    navController: y1?,
    extraContent: Function3<*, *, *, *>?,
    configure: Function1<*, *>?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-483367998)
    var dirty: Int = if ((defaults and 1) != 0) {
        // A set bit 0 in defaults writes 6 into slot 0 without calling g(navGraph).
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(navGraph)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: com.raltevo.android.vhbuildertools.v1.p? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    var currentRouteSpec: com.raltevo.android.vhbuildertools.xo.p? = routeSpec
    if ((changed and 0x380) == 0) {
        // When routeSpec is defaulted, the && stops before g(routeSpec) and the slot takes 128
        // (010). The same holds for provider with 1024.
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.g(routeSpec)) 256 else 128)
    }
    var currentProvider: com.raltevo.android.vhbuildertools.xo.o? = provider
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.g(provider)) 2048 else 1024)
    }
    val controllerDefault = defaults and 0x10
    if (controllerDefault != 0) {
        dirty = dirty or 0x2000
    }
    val extraContentDefault = defaults and 0x20
    var currentExtraContent: Function3<*, *, *, *>? = extraContent
    if (extraContentDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.i(extraContent)) 131072 else 65536)
    }
    val configureDefault = defaults and 0x40
    var currentConfigure: Function1<*, *>? = configure
    if (configureDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(configure)) 1048576 else 524288)
    }
    val currentController: y1?
    // Skip when no input changed and the composer allows skipping.
    if (controllerDefault == 16 && (0x2db6db and dirty) == 599186 && composerImpl.D()) {
        composerImpl.R()
        currentController = navController
    } else {
        composerImpl.T()
        // In this branch no default expression runs. The values as passed are kept, and the slots
        // of defaulted parameters are cleared so they never count as matching.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.R()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if (controllerDefault != 0) {
                dirty = dirty and 0xe000.inv()
            }
            currentController = navController
        } else {
            if (modifierDefault != 0) {
                currentModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            }
            if ((defaults and 4) != 0) {
                // The default routeSpec comes from navGraph.g(), so it follows whichever navGraph
                // is passed on this run.
                currentRouteSpec = navGraph.g()
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                val defaultProvider = com.raltevo.android.vhbuildertools.ka.c.V(null, null, null, composerImpl, 7)
                dirty = dirty and 0x1c00.inv()
                currentProvider = defaultProvider
            }
            if (controllerDefault != 0) {
                // The default controller is built from currentProvider, so the provider default
                // above must be resolved first. Reordering these blocks would cast a
                // not-yet-defaulted provider.
                currentController = (currentProvider as com.raltevo.android.vhbuildertools.lo.f)
                    .b(arrayOf<e3>(), composerImpl)
                dirty = dirty and 0xe000.inv()
            } else {
                currentController = navController
            }
            if (extraContentDefault != 0) {
                currentExtraContent = com.raltevo.android.vhbuildertools.lo.b.b
            }
            if (configureDefault != 0) {
                currentConfigure = com.raltevo.android.vhbuildertools.lo.g.p0
            }
        }
        composerImpl.w()
        // Only navGraph's slot (bits 1-3) is forwarded, plus the fixed bit 0x40.
        attachNavGraph(navGraph, currentController, composerImpl, (dirty and 0xe) or 0x40)
        val route = navGraph.a()
        val content = com.raltevo.android.vhbuildertools.lo.h(
            currentProvider, navGraph, currentController,
            currentExtraContent, currentConfigure
        )
        val host = currentProvider as com.raltevo.android.vhbuildertools.lo.f
        host.a(
            currentModifier, route, currentRouteSpec, currentController, content, composerImpl,
            ((dirty shr 3) and 0xe) or 0x1000 or (dirty and 0x380) or ((dirty shl 6) and 0x70000)
        )
    }
    // Restart scope re-invokes this function on recomposition.
    val scope = composerImpl.x()
    if (scope != null) {
        // The restart lambda captures the original changed and defaults, not dirty, so each re-run
        // derives the mask again from scratch.
        scope.d = com.raltevo.android.vhbuildertools.lo.i(
            navGraph, currentModifier, currentRouteSpec, currentProvider, currentController,
            currentExtraContent, currentConfigure, changed, defaults
        )
    }
}

fun maskedAddress(address: Address?, composer: com.raltevo.android.vhbuildertools.j1.p?, changed: Int) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1716421866)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(address)) 4 else 2) or changed else changed
    // Mask 0xb checks bit 0 and bits 1 and 3 of slot 0. Skipping needs slot 0 to hold 2, the false
    // outcome of g(address), with bit 0 clear. A slot value of 4 always recomposes.
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        GlaMaskerKt.GlaMasker(
            null, false,
            com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -2127843666, k5(address)),
            composerImpl, 384, 3
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // The original changed is captured, not dirty.
        scope.d = l5(address, changed)
    }
}

fun googleConsentContent(
    onConsentResult: Function1<*, *>?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1543755394)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onConsentResult)) 4 else 2) or changed
    } else {
        changed
    }
    // Same 2-versus-4 slot test as in maskedAddress, here driven by i(onConsentResult).
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // The same 12f serves as the gap between column children and as the top padding.
        val spacing = 12f
        val verticalArrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
        val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
        val sizedModifier = androidx.compose.foundation.layout.c.d(
            modifierCompanion,
            com.raltevo.android.vhbuildertools.k40.j.D(composerImpl)
        )
        val horizontalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a.o(
            sizedModifier, horizontalPadding, spacing, horizontalPadding, 18
        )
        composerImpl.X(-483455358)
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(
            verticalArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl
        )
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val materializer = com.raltevo.android.vhbuildertools.k40.b.H(paddedModifier)
        if (composerImpl.b !is com.raltevo.android.vhbuildertools.j1.e) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        // The key hash is written only when P is set or the stored value differs from Q, so an
        // unchanged hash is not rewritten.
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, materializer, a4.a(composerImpl), composerImpl, 2058660585)
        val columnScope = com.raltevo.android.vhbuildertools.p0.r0.a
        val title = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            com.raltevo.android.vhbuildertools.m00.f0.google_consent_title
        )
        val titleSize = com.raltevo.android.vhbuildertools.d50.l.d
        val titleWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        val textAlign = com.raltevo.android.vhbuildertools.j3.w.e
        // Title and description both use a line height of 24.
        val titleLineHeight = textUnitOf(24)
        qe.b(
            title, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 0L, titleSize, null,
            titleWeight, null, 0L, null, com.raltevo.android.vhbuildertools.j3.w.a(textAlign), titleLineHeight,
            0, false, 0, 0, null, null, composerImpl, 196656, 6, 129492
        )
        val description = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            com.raltevo.android.vhbuildertools.m00.f0.google_consent_description
        )
        val descriptionSize = com.raltevo.android.vhbuildertools.d50.l.b
        val descriptionColor = com.raltevo.android.vhbuildertools.d50.a.f
        val descriptionLineHeight = textUnitOf(24)
        qe.b(
            description, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), descriptionColor,
            descriptionSize, null, null, null, 0L, null, com.raltevo.android.vhbuildertools.j3.w.a(textAlign),
            descriptionLineHeight, 0, false, 0, 0, null, null, composerImpl, 48, 6, 129520
        )
        // The weighted element sits between the description and the buttons, so the buttons follow
        // all remaining height.
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, columnScope.a(modifierCompanion, true))
        val grantLabel = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            com.raltevo.android.vhbuildertools.m00.f0.google_consent_grant_button
        )
        val grantModifier = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f)
        composerImpl.X(155458801)
        val callbackBits = dirty and 0xe
        // Slot value 4 comes only from i(onConsentResult) returning true on this run. A changed
        // value passed in with slot bits already set is used as it stands.
        val grantCallbackChanged = callbackBits == 4
        var grantAction = composerImpl.M()
        // Rebuild the remembered action when the callback changed or nothing is remembered yet.
        if (grantCallbackChanged || grantAction === com.raltevo.android.vhbuildertools.j1.o.b) {
            grantAction = com.raltevo.android.vhbuildertools.p00.a(onConsentResult)
            composerImpl.j0(grantAction)
        }
        val onGrant = grantAction as Function0<*>
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.k40.h.t(grantLabel, grantModifier, null, onGrant, composerImpl, 48, 4)
        val denyLabel = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            com.raltevo.android.vhbuildertools.m00.f0.google_consent_deny_button
        )
        val denyModifier = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f)
        composerImpl.X(155465714)
        // Deny tests the same callbackBits as grant, so both remembered actions are rebuilt
        // together and always wrap the same onConsentResult.
        val denyCallbackChanged = callbackBits == 4
        var denyAction = composerImpl.M()
        if (denyCallbackChanged || denyAction === com.raltevo.android.vhbuildertools.j1.o.b) {
            denyAction = com.raltevo.android.vhbuildertools.p00.b(onConsentResult)
            composerImpl.j0(denyAction)
        }
        val onDeny = denyAction as Function0<*>
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.k40.h.w(denyLabel, denyModifier, null, null, false, onDeny, composerImpl, 48, 28)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.p00.c(onConsentResult, changed)
    }
}

fun enableNotificationsContent(
    onEnable: Function0<*>?,
    onNotNow: Function0<*>?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1250900746)
    val enableDirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onEnable)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) {
        // onNotNow uses slot 1 (0x70), where 32 means i(onNotNow) was true and 16 means false.
        enableDirty or (if (composerImpl.i(onNotNow)) 32 else 16)
    } else {
        enableDirty
    }
    // Mask 0x5b covers bit 0 plus bits 1 and 3 of slot 0 and bits 4 and 6 of slot 1. 18 (0b10010)
    // means both callbacks hold the false outcome of i() and bit 0 is clear.
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val spacing = 12f
        val verticalArrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
        val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
        val sizedModifier = androidx.compose.foundation.layout.c.d(
            modifierCompanion,
            com.raltevo.android.vhbuildertools.k40.j.D(composerImpl)
        )
        val horizontalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a.o(
            sizedModifier, horizontalPadding, spacing, horizontalPadding, 18
        )
        composerImpl.X(-483455358)
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(
            verticalArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl
        )
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val materializer = com.raltevo.android.vhbuildertools.k40.b.H(paddedModifier)
        if (composerImpl.b !is com.raltevo.android.vhbuildertools.j1.e) {
            com.raltevo.android.vhbuildertools.zs.q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, materializer, a4.a(composerImpl), composerImpl, 2058660585)
        val columnScope = com.raltevo.android.vhbuildertools.p0.r0.a
        val title = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            com.raltevo.android.vhbuildertools.m00.f0.enable_notifications
        )
        val titleSize = com.raltevo.android.vhbuildertools.d50.l.d
        val titleWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        val textAlign = com.raltevo.android.vhbuildertools.j3.w.e
        val titleLineHeight = textUnitOf(24)
        qe.b(
            title, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 0L, titleSize, null,
            titleWeight, null, 0L, null, com.raltevo.android.vhbuildertools.j3.w.a(textAlign), titleLineHeight,
            0, false, 0, 0, null, null, composerImpl, 196656, 6, 129492
        )
        val description = com.raltevo.android.vhbuildertools.k40.b.O(
            composerImpl,
            com.raltevo.android.vhbuildertools.m00.f0.enable_notifications_description
        )
        val descriptionSize = com.raltevo.android.vhbuildertools.d50.l.b
        val descriptionColor = com.raltevo.android.vhbuildertools.d50.a.f
        val descriptionLineHeight = textUnitOf(24)
        qe.b(
            description, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), descriptionColor,
            descriptionSize, null, null, null, 0L, null, com.raltevo.android.vhbuildertools.j3.w.a(textAlign),
            descriptionLineHeight, 0, false, 0, 0, null, null, composerImpl, 48, 6, 129520
        )
        // The weighted element pushes the two buttons below it to the end of the column.
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, columnScope.a(modifierCompanion, true))
        com.raltevo.android.vhbuildertools.k40.h.t(
            com.raltevo.android.vhbuildertools.k40.b.O(
                composerImpl,
                com.raltevo.android.vhbuildertools.m00.f0.enable_notifications
            ),
            androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), null, onEnable, composerImpl,
            ((dirty shl 9) and 0x1c00) or 0x30, 4
        )
        com.raltevo.android.vhbuildertools.k40.h.w(
            com.raltevo.android.vhbuildertools.k40.b.O(
                composerImpl,
                com.raltevo.android.vhbuildertools.m00.f0.not_now
            ),
            androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), null, null, false, onNotNow,
            composerImpl, (0x70000 and (dirty shl 12)) or 0x30, 28
        )
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // Both callbacks and the original changed are captured so a re-run gets the same inputs.
        scope.d = com.raltevo.android.vhbuildertools.m00.f(onEnable, onNotNow, changed)
    }
}
