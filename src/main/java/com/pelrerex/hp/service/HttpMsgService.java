/*
 * Fetches the user's messages with one POST to Mobile2/Message/getAllMsg and hands the result to
 * the MessageImpl given at construction: either the parsed MessageJson or a bare failure signal.
 * getAllMsg builds the request and TRJHttpClient sends it with the Context. The anonymous
 * BaseJsonHandler then parses the body in parseResponse before onSuccess or onFailure calls the
 * listener back.
 */
package com.pelrerex.hp.service;

import android.content.Context;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.http.TRJHttpClient;
import com.pelrerex.hp.impl.MessageImpl;
import com.pelrerex.hp.model.MessageJson;

import org.apache.http.Header;

/**
 * @desc 网络层: 用户的消息 (投资, 账户, 发现), 各类自 sequence 之后
 */
public class HttpMsgService implements HttpServiceURL
{
    Context context;
    MessageImpl listener;

    public HttpMsgService(Context context, MessageImpl listener)
    {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 请求; uid "0" = 未登录
     */
    public void getAllMsg(String uid, int invest_sequence, int discovery_sequence, int account_sequence)
    {
        // With a null context nothing is sent and the listener hears neither success nor failure.
        if(context != null)
        {
            RequestParams rp = new RequestParams();
            rp.put("uid", uid);
            // The three counters travel as decimal strings, so 0 goes as "0" and 42 as "42".
            rp.put("invest_sequence", String.valueOf(invest_sequence));
            rp.put("discovery_sequence", String.valueOf(discovery_sequence));
            rp.put("account_sequence", String.valueOf(account_sequence));

            TRJHttpClient.post(context, "Mobile2/Message/getAllMsg", rp, new BaseJsonHandler<MessageJson>()
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, MessageJson response)
                {
                    listener.gainMessageSuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, MessageJson errorResponse)
                {
                    listener.gainMessageFail();
                }

                @Override
                protected MessageJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse runs first but its return value is dropped; what onSuccess
                    // receives is the first JSON value of the body, bound to MessageJson by a new
                    // XHHMapper.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    MessageJson.class).next();
                }
            });
        }
    }
}
