package se.meldenia.scanandpay.remote.vourity

/**
 * Which gate a Vourity key opens: the entrance (START) or the exit (EXIT).
 */
enum class VourityLockPlacement {
    START,
    EXIT
}
