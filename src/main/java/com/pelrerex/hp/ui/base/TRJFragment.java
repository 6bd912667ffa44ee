package com.pelrerex.hp.ui.base;

import android.support.v4.app.Fragment;

/**
 * Fragment 基类
 */
public class TRJFragment extends Fragment {

	/** 检查新版本: the stand-in API offers no update service, so there is nothing to check */
	protected void checkAppUpdate() {
	}
}
