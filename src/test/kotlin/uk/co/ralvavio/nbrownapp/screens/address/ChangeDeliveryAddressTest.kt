package uk.co.ralvavio.nbrownapp.screens.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.address3.AddressFragment
import com.raltevo.android.vhbuildertools.address3.AddressNewOrEditFragment
import com.raltevo.android.vhbuildertools.address3.btnSearch
import com.raltevo.android.vhbuildertools.address3.tvContent
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment
import com.raltevo.android.vhbuildertools.addressui.AddressSuggestionAdapter
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.texts

/**
 * Choose / add a delivery address: from the checkout's delivery page, change details opens the address
 * screen, which lists the saved addresses; an address added there (looked up by postcode) becomes the bag's delivery address.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.changedeliveryaddress"])
// The cases share the backend: the first finds the bag's address at home, the edits change it after.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ChangeDeliveryAddressTest {
    private lateinit var accessToken: String
    /** The texts of the change-details sheet on the way to the form. */
    private lateinit var changeDetails: List<String>
    /** The checkout screen the address screen is opened from. */
    private lateinit var checkout: ActivityController<CheckoutActivity>

    @Before
    fun start() {
        prepareDevice(server)
    }

    /**
     * The change-details sheet's delivery address row opens the address screen (for a result), where a saved address
     * tapped becomes the bag's delivery address; its add button opens the new-address form, whose postcode lookup
     * (postcode, then one of its addresses) confirms an address that is saved and set as the bag's delivery address.
     */
    @Test
    fun anAddressChosenOrAddedFromChangeDetailsBecomesTheDeliveryAddress() {
        val address = openAddressScreen()
        assertTrue(changeDetails.toString(), changeDetails.any { "M20 1AA" in it })
        // The other saved address, tapped in the list, shows as the chosen one and becomes the bag's delivery address,
        // which the delivery page shows when the customer is back on it.
        val list = (addressPage(address) as AddressFragment).binding.rvRecycleLayout
        // The two saved addresses are listed with no show-more row (with two it showed one, whose tap changed nothing).
        assertFalse(texts(list).toString(), address.getString(StringResources.show_more) in texts(list))
        fun radio(postcode: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .last { texts(it).any { postcode in it } }.findViewById<View>(R.id.radio_select_address)
        shadowOf(radio("LS2 7EE")).checkedPerformClick()
        idleUntil { "LS2 7EE" in shipping().toString() }
        layOut(address.window.decorView)
        assertTrue(radio("LS2 7EE").isSelected && !radio("M20 1AA").isSelected)
        // Saved, it ends the address screen with the result checkout's callback reads (its request code, 3001, and the
        // address's postcode), which puts that postcode in the delivery page's click-and-collect search.
        idleUntil { address.isFinishing }
        val result = shadowOf(address).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(address).resultCode)
        assertEquals(3001, result.getIntExtra("EXTRA_REQUEST_CODE", 0))
        assertEquals("LS2 7EE", result.getStringExtra("NEW_POST_CODE"))
        // Handed back to checkout, its launcher's callback (CheckoutResultCallback) reads it.
        shadowOf(checkout.get()).receiveResult(address.intent, Activity.RESULT_OK, result)
        val page = checkout.get().getCurrentFragment() as CheckoutDeliveryFragment
        assertEquals("LS2 7EE", page.viewModel.clickAndCollectState.postcodeSearchInput.value)
        // The page's postcode field shows it.
        assertEquals("LS2 7EE", page.binding.clickAndCollectContainer.searchLayout.postcodeInput.text.toString())
        checkout.pause().resume()
        val shown = page.binding.addressSection.tvNameAndAddress
        idleUntil { "LS2 7EE" in shown.text }
        assertTrue(shown.text.toString(), "LS2 7EE" in shown.text)

        val form = openNewAddressForm(Robolectric.buildActivity(AddressActivity::class.java, address.intent).setup().get())

        // The postcode lookup lists the postcode; picking it lists its addresses; picking one confirms it. The form's
        // address section shows the search box, then its suggestions, then the confirmed address in place of both.
        val section = form.binding.includedStateFour
        assertTrue(section.addressSearch.tvContent.isShown && !section.rvAddressSuggestion.isShown)
        val suggestions = search(form, "M21 2BB")
        assertTrue(section.rvAddressSuggestion.isShown)
        // The postcode's row shows its arrow (it opens the postcode's addresses).
        layOut(form.requireView().rootView)
        assertTrue(section.rvAddressSuggestion.findViewById<View>(R.id.iv_arrow).width > 0)
        assertEquals(listOf("Postcode:M21 2BB"), suggestions.suggestions.map { it.type + ":" + it.text })
        suggestions.callback.onSuggestionSelected(suggestions.suggestions[0])
        idleUntil { suggestions.suggestions.size > 1 }
        val picked = suggestions.suggestions.first { it.type == "Address" }
        suggestions.callback.onSuggestionSelected(picked)
        idleUntil { form.viewModel.confirmedAddressDetails != null }
        assertEquals("M21 2BB", form.viewModel.confirmedAddressDetails?.postcode)
        idleUntil { section.addressConfirmedBox.subtitleView.isShown }
        assertTrue("M21 2BB" in section.addressConfirmedBox.subtitleView.text && !section.addressSearch.tvContent.isShown)

        // Saved without a name, the form's error box asks for it (the first commit's AddressClickListener validates the
        // form): not the general error.
        form.binding.actionButton.performClick()
        assertEquals(listOf("Please enter the recipient's name"), texts(form.binding.includedStateThree.errorContainer))
        // Saved with a recipient and a description typed in their boxes (the form binds them to the view model), it
        // becomes the bag's delivery address, for the recipient (the description took the name's place), as the
        // delivery page shows it.
        form.binding.includedStateTwo.editText.setText("Alex Taylor")
        form.binding.includedStateOne.editText.setText("Home")
        form.binding.actionButton.performClick()
        idleUntil { "M21 2BB" in shipping().toString() }
        assertEquals(shipping().toString(), "Alex Taylor", shipping()!!.get("firstname").asString)
        checkout.pause().resume()
        idleUntil { "M21 2BB" in shown.text }
        assertTrue(shown.text.toString(), shown.text.startsWith("Alex Taylor"))
    }

    /**
     * The suggestions' "enter manually" button opens the manual address sheet; the address entered there becomes the
     * form's confirmed address.
     */
    @Test
    fun anAddressEnteredByHandIsConfirmedOnTheForm() {
        val form = openNewAddressForm()
        val suggestions = search(form, "LS1 4AB")
        val footer = suggestions.onCreateViewHolder(form.binding.includedStateFour.rvAddressSuggestion, 2)
        suggestions.onBindViewHolder(footer, suggestions.itemCount - 1)
        clickableIn(footer.itemView)!!.performClick()
        val fragments = form.requireActivity().supportFragmentManager
        idleUntil { fragments.findFragmentByTag("ManualAddressDialog")?.isResumed == true }
        val sheet = fragments.findFragmentByTag("ManualAddressDialog") as AddressManualDialogFragment
        // Sent empty, the sheet lists its errors; a tap on the last (the postcode's) puts the cursor in that field.
        sheet.addressBinding.primaryButton.performClick()
        val errors = sheet.addressBinding.statusView.errorContainer
        val postcodeField = sheet.addressBinding.infoView.postCodeRow.inputField
        // The fields scroll under the sheet's title, each with its size (a view without one takes no focus).
        assertTrue(sheet.addressBinding.scrollView.height > 0)
        // Its errors stand one under another.
        layOut(errors.rootView)
        assertTrue(errors.childCount > 1 && (1 until errors.childCount).all {
            errors.getChildAt(it).width > 0 && errors.getChildAt(it).top >= errors.getChildAt(it - 1).bottom })
        assertFalse(postcodeField.isFocused)
        clickableIn(errors.getChildAt(errors.childCount - 1))!!.performClick()
        assertTrue(postcodeField.isFocused)
        // What the customer types in its fields (the rows this sheet leaves out, such as the county, don't show).
        with(sheet.addressBinding.infoView) {
            assertFalse(countyRow.root.isShown)
            houseNumberRow.inputField.setText("7")
            addressLine1Row.inputField.setText("Oak Lane")
            townOrCityRow.inputField.setText("Leeds")
            postCodeRow.inputField.setText("LS1 4AB")
        }
        sheet.addressBinding.primaryButton.performClick()
        idleUntil { form.viewModel.confirmedAddressDetails != null }
        assertEquals("LS1 4AB", form.viewModel.confirmedAddressDetails?.postcode)
        val confirmed = form.binding.includedStateFour.addressConfirmedBox.subtitleView
        idleUntil { confirmed.isShown }
        assertTrue(confirmed.text.toString(), "Oak Lane" in confirmed.text && "LS1 4AB" in confirmed.text)
        // Its "Change address" button searches again: the search box back in the confirmed address's place.
        val change = form.binding.includedStateFour.addressConfirmedBox.changeButton
        assertEquals("Change address", change.text.toString())
        change.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(form.binding.includedStateFour.addressSearch.tvContent.isShown && !confirmed.isShown)
    }

    /**
     * A saved address's edit button opens the form with its recipient and description in their boxes (they stayed
     * empty, so the form asked for the name); used as it is, it becomes the bag's delivery address.
     */
    @Test
    fun anAddressEditedFromTheListBecomesTheDeliveryAddress() {
        val form = openEditForm(openAddressScreen())
        assertEquals("Sam Taylor", form.binding.includedStateTwo.editText.text.toString())
        assertEquals("Delivery address", form.binding.includedStateOne.editText.text.toString())
        form.binding.actionButton.performClick()
        idleUntil { "LS2 7EE" in shipping().toString() }
    }

    /**
     * A saved address's recipient changed on its form is saved to that entry of the address book (the save sent the
     * address lines alone, which the book refused) and becomes the bag's delivery address in the new name.
     */
    @Test
    fun anAddressWithItsRecipientChangedIsSavedAndBecomesTheDeliveryAddress() {
        val form = openEditForm(openAddressScreen())
        form.binding.includedStateTwo.editText.setText("Sam Jones")
        form.binding.actionButton.performClick()
        idleUntil { "Sam Jones" in shipping().toString() }
        assertEquals(shipping().toString(), "Sam Jones", shipping()!!.get("firstname").asString)
        assertTrue(shipping().toString(), "LS2 7EE" in shipping().toString())
        val entry = serverJson("/address-management-service/address/" + form.viewModel.addressId)
        assertEquals("Sam Jones", entry.get("recipient").asString)
        assertEquals("Delivery address", entry.get("addressLabel").asString)
    }

    /** The last saved LS2 7EE address's edit button, from the address screen to its form. */
    private fun openEditForm(address: AddressActivity): AddressNewOrEditFragment {
        val list = (addressPage(address) as AddressFragment).binding.rvRecycleLayout
        val row = (0 until list.childCount).map { list.getChildAt(it) }.last { texts(it).any { "LS2 7EE" in it } }
        shadowOf(row.findViewById<View>(R.id.btn_edit_address)).checkedPerformClick()
        idleUntil { addressPage(address) is AddressNewOrEditFragment }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return addressPage(address) as AddressNewOrEditFragment
    }

    /** From the address screen (by default opened as [openAddressScreen] opens it) to its new-address form. */
    private fun openNewAddressForm(address: AddressActivity = openAddressScreen()): AddressNewOrEditFragment {
        // The add button stays on the page once the address book has listed the addresses.
        idleUntil { addressPage(address) is AddressFragment }
        shadowOf((addressPage(address) as AddressFragment).binding.actionButton).checkedPerformClick()
        idleUntil { addressPage(address) is AddressNewOrEditFragment }
        // The form (its boxes and address section, in its scroll view) has height on the screen under its button.
        val form = addressPage(address) as AddressNewOrEditFragment
        assertTrue(form.binding.scrollView.height > 0)
        // With no errors, its error box takes no room (it drew a blank title line).
        assertEquals(0, form.binding.includedStateThree.root.height)
        return form
    }

    /** Signed in with a bag and a second saved address, from the checkout's change-details sheet to the address screen. */
    private fun openAddressScreen(): AddressActivity {
        launchMainScreen()
        accessToken = signIn(server, "sam.taylor@example.com", "Password1")
        // A second saved address beside the customer's home one.
        with(URL(server.origin() + "/address-management-service/address").openConnection() as HttpURLConnection) {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer $accessToken")
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"addressLine1":"2 Birch Street","town":"Leeds","postCode":"LS2 7EE"}""".toByteArray())
            check(responseCode == 201)
        }
        addToBag(BagObject("SB10101", 1, "SB1010100", 12f))
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
        this.checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup()
        val checkout = this.checkout.get()
        idleUntil { "Next day delivery 5.99" in texts(checkout.window.decorView) }
        val page = checkout.getCurrentFragment() as CheckoutDeliveryFragment

        page.binding.addressSection.btnEditAddress.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        layOut(sheet)
        changeDetails = texts(sheet)
        clickableNear(findText(sheet, "Delivery address")!!).performClick()
        idleUntil { shadowOf(checkout).peekNextStartedActivityForResult() != null }
        val started = shadowOf(checkout).nextStartedActivityForResult
        assertEquals(AddressActivity::class.java.name, started.intent.component?.className)

        val address = Robolectric.buildActivity(AddressActivity::class.java, started.intent).setup().get()
        idleUntil { addressPage(address) is AddressFragment }
        // The address book lists each saved address with its lines.
        idleUntil { texts(address.window.decorView).any { "M20 1AA" in it } }
        // Its rows stand one under another.
        val rows = (addressPage(address) as AddressFragment).binding.rvRecycleLayout
        layOut(address.window.decorView)
        // Each row shows its address.
        assertTrue(texts(rows).toString(), texts(rows).any { "M20 1AA" in it } && texts(rows).any { "LS2 7EE" in it })
        assertTrue(rows.childCount >= 2 && (1 until rows.childCount).all { rows.getChildAt(it).top >= rows.getChildAt(it - 1).bottom })
        return address
    }

    /** Looks [postcode] up on the form and waits for its suggestions to show. */
    private fun search(form: AddressNewOrEditFragment, postcode: String): AddressSuggestionAdapter {
        val section = form.binding.includedStateFour
        section.addressSearch.tvContent.setText(postcode)
        // The search button shows beside the typed postcode.
        shadowOf(section.addressSearch.btnSearch).checkedPerformClick()
        val suggestions = section.rvAddressSuggestion.adapter as AddressSuggestionAdapter
        idleUntil { suggestions.suggestions.isNotEmpty() && section.rvAddressSuggestion.isShown }
        return suggestions
    }

    /** The address screen's page. */
    private fun addressPage(address: AddressActivity) =
        address.supportFragmentManager.findFragmentById(IdResources.address_fragment_container)!!
            .childFragmentManager.primaryNavigationFragment

    /** The delivery address of the customer's bag as the backend holds it. */
    private fun shipping(): JsonObject? = serverJson("/cart").get("shipping")?.takeIf { it.isJsonObject }?.asJsonObject

    /** What the backend answers the customer's GET of [path]. */
    private fun serverJson(path: String): JsonObject {
        val connection = URL(server.origin() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun layOut(root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 4000)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The view with a click listener nearest [view]: itself, a view under it, or under one of its ancestors. */
    private fun clickableNear(view: View): View = clickableIn(view) ?: clickableNear(view.parent as View)

    private fun clickableIn(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickableIn(g.getChildAt(it)) } }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
