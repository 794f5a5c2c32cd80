/*
 * Wraps NavController navigation so that a call goes through only when mayNavigate finds the
 * fragment still on its own destination. This drops repeated or late navigation calls. mayNavigate
 * stores the first destination id it sees as a tag on the fragment's view and compares later calls
 * against it. firstParentOfType walks up the parent fragment chain and returns the nearest
 * ancestor of the requested type.
 */
package se.meldenia.scanandpay.util.extensions

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

import se.meldenia.scanandpay.module.R

fun Fragment.navigateSafe(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
) {
    if (mayNavigate()) {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(
        deepLink: Uri,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
) {
    if (mayNavigate()) {
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(
    directions: NavDirections,
    navOptions: NavOptions? = null,
    graphDestinationId: Int? = null) {
    // When graphDestinationId is given and differs from the current destination, this pops the
    // back stack down to it, keeping it, before the navigation check runs.
    graphDestinationId?.apply {
        if (findNavController().currentDestination?.id != graphDestinationId) {
            findNavController().popBackStack(graphDestinationId, false)
        }
    }
    if (mayNavigate()) {
        findNavController().navigate(directions, navOptions)
    }
}

fun Fragment.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) {
    if (mayNavigate()) {
        findNavController().navigate(directions, navigatorExtras)
    }
}

/**
 * Returns true if the fragment is added and the nav controller's current destination
 * matches the destination stored on the fragment's view.
 */
fun Fragment.mayNavigate(): Boolean {
    if (!isAdded) return false
    val currentDestinationId = findNavController().currentDestination?.id
    // With no view or no stored tag, this falls back to the current id, so the first call passes.
    // For example: current id 5 and no tag stores 5 and returns true. After navigating away,
    // current id 7 no longer matches and the call returns false.
    val storedDestinationId = view?.getTag(R.id.snp_tag_navigation_destination_id) ?: currentDestinationId
    return if (currentDestinationId == storedDestinationId) {
        view?.setTag(R.id.snp_tag_navigation_destination_id, storedDestinationId)
        true
    } else {
        false
    }
}

inline fun <reified T> Fragment.firstParentOfType() : T? {
    var parent: Fragment? = parentFragment
    while (parent != null) {
        if (parent is T) {
            return parent
        } else {
            parent = parent.parentFragment
        }
    }

    return null
}
