/*
 * Maps short allergen codes to labels, returning a label only when the user's preference for that
 * allergen is switched on.
 */
package se.meldenia.scanandpay.data.model.domain

import se.meldenia.scanandpay.util.PreferenceUtil

enum class ContentLabel(var code: String) {
    EGG("AE"),
    MILK("AM"),
    FISH("AF"),
    SOY("AY"),
    PEANUTS("AP"),
    TREE_NUT("AN"),
    GLUTEN("AW");

    companion object {
        // Returns the label for the code when the user has chosen to show that allergen
        fun filterContentLabels(preferenceUtil: PreferenceUtil, code: String): ContentLabel? {
            // Each check pairs one preference with one code, and the codes are distinct, so at
            // most one check matches; for example "AM" gives MILK only while milk is shown,
            // otherwise null.
            if (preferenceUtil.showAllergenEgg() && code == EGG.code) return EGG
            if (preferenceUtil.showAllergenMilk() && code == MILK.code) return MILK
            if (preferenceUtil.showAllergenFish() && code == FISH.code) return FISH
            if (preferenceUtil.showAllergenSoy() && code == SOY.code) return SOY
            if (preferenceUtil.showAllergenPeanut() && code == PEANUTS.code) return PEANUTS
            if (preferenceUtil.showAllergenTreeNut() && code == TREE_NUT.code) return TREE_NUT
            if (preferenceUtil.showAllergenGluten() && code == GLUTEN.code) return GLUTEN
            return null
        }
    }
}
