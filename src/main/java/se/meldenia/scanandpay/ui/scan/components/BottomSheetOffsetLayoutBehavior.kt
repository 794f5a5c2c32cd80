/*
 * Moves the exit code modal inside the child layout up as a sibling bottom sheet slides over it.
 * `CoordinatorLayout` asks `layoutDependsOn` to pick any view whose behavior is a
 * `BottomSheetBehavior`. It then calls `onDependentViewChanged` whenever that view moves, and the
 * modal is shifted so its bottom sits one margin above the sheet.
 */
package se.meldenia.scanandpay.ui.scan.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.meldenia.scanandpay.module.R

class BottomSheetOffsetLayoutBehavior(
    context: Context?,
    attrs: AttributeSet?,
) : CoordinatorLayout.Behavior<ConstraintLayout>(context, attrs) {
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ConstraintLayout, dependency: View): Boolean {
        // Falls back to 20 px only when the dependency has no resources.
        val margin = dependency.resources?.getDimensionPixelOffset(R.dimen.snp_margin_default) ?: 20
        val exitCodeLayout = child.findViewById<ConstraintLayout>(R.id.exit_code_modal)
        val exitCodeBottom = exitCodeLayout.bottom + margin
        val childTop = dependency.top

        val cartFragmentView = child.findViewById<FragmentContainerView>(R.id.cartFooterFragmentContainer)

        // Keep the exit code modal above the bottom sheet once the sheet overlaps the cart footer
        if (cartFragmentView.top > childTop) {
            // Example: sheet top 900, modal bottom 950, margin 20 gives an offset of 900 - 970 =
            // -70, so the modal's new bottom is 880.
            exitCodeLayout.offsetTopAndBottom(childTop - exitCodeBottom)
        }

        // Returns false because only a nested view is shifted, not the child's own size or
        // position.
        return false
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ConstraintLayout, dependency: View): Boolean {
        val layoutParams = dependency.layoutParams as? CoordinatorLayout.LayoutParams
        return layoutParams?.behavior is BottomSheetBehavior<*>
    }
}
