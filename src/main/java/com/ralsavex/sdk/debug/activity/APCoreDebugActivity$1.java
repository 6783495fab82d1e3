/*
 * A list adapter tied to an APCoreDebugActivity. Each of its four adapter methods passes its
 * arguments, plus a fixed number unique to that method, to JniLib1747035603 and returns what comes
 * back, so the row count, items, ids and row views all come from those calls.
 */
package com.ralsavex.sdk.debug.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fort.andJni.JniLib1747035603;

final class APCoreDebugActivity$1 extends BaseAdapter {
    final APCoreDebugActivity activity;

    APCoreDebugActivity$1(APCoreDebugActivity apCoreDebugActivity) {
        super();
        this.activity = apCoreDebugActivity;
    }

    @Override
    public final int getCount() {
		return JniLib1747035603.cI(this, 3870);
    }

    @Override
    public final Object getItem(int position) {
		return JniLib1747035603.cL(this, position, 3871);
	}

    @Override
    public final long getItemId(int position) {
		return JniLib1747035603.cJ(this, position, 3872);
	} 

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
		// The result is cast to View, so the call must return a View or null; any other object
		// throws ClassCastException while the list is being drawn.
		return (View) JniLib1747035603.cL(this, position, convertView, parent, 3873);
    }
}
