/*
 * Holds the guide screen's login state, which starts as LOGGED_OUT, and whether to show a close
 * button, taken once from the injected isModule flag.
 */
package se.meldenia.scanandpay.ui.guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Named

class GuideViewModel
@Inject constructor(@Named("isModule") private val isModule: Boolean) : ViewModel() {

    val guideState = MutableLiveData<GuideState>(GuideState.LOGGED_OUT)
    val showCloseButton = isModule

    enum class GuideState {
        LOGGED_OUT, LOGGED_IN
    }
}
