/*
 * Submits a code for checking against the payment-password mobile code endpoint. The constructor
 * keeps the activity and listener; gainCheckMobileCode puts the code in the request and posts it
 * through the activity. The handler maps the reply text to a BaseJson, which goes to the
 * listener's success method, while any failure reaches the listener as a call with no arguments.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.CheckMobileCodeImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpCheckMobileCodeService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * Set once in the constructor; the callbacks below read it after the post returns.
     */
    CheckMobileCodeImpl listener;

    public HttpCheckMobileCodeService(TRJActivity activity, CheckMobileCodeImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainCheckMobileCode(
            String dy_code)
    {
        // A null activity skips the request entirely, and no callback reports that.
        if(activity!= null)
        {
            RequestParams rp = new RequestParams();
            // The dy_code argument is sent under the key code.
            rp.put("code", dy_code);

            activity.post("Mobile2/PayPassword/checkMobileCode", rp, new BaseJsonHandler<BaseJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseJson response)
                {
                    listener.gainCheckMobileCodesuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, BaseJson errorResponse)
                {
                    // The failure details are not passed on, so the listener cannot tell a network
                    // error from a rejected code.
                    listener.gainCheckMobileCodefail();
                }

                @Override
                protected BaseJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse runs for its side effects only; the returned BaseJson is
                    // mapped again from the raw text and only the first value is kept.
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
