/*
 * Inflates several view bindings under Robolectric and asserts that every public field on each one
 * is non-null. The fields are read by reflection, so views added to these layouts are checked
 * without editing the test.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lansadex.baseproject.databinding.ComsanssleyuancomSanssLeyuanZtbxde4ActivityNjwscb1Binding
import com.lansadex.baseproject.databinding.ComsanssleyuancomSanssLeyuanZtbxde4ActivityQvugsc2Binding
import com.lansadex.baseproject.databinding.ComsanssleyuancomSanssLeyuanZtbxde4ActivityZagpca0Binding
import com.lansadex.baseproject.databinding.ComsanssleyuancomSanssLeyuanZtmzro14ActivityFpiivc2Binding
import com.lansadex.baseproject.databinding.ComsanssleyuancomSanssLeyuanZtmzro14ActivityMiuxca0Binding
import com.lansadex.baseproject.databinding.ComsanssleyuancomSanssLeyuanZtmzro14ActivityUsvtwb1Binding
import com.lansadex.module_home.databinding.ActivityZixunDetailsBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bindings with no caller yet inflate their layouts and find every bound view. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * One test covers all the bindings, so the first failure stops it and hides any later one.
     */
    @Test
    fun bindingsInflateAndBindTheirLayouts() {
        // The application context is the inflater's context, so no activity or theme of an
        // activity is involved.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Any layout that cannot be inflated makes its inflate call throw, which fails the test
        // before the field checks run.
        val bindings: List<ViewBinding> = listOf(
            ActivityZixunDetailsBinding.inflate(inflater),
            ComsanssleyuancomSanssLeyuanZtbxde4ActivityNjwscb1Binding.inflate(inflater),
            ComsanssleyuancomSanssLeyuanZtbxde4ActivityQvugsc2Binding.inflate(inflater),
            ComsanssleyuancomSanssLeyuanZtbxde4ActivityZagpca0Binding.inflate(inflater),
            ComsanssleyuancomSanssLeyuanZtmzro14ActivityFpiivc2Binding.inflate(inflater),
            ComsanssleyuancomSanssLeyuanZtmzro14ActivityMiuxca0Binding.inflate(inflater),
            ComsanssleyuancomSanssLeyuanZtmzro14ActivityUsvtwb1Binding.inflate(inflater),
        )
        // bind throws for a missing view; each binding's fields are its views
        bindings.forEach { binding ->
            binding.javaClass.fields.forEach { assertNotNull(it.name, it.get(binding)) }
        }
    }
}
