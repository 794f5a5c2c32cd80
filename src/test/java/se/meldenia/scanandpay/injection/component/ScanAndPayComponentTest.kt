/*
 * Checks the Dagger component by reflection. It builds the component over a launched activity and
 * calls every inject method on a fresh target of that method's parameter type. It then asserts
 * that each @Inject field of the target, inherited ones included, is non-null. Any injected
 * DaggerViewModelFactory is opened too, and every view model it can create is built and
 * type-checked.
 */
package se.meldenia.scanandpay.injection.component

import android.content.Context
import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier
import javax.inject.Inject
import javax.inject.Provider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.injection.module.EnvironmentModule
import se.meldenia.scanandpay.injection.module.ScanAndPayModule
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.ui.scan.ScanFragment
import se.meldenia.scanandpay.ui.scan.scanning.MLKitScanFragment

@RunWith(RobolectricTestRunner::class)
class ScanAndPayComponentTest {

    /** Every inject(...) of the component, on a new instance of its target, fills every @Inject field. */
    @Test
    fun everyInjectTargetGetsAllItsFields() = AppRig().use { rig ->
        val activity = rig.launch().get()
        val component = DaggerScanAndPayComponent.builder()
            .scanAndPayModule(ScanAndPayModule(activity))
            .environmentModule(EnvironmentModule(ModuleOptions()))
            .build()
        val targets = ScanAndPayComponent::class.java.methods.filter { it.name == "inject" }
        // The lower bounds of 40 inject methods here and 20 view models below mean a scan that
        // finds nothing cannot pass.
        assertTrue(targets.size >= 40)
        var viewModels = 0
        for (method in targets) {
            val type = method.parameterTypes.single()
            // The target is the activity for Context or activity types, and a view model from an
            // injected ScanFragment's factory for ViewModel types. Abstract types get an
            // MLKitScanFragment. Any other type is built with its no-argument constructor, which
            // it must therefore have.
            val target: Any = when {
                type == Context::class.java -> activity
                type.isInstance(activity) -> activity
                ViewModel::class.java.isAssignableFrom(type) ->
                    ScanFragment().also { component.inject(it) }.viewModelFactory.create(type.asSubclass(ViewModel::class.java))
                Modifier.isAbstract(type.modifiers) -> MLKitScanFragment()
                else -> type.getDeclaredConstructor().newInstance()
            }
            method.invoke(component, target)
            for (field in injectedFields(type)) {
                field.isAccessible = true
                val value = field.get(target)
                assertNotNull("${type.simpleName}.${field.name}", value)
                if (value is DaggerViewModelFactory) viewModels += createAll(value)
            }
        }
        // The view models behind the factory are built too, each from its own bindings.
        assertTrue(viewModels >= 20)
    }

    private fun injectedFields(type: Class<*>) = generateSequence(type) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { it.isAnnotationPresent(Inject::class.java) && !Modifier.isStatic(it.modifiers) }
        .toList()

    private fun createAll(factory: DaggerViewModelFactory): Int {
        // creators is private, so it is read by reflection. Each provider must yield an instance
        // of its key class.
        val field = DaggerViewModelFactory::class.java.getDeclaredField("creators").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val creators = field.get(factory) as Map<Class<out ViewModel>, Provider<ViewModel>>
        creators.forEach { (key, provider) -> assertTrue(key.simpleName, key.isInstance(provider.get())) }
        return creators.size
    }
}
