package com.soldetix.worklibrary.pulltorefresh.internal;

import android.view.View;

/**
 * Simple interface to indicate that the class can set the Empty View.
 */
public interface EmptyViewMethodAccessor {

	/**
	 * @param emptyView - Empty View to be used
	 */
	public void setEmptyViewInternal(View emptyView);
	
	/**
	 * Allows you to set the Empty View.
	 * 
	 * @param emptyView - Empty View to be used
	 */
	public void setEmptyView(View emptyView);
	
}
