/*
 * Stand-in for com.rd.PageIndicatorView (PageIndicatorView library, not served): draws `count` dots in a row,
 * the selected one in the selected colour, and follows its ViewPager (attribute piv_viewPager, else the first
 * ViewPager beside it): the selection follows the page, the count the adapter.
 */
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int viewPagerId;
    private int count;
    private int selection;
    private int selectedColor;
    private int unselectedColor;
    private float radius;
    private float padding;
    private ViewPager viewPager;
    private final android.database.DataSetObserver dataSetObserver = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            followAdapter();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        viewPagerId = a.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, View.NO_ID);
        count = Math.max(0, a.getInt(R.styleable.PageIndicatorView_piv_count, 3));
        selectedColor = a.getColor(R.styleable.PageIndicatorView_piv_selectedColor, Color.parseColor("#33691E"));
        unselectedColor = a.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#C5CAB8"));
        radius = a.getDimension(R.styleable.PageIndicatorView_piv_radius, 4 * density);
        padding = a.getDimension(R.styleable.PageIndicatorView_piv_padding, 8 * density);
        a.recycle();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (count < 0) count = 0;
        if (this.count == count) return;
        this.count = count;
        if (selection >= count) selection = Math.max(0, count - 1);
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        position = Math.max(0, Math.min(position, count - 1));
        if (selection == position) return;
        selection = position;
        invalidate();
    }

    /** Follows this pager (null: none). */
    public void setViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
            if (viewPager.getAdapter() != null) viewPager.getAdapter().unregisterDataSetObserver(dataSetObserver);
        }
        viewPager = pager;
        if (pager == null) return;
        pager.addOnPageChangeListener(this);
        pager.addOnAdapterChangeListener(this);
        if (pager.getAdapter() != null) pager.getAdapter().registerDataSetObserver(dataSetObserver);
        followAdapter();
    }

    private void followAdapter() {
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        setCount(adapter == null ? 0 : adapter.getCount());
        setSelection(viewPager.getCurrentItem());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null) setViewPager(findPager());
    }

    @Override
    protected void onDetachedFromWindow() {
        setViewPager(null);
        super.onDetachedFromWindow();
    }

    private ViewPager findPager() {
        ViewParent parent = getParent();
        if (viewPagerId != View.NO_ID) {
            for (ViewParent p = parent; p instanceof View; p = p.getParent()) {
                View found = ((View) p).findViewById(viewPagerId);
                if (found instanceof ViewPager) return (ViewPager) found;
            }
            return null;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ViewPager) return (ViewPager) group.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Empty here: this stub has none of the library's animation types or interactive mode, so a
     * dot changes colour at once when its page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(dataSetObserver);
        if (newAdapter != null) newAdapter.registerDataSetObserver(dataSetObserver);
        followAdapter();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The dots always run left to right in one row; the library also offers a vertical
        // orientation and a right-to-left mode.
        int width = Math.round(count * 2 * radius + Math.max(0, count - 1) * padding) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * 2 * radius + Math.max(0, count - 1) * padding;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + padding;
        }
    }
}
