/*
 * Sends account, password and code in a POST to Mobile2/Auth/login through the TRJActivity and
 * reports to the BaseLoginImpl. The handler is typed on BaseJson because parseResponse chooses the
 * concrete model from the body. As a result, gainBaseLoginsuccess receives either a BaseLoginJson
 * or a BaseLoginStrJson and has to tell them apart itself.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.JsonNode;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.BaseLoginImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.model.account.BaseLoginJson;
import com.pelrerex.hp.model.account.BaseLoginStrJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层: 登录
 */
public class HttpBaseLoginService implements HttpServiceURL
{
    TRJActivity activity;
    BaseLoginImpl listener;

    public HttpBaseLoginService(TRJActivity activity, BaseLoginImpl listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 请求: 账号, 密码, 验证码 (可为空)
     */
    public void gainBaseLogin(String account, String pwd, String code)
    {
        // A null activity means no request and no callback at all.
        if(activity!= null)
        {
            RequestParams rp = new RequestParams();
            rp.put("account", account);
            rp.put("pwd", pwd);
            rp.put("code", code);

            activity.post("Mobile2/Auth/login", rp, new BaseJsonHandler<BaseJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseJson response)
                {
                    listener.gainBaseLoginsuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, BaseJson errorResponse)
                {
                    listener.gainBaseLoginfail();
                }

                /** boolen "1" 解析为 BaseLoginJson (用户), 否则 BaseLoginStrJson (data 为失败次数) */
                @Override
                protected BaseJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    super.parseResponse(rawJsonData, isFailure);

                    XHHMapper mapper = new XHHMapper();
                    // The body is first read as a tree so its boolen field can be inspected before
                    // a model is chosen; the same mapper then converts that tree without parsing
                    // the text again.
                    JsonNode node = mapper.readValues(new JsonFactory().createParser(rawJsonData), JsonNode.class).next();
                    // path never yields null: a missing boolen gives an empty string and takes the
                    // second branch. asText of the number 1 is also "1", so {"boolen":1} and
                    // {"boolen":"1"} both take the user branch.
                    if ("1".equals(node.path("boolen").asText()))
                    {
                        return mapper.treeToValue(node, BaseLoginJson.class);
                    }
                    return mapper.treeToValue(node, BaseLoginStrJson.class);
                }
            });
        }
    }
}
