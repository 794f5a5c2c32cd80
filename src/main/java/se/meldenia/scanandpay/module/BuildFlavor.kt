package se.meldenia.scanandpay.module

/**
 * The build flavor, and with it the environment the module talks to.
 */
enum class BuildFlavor {
    Production, Stage, Test;

    /** A fresh Env each time, so its URLs reflect the server setting at the time it is asked for. */
    val env: Env
        get() = when (this) {
            Production -> Prod()
            Stage -> se.meldenia.scanandpay.module.Stage()
            Test -> se.meldenia.scanandpay.module.Test()
        }

    /** Only test builds let the user carry on past a door-lock error. */
    fun shouldIgnoreLandalixException(): Boolean = this == Test
}
