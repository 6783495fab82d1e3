/*
 * An item-click listener for an APCoreDebugActivity list. Its constructor packs itself, the
 * activity and a number into one array for JniLib1747035603.cV, and each click passes the view,
 * position and id to the same method.
 */
package com.ralsavex.sdk.debug.activity;

import android.view.View;
import android.widget.AdapterView;

import com.fort.andJni.JniLib1747035603;

final class APCoreDebugActivity$2 implements AdapterView.OnItemClickListener {
    APCoreDebugActivity activity;

    APCoreDebugActivity$2(APCoreDebugActivity apCoreDebugActivity) {
        Object[] objs = new Object[3];
		objs[0] = this;
		objs[1] = apCoreDebugActivity;
		objs[2] = 3875;
		JniLib1747035603.cV(objs);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		JniLib1747035603.cV(this, adapterView, view, position, id, 3874);
	}
}
