/*
 * Supplies the menu bottom sheet with what it shows. The selected store name is live: it follows
 * the store `LiveData`. The user name and the remote config switches are read once, when the
 * ViewModel is built, and do not change afterwards.
 */
package se.meldenia.scanandpay.ui.scan.menu.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.google.common.base.Strings
import javax.inject.Inject
import javax.inject.Named
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.SecurityHelper

class MenuBottomSheetViewModel @Inject constructor(
        communicationHandler: CommunicationHandler,
        appVersionUtil: AppVersionUtil,
        securityHelper: SecurityHelper,
        remoteConfigRepository: RemoteConfigRepository,
        @Named("isModule") val isModule: Boolean
) : ViewModel() {

    /**
     * A null store maps to a null name, and the name updates whenever `selectedStore` emits.
     */
    val selectedStoreName: LiveData<String?> = communicationHandler.selectedStore.map { it?.name }
    val appVersion = appVersionUtil.versionName
    val userFullName = securityHelper.getStoredName()
    /**
     * This is true only when the stored name is neither null nor empty. It calls `getStoredName` a
     * second time instead of reusing `userFullName`.
     */
    val userFullNameExist = !Strings.isNullOrEmpty(securityHelper.getStoredName())
    /**
     * Remote config values are captured at construction, so later config changes show only in a
     * new ViewModel.
     */
    val sustainabilityPopupInfoEnabled = remoteConfigRepository.getSustainabilityPopupEnabled()
    val showDigitalGiftCardOptionInMenu: Boolean = remoteConfigRepository.getShowDigitalGiftCardMenuOption()
    val createDigitalGiftCardUrl: String = remoteConfigRepository.getCreateDigitalGiftCardUrl()
    val hideFeedbackButton: Boolean = remoteConfigRepository.getHideFeedbackButton()
}
