package com.raltevo.android.vhbuildertools.credit

import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.signIn

/** Apply for a credit account (job 47), from the credit application screen the checkout's payment page starts. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.creditapplication"])
class CreditApplicationTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aCustomerWithTenYearsAtTheirAddressIsOfferedTheFullLimit() {
        val token = signIn(server, "sam.taylor@example.com", "Password1")
        val payload = String(Base64.decode(token.split('.')[1], Base64.URL_SAFE))
        assertTrue(payload, payload.contains("consumer-credit"))

        val activity = open()
        idleUntil { nodes(activity).any { it.text() == "MM" } }
        println("STEP1 " + nodes(activity).mapNotNull { it.text() })
        click(activity, "Change")
        idleUntil(5) { false }
        println("SHEET " + nodes(activity).mapNotNull { it.text() })
    }

    /** The credit application as the payment page's credit callback starts it. */
    private fun open(): CreditApplicationActivity {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(
            CreditApplicationActivity::class.java, Intent(startup, CreditApplicationActivity::class.java)
        ).setup().get()
    }

    private fun nodes(activity: CreditApplicationActivity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            ?: config.getOrNull(SemanticsProperties.EditableText)?.text

    /** Taps the nearest clickable node holding [text]. */
    private fun click(activity: CreditApplicationActivity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { it.text() == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [value] into the text field whose placeholder is [placeholder]. */
    private fun type(activity: CreditApplicationActivity, placeholder: String, value: String) {
        var node: SemanticsNode? = nodes(activity).first { it.text() == placeholder }
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
