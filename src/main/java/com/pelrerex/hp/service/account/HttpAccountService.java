/*
 * Fetches the account data for display. gainAccount posts an empty parameter set through the
 * activity, and the handler maps the reply text to an AccountJson. The listener then receives
 * either that object or a failure call that carries no details.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.AccountImpl;
import com.pelrerex.hp.model.account.AccountJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpAccountService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * The listener is read inside the asynchronous callbacks, so it must outlive the request.
     */
    AccountImpl listener;

    public HttpAccountService(TRJActivity activity, AccountImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainAccount()
    {
        // If the activity is null, no request is made and no callback follows, so the caller gets
        // no signal at all.
        if(activity!= null)
        {
            // No fields are put, so this request sends an empty parameter set.
            RequestParams rp = new RequestParams();

            activity.post("Mobile2/User/account", rp, new BaseJsonHandler<AccountJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, AccountJson response)
                {
                    listener.gainAccountsuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, AccountJson errorResponse)
                {
                    // Status code, error and partial body are not forwarded.
                    listener.gainAccountfail();
                }

                @Override
                protected AccountJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse result is discarded; only the first value mapped to
                    // AccountJson from the raw text is returned.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    AccountJson.class).next();
                }
            });
        }
    }
}
