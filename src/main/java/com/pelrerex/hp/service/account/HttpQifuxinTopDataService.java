/*
 * Loads the company-level totals. gainQifuxinTopData posts an empty parameter set to the
 * getTotalByCompanyId endpoint through the activity, and the handler maps the reply to a
 * QifuxinTopDataJson. The listener receives either that object or a failure call with no data.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.QifuxinTopDataImpl;
import com.pelrerex.hp.model.account.QifuxinTopDataJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpQifuxinTopDataService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * Called from the callbacks after gainQifuxinTopData has returned, so it must outlive the
     * request.
     */
    QifuxinTopDataImpl listener;

    public HttpQifuxinTopDataService(TRJActivity activity, QifuxinTopDataImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainQifuxinTopData()
    {
        // Without an activity nothing is requested and no callback fires.
        if(activity!= null)
        {
            // No company id or other field is put here; the request sends an empty parameter set.
            RequestParams rp = new RequestParams();

            activity.post("Mobile2/CompanySalary/getTotalByCompanyId", rp, new BaseJsonHandler<QifuxinTopDataJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, QifuxinTopDataJson response)
                {
                    listener.gainQifuxinTopDatasuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, QifuxinTopDataJson errorResponse)
                {
                    // Failure details are dropped before the listener is called.
                    listener.gainQifuxinTopDatafail();
                }

                @Override
                protected QifuxinTopDataJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse value is ignored; the first QifuxinTopDataJson mapped from
                    // the raw text is returned for the callbacks.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    QifuxinTopDataJson.class).next();
                }
            });
        }
    }
}
