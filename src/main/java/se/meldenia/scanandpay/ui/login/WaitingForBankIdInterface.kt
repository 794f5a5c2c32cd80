package se.meldenia.scanandpay.ui.login

/**
 * Controller of the waiting-for-BankID view (snp_login_waiting_for_bankid): its cancel link and its
 * "start BankID manually" button call these.
 */
interface WaitingForBankIdInterface {
    fun cancelLogin()
    fun manuallyLaunchBankId()
}
