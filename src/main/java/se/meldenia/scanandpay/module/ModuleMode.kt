package se.meldenia.scanandpay.module

/**
 * How the module runs: as the stand-alone Scan & Pay app, or inside a host app.
 */
enum class ModuleMode {
    Scanandpay, Module
}
