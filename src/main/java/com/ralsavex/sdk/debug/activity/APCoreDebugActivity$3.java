/*
 * A click listener for an APCoreDebugActivity view. Like the item-click listener, its constructor
 * and onClick pass their arguments to JniLib1747035603.cV, each with its own fixed number.
 */
package com.ralsavex.sdk.debug.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APCoreDebugActivity$3 implements View.OnClickListener {
	APCoreDebugActivity activity;

	APCoreDebugActivity$3(APCoreDebugActivity apCoreDebugActivity) {
        Object[] objs = new Object[3];
		objs[0] = this;
		objs[1] = apCoreDebugActivity;
		objs[2] = 3877;
		JniLib1747035603.cV(objs);
	}

	@Override
	public final void onClick(View view) {
		JniLib1747035603.cV(this, view, 3876);
	} 
}
