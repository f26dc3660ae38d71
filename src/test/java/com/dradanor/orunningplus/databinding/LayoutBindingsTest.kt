/*
 * Takes every layout id in DataBinderMapperImpl's lookup and inflates each through DataBindingUtil
 * inside one themed activity. It gathers one failure line per layout instead of stopping at the
 * first, using missing to walk each resulting binding's fields by reflection, so the test fails
 * once and lists every failing layout with its reason.
 */
package com.dradanor.orunningplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.DataBinderMapperImpl
import com.dradanor.orunningplus.R
import java.lang.reflect.Modifier
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every data binding layout the app's mapper knows inflates into a binding whose views are all found. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /** Layouts that don't bind yet, each with why. */
    private val excluded = mapOf<String, String>(
    )

    @Test
    fun everyBindingFindsItsViews() {
        // A created activity, so that layouts holding a <fragment> inflate through its fragment manager.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val inflater = LayoutInflater.from(activity)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Each failure is a line naming its layout; mapNotNull drops the null that a passing
        // layout yields.
        val failures = (0 until lookup.size()).map { lookup.keyAt(it) }.mapNotNull { id ->
            val name = activity.resources.getResourceEntryName(id)
            // excluded is keyed by the layout's resource entry name, the same name the failure
            // lines print.
            if (name in excluded) return@mapNotNull null
            try {
                // A FrameLayout parent with attach false gives the root layout params to resolve
                // against without adding it anywhere.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(activity), false)
                if (binding == null) "$name: no binding" else missing(binding).takeIf { it.isNotEmpty() }?.let { "$name: null ${it.joinToString()}" }
            } catch (e: Throwable) {
                "$name: $e" + (e.cause?.let { " / $it" } ?: "")
            }
        }
        if (failures.isNotEmpty()) fail("${failures.size} layouts don't bind:\n" + failures.joinToString("\n"))
    }

    /** The public final view and sub-binding fields of the binding (and of its included bindings) that are null. */
    private fun missing(binding: ViewDataBinding, prefix: String = ""): List<String> {
        // Starts at the binding's runtime class and climbs to ViewDataBinding, so fields declared
        // on a generated base class are checked too.
        var cls: Class<*> = binding.javaClass
        val out = mutableListOf<String>()
        while (cls != ViewDataBinding::class.java) {
            for (f in cls.declaredFields) {
                val m = f.modifiers
                if (!Modifier.isPublic(m) || !Modifier.isFinal(m) || Modifier.isStatic(m)) continue
                if (!View::class.java.isAssignableFrom(f.type) && !ViewDataBinding::class.java.isAssignableFrom(f.type)) continue
                // An included layout's binding is followed with its field name as prefix, so a
                // null btnNext inside layoutButtons is reported as layoutButtons.btnNext.
                when (val v = f.get(binding)) {
                    null -> out += prefix + f.name
                    is ViewDataBinding -> out += missing(v, "$prefix${f.name}.")
                }
            }
            cls = cls.superclass
        }
        return out
    }
}
