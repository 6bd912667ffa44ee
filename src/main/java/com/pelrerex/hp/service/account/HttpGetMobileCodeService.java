/*
 * Asks the server to issue a mobile code for the payment password flow. gainGetMobileCode posts an
 * empty parameter set through the activity, and the handler maps the reply to a BaseJson. The
 * listener receives either that object or a failure call without details.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.GetMobileCodeImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpGetMobileCodeService implements HttpServiceURL
{
    TRJActivity activity;
    /**
     * The listener is called back asynchronously, after gainGetMobileCode has returned.
     */
    GetMobileCodeImpl listener;

    public HttpGetMobileCodeService(TRJActivity activity, GetMobileCodeImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainGetMobileCode()
    {
        // A null activity means no request and no callback, so the caller sees nothing happen.
        if(activity!= null)
        {
            // No fields are put; the request carries an empty parameter set.
            RequestParams rp = new RequestParams();

            activity.post("Mobile2/PayPassword/getMobileCode", rp, new BaseJsonHandler<BaseJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseJson response)
                {
                    listener.gainGetMobileCodesuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, BaseJson errorResponse)
                {
                    // Status and error details stop here and are not forwarded.
                    listener.gainGetMobileCodefail();
                }

                @Override
                protected BaseJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The value from the base parse is ignored; the returned BaseJson is the first
                    // value mapped from the raw text.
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
