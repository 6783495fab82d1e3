package com.ralsavex.sdk.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

// A list that grows to show all its rows inside a scroll view
public class ScrollFitListView extends ListView {
    public ScrollFitListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
