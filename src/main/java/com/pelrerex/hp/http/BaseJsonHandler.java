package com.pelrerex.hp.http;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 服务层的 json 回调; subclasses parse the body into their model.
 */
public abstract class BaseJsonHandler<T> extends BaseJsonHttpResponseHandler<T> {
	protected TRJActivity activity;

	public BaseJsonHandler() {
	}

	public BaseJsonHandler(TRJActivity activity) {
		this.activity = activity;
	}

	@Override
	protected T parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
		return null;
	}
}
