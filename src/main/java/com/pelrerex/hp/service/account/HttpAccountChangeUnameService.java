/*
 * Sends a username change request and reports the outcome to a listener. The constructor stores
 * the activity and listener, and gainAccountChangeUname posts the new name through the activity.
 * The anonymous handler maps the raw reply text to a BaseJson and passes it to the listener's
 * success method, or calls the fail method with no arguments.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.AccountChangeUnameImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpAccountChangeUnameService implements HttpServiceURL
{
    /**
     * Both fields are set once in the constructor and read again when the callbacks run, so the
     * listener must still be non-null when the reply arrives.
     */
    TRJActivity activity;
    AccountChangeUnameImpl listener;

    public HttpAccountChangeUnameService(TRJActivity activity, AccountChangeUnameImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainAccountChangeUname(
            String uname)
    {
        // With a null activity the method returns silently: nothing is posted and neither listener
        // callback ever fires.
        if(activity != null)
        {
            RequestParams rp = new RequestParams();
            rp.put("username", uname);

            activity.post("Mobile2/User/editUname", rp, new BaseJsonHandler<BaseJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseJson response)
                {
                    listener.gainAccountChangeUnamesuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, BaseJson errorResponse)
                {
                    // Only the fact of failure reaches the listener; the status code, throwable
                    // and any parsed error body are dropped here.
                    listener.gainAccountChangeUnamefail();
                }

                @Override
                protected BaseJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse runs first and its return value is discarded. The result is a
                    // fresh BaseJson mapped from the raw text, taking only the first value the
                    // iterator yields.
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
