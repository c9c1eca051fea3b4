/*
 * Inflates every layout through its generated view binding, then reads each public field of each
 * binding by reflection and fails on the first null, naming the binding and the field. The
 * ContextThemeWrapper applies Theme_AiGen so that theme attributes the layouts refer to resolve as
 * they would in an activity.
 */
package com.nordavan.aigen

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.nordavan.aigen.databinding.ActivityCollectionBinding
import com.nordavan.aigen.databinding.ActivityExportBinding
import com.nordavan.aigen.databinding.ActivityLoadingBinding
import com.nordavan.aigen.databinding.ActivityMainBinding
import com.nordavan.aigen.databinding.ActivityOnBoardingBinding
import com.nordavan.aigen.databinding.ActivityPurchaseBinding
import com.nordavan.aigen.databinding.ActivitySettingsBinding
import com.nordavan.aigen.databinding.DialogPromptBinding
import com.nordavan.aigen.databinding.OnboardingPage1Binding
import com.nordavan.aigen.databinding.OnboardingPage2Binding
import com.nordavan.aigen.databinding.RvHomeItemBinding
import com.nordavan.aigen.databinding.RvSettingsItemBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyLayoutHoldsTheViewsItsBindingLooksUp() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AiGen))
        // All layouts are inflated before any field is checked, so a layout that cannot inflate
        // fails the test here.
        val bindings: List<ViewBinding> = listOf(
            ActivityCollectionBinding.inflate(inflater), ActivityExportBinding.inflate(inflater),
            ActivityLoadingBinding.inflate(inflater), ActivityMainBinding.inflate(inflater),
            ActivityOnBoardingBinding.inflate(inflater), ActivityPurchaseBinding.inflate(inflater),
            ActivitySettingsBinding.inflate(inflater), DialogPromptBinding.inflate(inflater),
            OnboardingPage1Binding.inflate(inflater), OnboardingPage2Binding.inflate(inflater),
            RvHomeItemBinding.inflate(inflater), RvSettingsItemBinding.inflate(inflater))
        for (binding in bindings) {
            // fields returns public fields only, which for a generated binding are the views with
            // ids. The message, such as ActivityExportBinding.imgSave, names the field that is
            // null.
            binding.javaClass.fields.forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
        }
    }
}
