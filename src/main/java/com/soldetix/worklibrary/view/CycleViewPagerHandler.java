/*
 * Handler that only stores a Context and overrides no message handling.
 */
package com.soldetix.worklibrary.view;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {
	Context context;

	public CycleViewPagerHandler(Context context) {
		this.context = context;
	}

}
