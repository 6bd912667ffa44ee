/*
 * Logs the current account out. gainAccountLoginout posts an empty parameter set to the logout
 * endpoint through the activity, and the handler maps the reply to a BaseJson. The listener gets
 * that object on success, or a call with no arguments on failure.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.AccountLoginoutImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpLoginoutService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * Read inside the callbacks, so it must stay valid until the logout reply arrives.
     */
    AccountLoginoutImpl listener;

    public HttpLoginoutService(TRJActivity activity, AccountLoginoutImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainAccountLoginout()
    {
        // If the activity is null, the logout request is never sent and no callback follows.
        if(activity!= null)
        {
            // No fields are put, so the request carries an empty parameter set.
            RequestParams rp = new RequestParams();

            activity.post("Mobile2/Auth/logout", rp, new BaseJsonHandler<BaseJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseJson response)
                {
                    listener.gainAccountLoginoutsuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, BaseJson errorResponse)
                {
                    // The listener is told only that logout failed, with no status or error.
                    listener.gainAccountLoginoutfail();
                }

                @Override
                protected BaseJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse runs and its return value is dropped; the returned BaseJson
                    // is the first value mapped from the raw text.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    BaseJson.class).next();
                }
            });
        }
    }
}
