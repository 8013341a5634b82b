/*
 * Checks generated code against the app's real resources inside a themed AppCompatActivity. Every
 * layout the data-binding mapper knows must inflate into the BindingImpl class named after it.
 * Every action that a Safe Args Directions class can build must exist on its source destination in
 * nav_graph. The fixed counts of 51 layouts and 28 Directions classes make the test fail when
 * either set grows or shrinks.
 */
package com.jalnerix.mangalife.app

import android.util.SparseIntArray
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * The theme is set before setup, because themed views in the layouts need it to inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_MangaLife) }.setup().get()

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // Reflection reads the mapper's private static table, whose keys are the layout resource
        // ids.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        assertEquals(51, lookup.size())
        for (i in 0 until lookup.size()) {
            val name = activity.resources.getResourceEntryName(lookup.keyAt(i))
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(activity.layoutInflater, lookup.keyAt(i), null, false)
            // A layout named fragment_home, for example, splits into fragment and home and must
            // give a FragmentHomeBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name, expected + "BindingImpl", binding.javaClass.simpleName)
        }
    }

    @Test
    fun navGraphHoldsEveryActionOfTheDirectionsFromItsDestination() {
        // As MainActivity.onCreate: CustomFragmentNavigator under "custom_fragment" and "fragment".
        val controller = NavHostController(activity)
        // The one CustomFragmentNavigator is registered under its own name and under "fragment",
        // so both destination kinds in the graph can be inflated.
        val custom = CustomFragmentNavigator(activity, activity.supportFragmentManager, R.id.fragment_nav_host)
        controller.navigatorProvider.addNavigator(custom)
        controller.navigatorProvider.addNavigator("fragment", custom)
        // Dialog destinations need this navigator, or inflating the graph fails.
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = controller.navInflater.inflate(R.navigation.nav_graph)

        // The classes directory is found from NavGraphDirections' own class file and then walked
        // for every Directions class.
        val app = File(NavGraphDirections::class.java.getResource("NavGraphDirections.class")!!.toURI()).parentFile
        val directions = app.walk().filter { it.name.endsWith("Directions.class") }.map {
            // A relative path such as adapter/FooDirections.class becomes the class name
            // com.jalnerix.mangalife.app.adapter.FooDirections.
            Class.forName("com.jalnerix.mangalife.app." + it.relativeTo(app).path.removeSuffix(".class").replace('/', '.'))
        }.toList()
        assertEquals(28, directions.size)
        for (cls in directions) {
            val source = cls.simpleName.removeSuffix("Directions").replaceFirstChar(Char::lowercase)
            // HomeFragmentDirections looks up the id homeFragment, while NavGraphDirections holds
            // global actions and is checked against the graph itself.
            val from = if (source == "navGraph") graph
                else graph.findNode(activity.resources.getIdentifier(source, "id", activity.packageName))
            assertTrue(source, from != null)
            val companion = cls.getDeclaredField("Companion").get(null)
            // TestFragment, the debug screen, is left out of the graph: its ids are declared only.
            for (factory in companion.javaClass.declaredMethods.filter { !it.isSynthetic && !it.name.endsWith("TestFragment") }) {
                // Each factory gets placeholder arguments, 0 for Int parameters and an empty
                // string otherwise, because only actionId is read.
                val args = factory.parameterTypes.map { if (it == Int::class.java) 0 else "" }.toTypedArray()
                val actionId = (factory.invoke(companion, *args) as NavDirections).actionId
                assertTrue("${cls.simpleName}.${factory.name}", from!!.getAction(actionId) != null)
            }
        }
    }
}
