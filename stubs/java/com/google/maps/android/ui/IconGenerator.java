/*
 * Stand-in for com.google.maps.android.ui.IconGenerator (android-maps-utils, not served here): draws its
 * content view (by default a text view) into a bitmap; makeIcon(text) first writes the text into the content
 * view's TextView with id amu_text.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.maps.android.R;

public class IconGenerator {
    private final FrameLayout container;
    private TextView textView;

    public IconGenerator(@NonNull Context context) {
        // Unlike the library, there is no default bubble background and no style, colour or
        // rotation setting.
        container = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.amu_text);
        int pad = Math.round(4 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        setContentView(text);
    }

    public void setBackground(@Nullable Drawable background) {
        container.setBackground(background);
    }

    public void setContentView(@NonNull View contentView) {
        container.removeAllViews();
        if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
        container.addView(contentView);
        View text = contentView.findViewById(R.id.amu_text);
        textView = text instanceof TextView ? (TextView) text : null;
    }

    @NonNull
    public Bitmap makeIcon(@Nullable CharSequence text) {
        if (textView != null) textView.setText(text);
        return makeIcon();
    }

    @NonNull
    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
