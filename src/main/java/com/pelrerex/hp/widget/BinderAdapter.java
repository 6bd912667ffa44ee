package com.pelrerex.hp.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * The type argument lets one adapter build different views per type.
 */
public interface BinderAdapter {
	/**
	 * create view
	 * @param type view type
	 */
	View createView(ViewGroup parent, int type);
}
