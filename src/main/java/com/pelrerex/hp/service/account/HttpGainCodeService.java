/*
 * Holds two request paths that share one listener. gainGainCode posts a uid to the user info
 * endpoint through the activity and delivers a parsed GainCodeJson or a bare failure.
 * getBitmapData downloads raw bytes from a given url with a binary handler and hands them to the
 * listener together with the url, content, title and qrcode it was called with. The two calls are
 * independent and may run in either order.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.http.TRJHttpClient;
import com.pelrerex.hp.impl.account.GainCodeImpl;
import com.pelrerex.hp.model.account.GainCodeJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层
 */
public class HttpGainCodeService implements HttpServiceURL
{
    /**
     * The activity is used by gainGainCode and by the flag-false branch of getBitmapData; the
     * listener receives callbacks from both methods.
     */
    TRJActivity activity;
    GainCodeImpl listener;

    public HttpGainCodeService(TRJActivity activity, GainCodeImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求
     */
    public void gainGainCode(
            String uid)
    {
        // With a null activity, gainGainCode sends nothing and the listener is never told.
        if(activity!= null)
        {
            RequestParams rp = new RequestParams();
            // The uid is the only field sent.
            rp.put("uid", uid);

            activity.post("Mobile2/User/userInfo", rp, new BaseJsonHandler<GainCodeJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, GainCodeJson response)
                {
                    listener.gainGainCodesuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, GainCodeJson errorResponse)
                {
                    // No status or error reaches the listener.
                    listener.gainGainCodefail();
                }

                @Override
                protected GainCodeJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse result is discarded; the first GainCodeJson mapped from the
                    // raw text becomes the callback argument.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    GainCodeJson.class).next();
                }
            });
        }
    }

    /**
     * 下载图片数据
     */
    public void getBitmapData(final String url, boolean flag, final String content, final String title, final String qrcode)
    {
        // flag picks the client call: true uses the overload taking the url and the number 1, and
        // false uses the overload taking the activity and the url. Both branches report through
        // the same two listener methods. The parameters are final so the anonymous handlers can
        // capture them; only url is used for the request, and all four strings are passed back
        // unchanged on success.
        if(flag)
        {
            TRJHttpClient.get(url, 1, new BinaryHttpResponseHandler()
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData)
                {
                    listener.gainBitmapDatasuccess(binaryData, url, content, title, qrcode);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error)
                {
                    // On failure the partial bytes, status and error are dropped, and the listener
                    // is not told which url failed.
                    listener.gainBitmapDatafail();
                }
            });
        }
        else
        {
            TRJHttpClient.get(activity, url, new BinaryHttpResponseHandler()
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData)
                {
                    listener.gainBitmapDatasuccess(binaryData, url, content, title, qrcode);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error)
                {
                    listener.gainBitmapDatafail();
                }
            });
        }
    }
}
