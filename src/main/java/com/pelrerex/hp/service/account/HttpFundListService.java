/*
 * Loads the fund record list. gainFundList posts an empty parameter set to the fund record
 * endpoint through the activity, and the handler turns the reply text into a FundListJson. The
 * listener gets that object on success, or a failure call with no data.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.FundListImpl;
import com.pelrerex.hp.model.account.FundListJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpFundListService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * Shared by the constructor and the callbacks, which run after gainFundList has already
     * returned.
     */
    FundListImpl listener;

    public HttpFundListService(TRJActivity activity, FundListImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainFundList()
    {
        // Without an activity there is no request and no callback.
        if(activity!= null)
        {
            // Nothing is put here, so the request carries an empty parameter set.
            RequestParams rp = new RequestParams();

            activity.post("Mobile2/PayAccount/fundRecordIndex", rp, new BaseJsonHandler<FundListJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, FundListJson response)
                {
                    listener.gainFundListsuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, FundListJson errorResponse)
                {
                    // The status code, throwable and error object are not passed on.
                    listener.gainFundListfail();
                }

                @Override
                protected FundListJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse result is thrown away; a new FundListJson is mapped from the
                    // raw text and the first value read is returned.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    FundListJson.class).next();
                }
            });
        }
    }
}
