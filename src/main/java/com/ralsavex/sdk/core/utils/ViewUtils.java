/*
 * Helpers that measure views unconstrained, widen a view's touch area through its parent, and
 * remove children by tag or a view from its parent.
 */
package com.ralsavex.sdk.core.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    static int getMeasuredWidth(View view) {
        // UNSPECIFIED reports the size the view wants, not what layout will give it, and it
        // overwrites the view's stored measured size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    static int getMeasuredHeight(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    static void setTouchDelegate(final View view, final int addSize) {
        final View parent = (View) view.getParent();
        if (parent == null) return;
        // Posting waits until the parent has been laid out so the hit rect holds real bounds; a
        // view without a parent gets nothing.
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            // A negative inset grows each side by addSize, so 10 turns a 40 px wide button into a
            // 60 px wide touch area.
            bounds.inset(-addSize, -addSize);
            // A parent holds only one TouchDelegate, so this replaces any delegate set earlier for
            // a sibling.
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }

    // Removes the children of the group whose tag is the given one
    public static void clearViews(ViewGroup group, String tag) {
        // Walking backwards keeps the remaining indexes valid as children are removed; a null tag
        // throws before any match.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (tag.equals(group.getChildAt(i).getTag())) group.removeViewAt(i);
        }
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
