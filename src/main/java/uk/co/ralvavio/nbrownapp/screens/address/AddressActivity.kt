/*
 * Hosts the address screen by binding the activity_address layout to an AddressViewModel, placing
 * the start fragment from AddressFragmentSource into its container, and setting up the toolbar
 * with a close menu item. View-model state and result events are both observed through
 * AddressObserver. Tapping close also sends a result into resultEvents.
 */
package uk.co.ralvavio.nbrownapp.screens.address

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels

import androidx.databinding.DataBindingUtil
import com.raltevo.android.vhbuildertools.addressscreen.AddressFragmentSource
import com.raltevo.android.vhbuildertools.addressscreen.AddressObserver
import com.raltevo.android.vhbuildertools.addressscreen.CloseMenuItemListener
import com.raltevo.android.vhbuildertools.addressviewmodel.AddressViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.res.MenuIds
import com.raltevo.android.vhbuildertools.viewbinding.ActivityAddressBinding

import dagger.hilt.android.AndroidEntryPoint

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

@AndroidEntryPoint
class AddressActivity : Hilt_AddressActivity() {

    companion object {}

    /**
     * This is assigned only in onCreate after the skip check, so reading it before then, or after
     * an early return, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddressBinding
    private val viewModel by viewModels<AddressViewModel>()

    override fun onBackPressed() {
        when {
            // The back handler gets the first chance, and if it returns true the press is consumed
            // and nothing else happens.
            backHandler().handleBack() -> {
            }
            // Otherwise the activity finishes only when super.h0() returns false.
            !super.h0() -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base check says to skip, no layout, fragment, toolbar or observers are set up.
        if (BaseActivity.shouldSkipOnCreate(this)) {
            return
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_address)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        showFragment(IdResources.address_fragment_container, AddressFragmentSource.startFragment)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.o(true)

        // The same observer class is registered with 0 for data state and 1 for result events.
        viewModel.dataState.observe(this, AddressObserver(this, 0))
        viewModel.resultEvents.observe(this, AddressObserver(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.checkout_toolbar_menu, menu)
        val btnCloseIcon: MenuItem? = menu?.findItem(IdResources.btn_close_icon)
        // Android calls this listener before onOptionsItemSelected, so whether the close branch
        // there also runs depends on what CloseMenuItemListener returns.
        btnCloseIcon?.setOnMenuItemClickListener(CloseMenuItemListener(this))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            IdResources.btn_close_icon -> {
                // Passes a ResultWrapper holding true and an empty string to resultEvents.k, the
                // stream observed in onCreate.
                viewModel.resultEvents.k(ResultWrapper(Pair(true, "")))
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
