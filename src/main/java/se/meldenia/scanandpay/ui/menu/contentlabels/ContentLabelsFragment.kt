/*
 * Shows one switch per allergen (egg, milk, fish, soy, peanut, tree nut and gluten) and keeps each
 * switch in step with a PreferenceUtil setting. onCreate injects preferenceUtil and packageManager
 * from the activity's component. onCreateView then inflates the binding, registers this fragment
 * as the layout's controller and wires the switches. Each switch is first set from the stored
 * value and then listens for changes, writing each toggle straight back to preferences.
 */
package se.meldenia.scanandpay.ui.menu.contentlabels

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.databinding.SnpFragmentContentLabelsBinding
import se.meldenia.scanandpay.util.PreferenceUtil

class ContentLabelsFragment : Fragment() {
  private lateinit var binding: SnpFragmentContentLabelsBinding

  @Inject lateinit var packageManager: PackageManager
  @Inject lateinit var preferenceUtil: PreferenceUtil

  /**
   * The host must be a MainActivity with a non-null component, because setupSwitches reads
   * preferenceUtil, which is filled only by this injection.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = SnpFragmentContentLabelsBinding.inflate(inflater)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.controller = this
    setupSwitches()
    return binding.root
  }

  private fun setupSwitches() {
    with(binding) {
      // isChecked is set before the listener is attached, so the initial state does not trigger a
      // write back to preferences.
      eggItem.toggle.isChecked = preferenceUtil.showAllergenEgg()
      eggItem.toggle.setOnCheckedChangeListener { _, isChecked ->
        preferenceUtil.setShowAllergenEgg(isChecked)
      }

      milkItem.toggle.isChecked = preferenceUtil.showAllergenMilk()
      milkItem.toggle.setOnCheckedChangeListener { _, isChecked ->
        preferenceUtil.setShowAllergenMilk(isChecked)
      }

      fishItem.toggle.isChecked = preferenceUtil.showAllergenFish()
      fishItem.toggle.setOnCheckedChangeListener { _, isChecked ->
        preferenceUtil.setShowAllergenFish(isChecked)
      }

      soyItem.toggle.isChecked = preferenceUtil.showAllergenSoy()
      soyItem.toggle.setOnCheckedChangeListener { _, isChecked ->
        preferenceUtil.setShowAllergenSoy(isChecked)
      }

      peanutsItem.toggle.isChecked = preferenceUtil.showAllergenPeanut()
      peanutsItem.toggle.setOnCheckedChangeListener { _, isChecked ->
        preferenceUtil.setShowAllergenPeanut(isChecked)
      }

      treeNutsItem.toggle.isChecked = preferenceUtil.showAllergenTreeNut()
      treeNutsItem.toggle.setOnCheckedChangeListener { _, isChecked ->
        preferenceUtil.setShowAllergenTreeNut(isChecked)
      }

      glutenItem.toggle.isChecked = preferenceUtil.showAllergenGluten()
      glutenItem.toggle.setOnCheckedChangeListener { _, isChecked ->
        preferenceUtil.setShowAllergenGluten(isChecked)
      }
    }
  }

  /**
   * Delegates back navigation to the host activity; if the fragment has no activity, nothing
   * happens.
   */
  fun onBackPressed() {
    activity?.onBackPressed()
  }
}
