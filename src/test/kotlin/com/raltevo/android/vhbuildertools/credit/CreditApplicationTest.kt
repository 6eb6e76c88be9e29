package com.raltevo.android.vhbuildertools.credit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelStore
import backend.BackendServer
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
import com.raltevo.android.vhbuildertools.credit.ui.CreditAgreementViewModel
import com.raltevo.android.vhbuildertools.creditcomplete.CreditApplicationCompleteUiState
import com.raltevo.android.vhbuildertools.creditcomplete.CreditApplicationCompleteViewModel
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.Year
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.openLoginScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.signInOnLoginScreen
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.clickComposeText
import uk.co.ralvavio.nbrownapp.composeTexts

/** Apply for a credit account, from the credit application screen the checkout's payment page starts. */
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
    fun aCustomerLongAtTheirAddressReadsTheDocumentsAndOpensAnAccountWithTheFullLimit() {
        val token = signIn(server, "sam.taylor@example.com", "Password1")
        val payload = String(Base64.decode(token.split('.')[1], Base64.URL_SAFE))
        assertTrue(payload, payload.contains("consumer-credit"))

        val activity = open()
        // Step one lists the documents of Remote Config's credit_document_urls, each title over its snippet;
        // "Read more" opens the full page in a sheet.
        waitFor { "Going paperless".takeIf { shown(activity, it) } }
        assertTrue(texts(activity).toString(), shown(activity, "We check your credit file when you apply."))
        click(activity, "Read more", 1)
        val page = "We check your credit file with a credit reference agency when you apply. The search is recorded on your file and lenders can see it."
        assertEquals(page, waitFor { page.takeIf { it in composeTexts() } })
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { Unit.takeIf { page !in composeTexts() } }
        // The explanation's "Download PDF" saves the credit service's PDF where the customer picks.
        download(activity, "An explanation of your credit account")
        // Its "downloaded" snackbar's words take the snackbar's colour (white on its dark grey), not the theme's blue.
        assertDrawnWhite(activity, "An explanation of your credit account downloaded")
        // Both taps are tracked as the credit application's calls to action.
        val ctas = events.filter { it.name == "credit_application_cta" }.map { it.params.getString("Interaction_Value") }
        assertEquals(listOf(true, true), listOf(ctas.any { it!!.endsWith(" - Read More") }, ctas.any { it!!.endsWith(" - Download PDF") }))

        applyAtHome(activity, "2015")
        // The stand-in's decision for eleven years at the address and an empty bag: a pass with the full limit, which
        // step two offers with the choice of automatic credit increases ("Keep it simple" opts in).
        waitFor { "Keep it simple".takeIf { shown(activity, it) } }
        assertTrue(texts(activity).toString(), shown(activity, "Your credit limit will be \u00a31000"))
        val complete = acceptAgreement(activity, "Keep it simple", optedIn = true) {
            // Step three's documents download as PDFs made for this offer and customer.
            assertTrue(download(activity, "Pre-contract credit information", 0).contains("Credit limit: \u00a31000"))
            assertDrawnWhite(activity, waitFor { texts(activity).firstOrNull { it.endsWith(" downloaded") } }!!)
            assertTrue(download(activity, "Agreement", 1).contains("Customer: Sam Taylor"))
        }
        assertEquals(texts(activity).toString(), CreditStatus.PASS, complete?.creditStatus)
        assertEquals("\u00a31000", complete?.creditLimit)
        // The complete screen gives the APR as a percentage, as step three does.
        assertTrue(texts(activity).toString(), texts(activity).any { it.matches(Regex("[0-9.]+% APR variable")) })
    }

    /** Step one's sheets closed without an answer are tracked: the exit question as Start Application, the date of birth as Unsuccessful Result; the date-of-birth sheet's helpline number dials and is tracked; a new address found in the change-address sheet becomes the home address. */
    @Test
    @Config(instrumentedPackages = ["isolated.creditsheets"])
    fun stepOnesSheetsLeftWithoutAnAnswerAreTracked() {
        signIn(server, "sam.taylor@example.com", "Password1")
        val activity = open()
        waitFor { "MM".takeIf { shown(activity, it) } }
        click(activity, "Cancel application")
        assertEquals(Unit, waitFor { Unit.takeIf { "Leave your application?" in composeTexts() } })
        assertDrawnWhite(activity, "Continue application")
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { Unit.takeIf { "Leave your application?" !in composeTexts() } }
        click(activity, viewModel(activity).uiState.value.dateOfBirth.toString())
        waitFor { Unit.takeIf { composeTexts().count { it == "Date of birth" } == 2 } }
        // The sheet's helpline number opens the dialler on it and is tracked (DialPhoneNumberAction).
        clickComposeText("0000 000 0000")
        val dialled = generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == Intent.ACTION_DIAL }
        assertEquals(listOf("tel:0000 000 0000"), dialled.map { it.data.toString() }.toList())
        activity.onBackPressedDispatcher.onBackPressed()
        val ctas = { events.filter { it.name == "credit_application_cta" }.map { it.params.getString("Interaction_Value") } }
        waitFor { ctas().takeIf { it.size == 3 } }
        assertEquals(listOf("Start Application", "Phone Number Dial", "Unsuccessful Result"), ctas())
        assertTrue(!activity.isFinishing)
        // The change-address sheet's New address opens the address form, whose search lists the addresses it finds.
        click(activity, "Change")
        click(activity, waitFor { "New address".takeIf { shown(activity, it) } }!!)
        waitFor { Unit.takeIf { shown(activity, "Add new address") } }
        type(activity, "New address", "3 Elm Road")
        assertEquals("3 Elm Road, Manchester, M20 1AA", waitFor { texts(activity).firstOrNull { it.startsWith("3 Elm Road, ") } })
        // The address picked there is step one's home address (the sheet took it back to its address list).
        click(activity, "3 Elm Road, Manchester, M20 1AA")
        waitFor { Unit.takeIf { !shown(activity, "Add new address") } }
        assertTrue(texts(activity).toString(), shown(activity, "3 Elm Road") && !shown(activity, "Change address"))
    }

    @Test
    @Config(instrumentedPackages = ["isolated.creditassumedpass"])
    fun aCustomerNewToTheirAddressGivesThePreviousOneAndIsAssumedToPass() {
        signIn(server, "sam.taylor@example.com", "Password1")
        // Under three years at the address: the previous address is searched for and picked; the stand-in's check of
        // it cannot confirm it at once, so the smaller limit is offered on an assumed pass (marked with "*").
        val activity = applyAtHome(open(), (Year.now().value - 1).toString(), previous = "3 Elm Road")
        waitFor { "Ask me every time".takeIf { shown(activity, it) } }
        val complete = acceptAgreement(activity, "Ask me every time", optedIn = false)
        assertEquals(texts(activity).toString(), CreditStatus.ASSUMED_PASS, complete?.creditStatus)
        assertEquals("\u00a3500*", complete?.creditLimit)
        val banner = "We will let you know the outcome of your application"
        assertEquals(texts(activity).toString(), banner, waitFor { banner.takeIf { shown(activity, it) } })
    }

    @Test
    @Config(instrumentedPackages = ["isolated.creditdeclined"])
    fun anApplicantWhoseBagIsOverTheLimitIsDeclined() {
        signIn(server, "sam.taylor@example.com", "Password1")
        addToBag(BagObject("SB40101", 17, "SB4010100", 60f))
        val activity = applyAtHome(open(), "2015")
        waitFor { "Your application was unsuccessful".takeIf { shown(activity, it) } }
        assertTrue(texts(activity).toString(), shown(activity, "Your application was unsuccessful"))
        assertDrawnWhite(activity, "Close")
    }

    @Test
    @Config(instrumentedPackages = ["isolated.creditsessionended"])
    fun aCustomerWhoseSessionEndedWhileAwayIsNotKeptOnTheApplication() {
        signIn(server, "sam.taylor@example.com", "Password1")
        val activity = open()
        waitFor { "MM".takeIf { shown(activity, it) } }
        // The step stays for the signed-in customer; the session ends (as on a failed token refresh) while they are
        // away (the sign-in screen, another app): back on the step, it closes.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        AuthManagerHolder.getInstance().expireSession(activity)
        controller.pause().resume()
        assertEquals(true, waitFor { activity.isFinishing.takeIf { it } })
    }

    @Test
    @Config(instrumentedPackages = ["isolated.creditchecksessionended"])
    fun aCustomerWhoseSessionEndedBeforeApplyingIsAskedToSignInAgainAndStaysOnceSignedIn() {
        signIn(server, "sam.taylor@example.com", "Password1")
        // The session ends (as on a failed token refresh) once the form is filled in: the credit check is refused
        // (AuthInterceptor's unauthorized answer, the session-expired failure), so the step asks to sign in again.
        val activity = applyAtHome(open(), "2015") { AuthManagerHolder.getInstance().expireSession(RuntimeEnvironment.getApplication()) }
        assertEquals(true, waitFor { viewModel(activity).uiState.value.showLoginDialog.takeIf { it } })
        val prompt = "Please sign in to continue"
        assertEquals(prompt, waitFor { prompt.takeIf { it in composeTexts() } })

        // Its Sign in opens the login screen; signed in there, the customer is back on the step without the prompt (the
        // step closed: the login screen had ended before the sign-in completed, so the step saw a guest as it showed).
        clickComposeText("Sign in")
        val login = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == LoginActivity::class.java.name }
        controller.pause().stop()
        signInOnLoginScreen(server, openLoginScreen(server, login))
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        assertEquals(false, viewModel(activity).uiState.value.showLoginDialog)
    }

    @Test
    @Config(instrumentedPackages = ["isolated.creditacceptsessionended"])
    fun aCustomerWhoseSessionEndedBeforeAcceptingIsAskedToSignInAgain() {
        val activity = openAgreement()
        // The session ends before the terms are accepted: accepting is refused, so step three asks to sign in again.
        AuthManagerHolder.getInstance().expireSession(activity)
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "Continue")
        val prompt = "Please sign in to continue"
        assertEquals(prompt, waitFor { prompt.takeIf { it in composeTexts() } })
    }

    /** Step three's Continue with the terms unticked is refused: the error shows under the box and is tracked. */
    @Test
    @Config(instrumentedPackages = ["isolated.credituntickedterms"])
    fun continuingWithTheTermsUntickedIsToldAndTracked() {
        val activity = openAgreement()
        click(activity, "Continue")
        val error = "Please tick the box to continue"
        assertEquals(error, waitFor { error.takeIf { shown(activity, it) } })
        val tracked = events.filter { it.name == "credit_application_error_messages" }.map { it.params.getString("Error_Category") }
        assertTrue(tracked.toString(), "complytoagreement" in tracked)
    }

    @Test
    @Config(instrumentedPackages = ["isolated.creditagreementsessionended"])
    fun aCustomerWhoseSessionEndedWhileAwayIsNotKeptOnTheAgreement() {
        val activity = openAgreement()
        // Step three stays for the signed-in customer as it shows again; once the session has ended, it closes.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        // It stays too when the customer asks to leave (the app bar's close button) and then continues.
        val appBar = generateSequence(nodes(activity).first { it.text() == "Step 3 of 3" }) { it.parent }.first { it.children.size > 1 }
        all(appBar).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { Unit.takeIf { "Leave your application?" in composeTexts() } }
        clickComposeText("Continue application")
        waitFor { Unit.takeIf { "Leave your application?" !in composeTexts() } }
        assertTrue(!activity.isFinishing)
        AuthManagerHolder.getInstance().expireSession(activity)
        controller.pause().resume()
        assertEquals(true, waitFor { activity.isFinishing.takeIf { it } })
    }

    /** Sam Taylor signed in, applied at home and past step two ("Keep it simple"): step three, its agreement shown. */

    /** A previous address typed in the manual sheet becomes the previous address (it crashed: handed back as an IdAddress). */
    @Test
    @Config(instrumentedPackages = ["isolated.creditmanualprevious"])
    fun aPreviousAddressTypedByHandIsThePreviousAddress() {
        signIn(server, "sam.taylor@example.com", "Password1")
        val activity = open()
        waitFor { "MM".takeIf { shown(activity, it) } }
        type(activity, "MM", "1")
        type(activity, "YYYY", (Year.now().value - 1).toString())
        click(activity, waitFor { texts(activity).firstOrNull { it.endsWith("Enter manually") } }!!)
        waitFor { "Use this address".takeIf { shown(activity, it) } }
        for ((field, value) in listOf("House number" to "5", "Street" to "Oak Lane", "Town or city" to "Leeds", "Postcode" to "LS1 4AB")) type(activity, field, value)
        click(activity, "Use this address")
        assertEquals("LS1 4AB", waitFor { viewModel(activity).uiState.value.addressesUiState.previousAddress?.postcode })
        assertTrue(texts(activity).toString(), !shown(activity, "Use this address"))
    }

    private fun openAgreement(): CreditApplicationActivity {
        signIn(server, "sam.taylor@example.com", "Password1")
        val activity = applyAtHome(open(), "2015")
        click(activity, waitFor { "Keep it simple".takeIf { shown(activity, it) } }!!)
        click(activity, "Continue")
        waitFor { "Agreement".takeIf { shown(activity, it) } }
        return activity
    }

    /**
     * Step two's [option] and Continue; step three's documents (the pre-contract information, then the agreement,
     * which carries the opt-in to automatic credit increases; [onDocuments] runs on them), the terms accepted and
     * Continue: the complete screen, drawn, and its state.
     */
    private fun acceptAgreement(
        activity: CreditApplicationActivity, option: String, optedIn: Boolean, onDocuments: () -> Unit = {},
    ): CreditApplicationCompleteUiState? {
        assertDrawnWhite(activity, "Jacamo")
        click(activity, option)
        click(activity, "Continue")
        waitFor { "Agreement".takeIf { shown(activity, it) } }
        assertTrue(texts(activity).toString(), shown(activity, "Pre-contract credit information"))
        assertDrawnWhite(activity, "Step 3 of 3", "Continue")
        onDocuments()
        assertEquals(optedIn, viewModels<CreditAgreementViewModel>(activity).single().arguments.isEnabled)
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "Continue")
        val complete = waitFor { viewModels<CreditApplicationCompleteViewModel>(activity).firstOrNull()?.uiStateFlow?.value }
        assertEquals(texts(activity).toString(), "Congratulations", waitFor { "Congratulations".takeIf { shown(activity, it) } })
        assertDrawnWhite(activity, "Continue")
        return complete
    }

    /**
     * On step one of [activity], picks the customer's home address in the change-address sheet (their address book),
     * enters the move-in date (January of [year]), under three years ago also the [previous] address (searched for
     * and picked from the results), and applies.
     */
    private fun applyAtHome(
        activity: CreditApplicationActivity, year: String, previous: String? = null, beforeApply: () -> Unit = {},
    ): CreditApplicationActivity {
        idleUntil { nodes(activity).any { it.text() == "MM" } }
        click(activity, "Change")
        val home = "1 Elm Road, Didsbury, Manchester, Greater Manchester, M20 1AA"
        waitFor { home.takeIf { it in composeTexts() } }
        clickComposeText(home)
        waitFor { "Apply".takeIf { home !in composeTexts() } }
        assertEquals("M20 1AA", viewModel(activity).uiState.value.addressesUiState.selectedAddress?.postcode)
        // The picked home address shows a row per line: the house and street, then the town.
        assertTrue(texts(activity).toString(), shown(activity, "1 Elm Road") && shown(activity, "Manchester"))
        type(activity, "MM", "1")
        type(activity, "YYYY", year)
        if (previous != null) {
            waitFor { "Previous address".takeIf { shown(activity, it) } }
            val field = nodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(previous))
            val row = waitFor { nodes(activity).mapNotNull { it.text() }.firstOrNull { it.startsWith("$previous, ") } }
            click(activity, row ?: error(texts(activity).toString()))
            waitFor { viewModel(activity).uiState.value.addressesUiState.previousAddress }
        }
        // The app bar's title and the button's word show on their blue (drawn white, not in the theme's blue text).
        assertDrawnWhite(activity, "Apply")
        beforeApply()
        click(activity, "Apply")
        return activity
    }

    /**
     * Taps the [index]th "Download PDF" (the document titled [title]) and answers the file picker it opens with a new
     * file: the PDF the app saved there, as text.
     */
    private fun download(activity: CreditApplicationActivity, title: String, index: Int = 0): String {
        click(activity, "Download PDF", index)
        val picker = waitFor {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_CREATE_DOCUMENT }
        }!!
        assertEquals("$title.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        val file = File.createTempFile("document", ".pdf").apply { deleteOnExit() }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val pdf = waitFor { file.readText(Charsets.ISO_8859_1).takeIf { it.endsWith("%%EOF\n") } }!!
        assertTrue(pdf.startsWith("%PDF"))
        return pdf
    }

    private fun texts(activity: CreditApplicationActivity) = nodes(activity).mapNotNull { it.text() }

    private fun shown(activity: CreditApplicationActivity, text: String) = nodes(activity).any { it.text() == text }

    /** Each of [texts] is shown, every node of it drawn white (its laid-out style's colour, read once laid out). */
    private fun assertDrawnWhite(activity: CreditApplicationActivity, vararg texts: String) {
        val colours = waitFor {
            texts.associateWith { text ->
                nodes(activity).filter { it.text() == text }.map { node ->
                    mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.singleOrNull()?.layoutInput?.style?.color
                }
            }.takeIf { found -> found.values.all { it.isNotEmpty() && null !in it } }
        }
        assertTrue(colours.toString(), colours != null && colours.values.all { it.all { colour -> colour == Color.White } })
    }

    /**
     * Runs the main looper, its clock moving on (the sheets and screens animate), until [value] is not null. Each
     * round measures and lays out the Compose views: a screen that replaces another at the same size only
     * invalidates its view, and Robolectric draws no frames that would lay it out.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <T> waitFor(seconds: Int = 20, value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        var result = value()
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            composeViews().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
            result = value()
        }
        return result
    }

    /** The credit application's view model, kept by the navigation graph's back-stack entry. */
    private fun viewModel(activity: CreditApplicationActivity): CreditCheckViewModel = viewModels<CreditCheckViewModel>(activity).single()

    /** The view models of class [T] the navigation's back-stack entries keep. */
    private inline fun <reified T> viewModels(activity: CreditApplicationActivity): List<T> {
        val owner = activity.viewModelStore.keys().map { activity.viewModelStore[it] }.first { it!!.javaClass.simpleName == "NavControllerViewModel" }!!
        val stores = owner.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(owner) as Map<*, *>
        return stores.values.map { it as ViewModelStore }.flatMap { store -> store.keys().map { store[it] } }.filterIsInstance<T>()
    }

    /** The credit application as the payment page's credit callback starts it. */
    private fun open(): CreditApplicationActivity {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        controller = Robolectric.buildActivity(
            CreditApplicationActivity::class.java, Intent(startup, CreditApplicationActivity::class.java)
        ).create()
        // The screens' analytics service, recording what they track, swapped in before the content composes.
        val analytics = controller.get().viewModel
        controller.get().viewModel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsService::class.java)) { _, method, args ->
            (args?.singleOrNull() as? AnalyticsEvent)?.let { events += it }
            method.invoke(analytics, *(args ?: emptyArray()))
        } as AnalyticsService
        controller.start().postCreate(null).resume().visible()
        return controller.get()
    }

    /** The events the screens tracked. */
    private val events = ArrayList<AnalyticsEvent>()

    private lateinit var controller: ActivityController<CreditApplicationActivity>

    private fun composeViews(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).flatMap { roots(it as View) }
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

    /** Taps the nearest clickable node holding [text] (its [index]th). */
    private fun click(activity: CreditApplicationActivity, text: String, index: Int = 0) {
        val clickable = nodes(activity).filter { it.text() == text }.mapNotNull { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }[index]
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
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
