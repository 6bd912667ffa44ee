/*
 * Binds the user to a company using a code and reports the parsed result. gainQifuxinApply puts
 * the code in the request and posts it through the activity. The handler maps the reply text to a
 * QifuxinApplyJson for the listener's success method; any failure reaches the listener as a call
 * with no arguments.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.QifuxinApplyImpl;
import com.pelrerex.hp.model.account.QifuxinApplyJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpQifuxinApplyService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * Set in the constructor and used only from the asynchronous callbacks.
     */
    QifuxinApplyImpl listener;

    public HttpQifuxinApplyService(TRJActivity activity, QifuxinApplyImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainQifuxinApply(String code)
    {
        // A null activity means the code is never sent and the listener never hears back.
        if(activity!= null)
        {
            RequestParams rp = new RequestParams();
            // The code is the only field in the request.
            rp.put("code", code);

            activity.post("Mobile2/CompanySalary/userBindCompanyByCode", rp, new BaseJsonHandler<QifuxinApplyJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, QifuxinApplyJson response)
                {
                    listener.gainQifuxinApplysuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, QifuxinApplyJson errorResponse)
                {
                    // The status code, throwable and error body are not forwarded, so the listener
                    // cannot see why binding failed.
                    listener.gainQifuxinApplyfail();
                }

                @Override
                protected QifuxinApplyJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The result of the base parse is discarded; a fresh QifuxinApplyJson is
                    // mapped from the raw text, keeping only the first value.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    QifuxinApplyJson.class).next();
                }
            });
        }
    }
}
