/*
 * Asks the isNeedCode endpoint for its answer and delivers it to a listener. gainRegistHongbao
 * posts an empty parameter set through the activity, and the handler maps the reply text to a
 * RegistHongbaoJson. The listener gets that object, or a failure call with no details.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.RegistHongbaoImpl;
import com.pelrerex.hp.model.account.RegistHongbaoJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpRegistHongbaoService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * Used only inside the asynchronous callbacks, after gainRegistHongbao has returned.
     */
    RegistHongbaoImpl listener;

    public HttpRegistHongbaoService(TRJActivity activity, RegistHongbaoImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainRegistHongbao()
    {
        // If the activity is null, no request is made and neither listener method runs.
        if(activity!= null)
        {
            // No fields are put, so the request sends an empty parameter set.
            RequestParams params = new RequestParams();
            activity.post("Mobile2/Auth/isNeedCode", params, new BaseJsonHandler<RegistHongbaoJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, RegistHongbaoJson response)
                {
                    listener.gainRegistHongbaosuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, RegistHongbaoJson errorResponse)
                {
                    // The status code and error are not passed to the listener.
                    listener.gainRegistHongbaofail();
                }

                @Override
                protected RegistHongbaoJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse result is thrown away; the returned object is the first
                    // RegistHongbaoJson mapped from the raw text.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper().readValues(new JsonFactory().createParser(rawJsonData), RegistHongbaoJson.class).next();
                }
            });
        }
    }
}
