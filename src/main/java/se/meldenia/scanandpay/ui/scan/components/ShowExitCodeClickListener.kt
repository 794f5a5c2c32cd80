package se.meldenia.scanandpay.ui.scan.components

/**
 * Controller of the exit code modal (snp_view_exit_code_modal): its button calls this to show the
 * exit code.
 */
interface ShowExitCodeClickListener {
    fun showExitCodeClicked()
}
