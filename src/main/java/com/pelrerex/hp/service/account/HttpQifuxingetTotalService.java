/*
 * Loads the totals from the getTotal endpoint. gainQifuxingetTotal posts an empty parameter set
 * through the activity, and the handler turns the reply text into a QifuxingetTotalJson. The
 * listener receives that object on success, or a failure call that carries nothing.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.QifuxingetTotalImpl;
import com.pelrerex.hp.model.account.QifuxingetTotalJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpQifuxingetTotalService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * The listener is invoked asynchronously from the handler, never directly by
     * gainQifuxingetTotal.
     */
    QifuxingetTotalImpl listener;

    public HttpQifuxingetTotalService(TRJActivity activity, QifuxingetTotalImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainQifuxingetTotal()
    {
        // A null activity skips the request and leaves the listener uncalled.
        if(activity!= null)
        {
            // Nothing is put, so this request sends an empty parameter set.
            RequestParams rp = new RequestParams();

            activity.post("Mobile2/CompanySalary/getTotal", rp, new BaseJsonHandler<QifuxingetTotalJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, QifuxingetTotalJson response)
                {
                    listener.gainQifuxingetTotalsuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, QifuxingetTotalJson errorResponse)
                {
                    // The status, throwable and error object stop here; only the fact of failure
                    // is passed on.
                    listener.gainQifuxingetTotalfail();
                }

                @Override
                protected QifuxingetTotalJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse result is discarded; only the first QifuxingetTotalJson
                    // mapped from the raw text is returned.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    QifuxingetTotalJson.class).next();
                }
            });
        }
    }
}
