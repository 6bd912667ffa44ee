/*
 * Asks the server about a mobile number and hands the parsed AccountCheckJson to a listener typed
 * by T. Unlike the activity-based services, it holds a plain Context and calls the static
 * TRJHttpClient.post, and it builds its handler without passing a context. A call to toCheck
 * produces at most one listener callback: success with the mapped object, or a bare failure.
 */
package com.pelrerex.hp.service.account;

import android.content.Context;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.http.TRJHttpClient;
import com.pelrerex.hp.impl.account.AccountCheckImpl;
import com.pelrerex.hp.model.account.AccountCheckJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpAccountCheckService<T> implements HttpServiceURL
{
    Context context;
    /**
     * T is fixed only by the caller; nothing in this class ties it to AccountCheckJson.
     */
    AccountCheckImpl<T> listener;

    public HttpAccountCheckService(Context context, AccountCheckImpl<T> listener)
    {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void toCheck(
            String username)
    {
        // A null context means nothing is sent and the listener is never called.
        if(context != null)
        {
            RequestParams param = new RequestParams();
            // The username argument goes out under the key mobile, not username.
            param.put("mobile", username);

            TRJHttpClient.post(context, "Mobile2/ShareBonus/loginOrRegister", param, new BaseJsonHandler<AccountCheckJson>()
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, AccountCheckJson response)
                {
                    // The cast to T is unchecked and erased at run time, so it cannot fail here; a
                    // listener whose T does not match AccountCheckJson would fail only where it
                    // uses the value.
                    listener.checkSuccess((T)response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, AccountCheckJson errorResponse)
                {
                    // The status, throwable and error body are all discarded; the listener learns
                    // only that the check failed.
                    listener.checkFail();
                }

                @Override
                protected AccountCheckJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The result of the base parse is ignored; the first AccountJson-style value
                    // mapped from the raw text is what both callbacks receive.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    AccountCheckJson.class).next();
                }
            });
        }
    }
}
