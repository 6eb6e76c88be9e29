package com.raltevo.android.vhbuildertools.viewbinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.R

/** The product tile of the product lists, inflated from the app's resources through its binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemProductTileBindingTest {
    @Test
    fun inflatesTheTileWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val binding = ItemProductTileBinding.inflate(LayoutInflater.from(context), parent)
        assertNotNull(binding.productName)
        assertNotNull(binding.starRating)
        assertEquals(binding.rootView, binding.getRoot())
        assertEquals(null, binding.rootView.parent)
    }
}
