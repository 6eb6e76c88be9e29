package com.raltevo.android.vhbuildertools.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.databinding.ViewDataBinding
import com.raltevo.android.vhbuildertools.l5.h
import org.robolectric.Robolectric
import uk.co.ralvavio.nbrownapp.DataBinderMapperImpl
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest

/**
 * Every binding class of the build inflates its layout from the app's resources under the app's theme (its static
 * `inflate`), finding the views it binds of the types it casts them to; every layout of the data-binding mapper
 * inflates through the app's DataBindingUtil (`l5.h.b`) into its binding.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class AllBindingsInflateTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(applicationInfo.theme) }
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun everyBindingInflatesItsLayout() {
        // The build's classes directory, wherever the build puts it.
        val marker = "uk/co/ralvavio/nbrownapp/DataBinderMapperImpl.class"
        val root = File(File(javaClass.classLoader.getResource(marker)!!.toURI()).path.removeSuffix(marker))
        var tried = 0
        val failed = root.walk().filter { it.name.endsWith("Binding.class") && '$' !in it.name }.mapNotNull { file ->
            val name = file.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')
            // Each binding's static inflate, in whichever of its three forms the class has.
            val method = Class.forName(name, false, javaClass.classLoader).methods.filter {
                it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.firstOrNull() == LayoutInflater::class.java
            }.maxByOrNull { it.parameterCount } ?: return@mapNotNull null
            tried++
            try {
                method.invoke(null, *arrayOf(inflater, FrameLayout(activity), false).copyOf(method.parameterCount))
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }.toList()
        assertEquals(failed.joinToString("\n"), 0, failed.size)
        assertTrue("$tried bindings", tried > 150)
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val table = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failed = (0 until table.size()).map { table.keyAt(it) }.mapNotNull { id ->
            try {
                if (h.b<ViewDataBinding>(inflater, id, FrameLayout(activity), false) == null) "$id: no binding" else null
            } catch (e: Exception) {
                "${activity.resources.getResourceEntryName(id)}: $e"
            }
        }
        assertEquals(failed.joinToString("\n"), 0, failed.size)
        assertEquals(96, table.size())
    }
}
