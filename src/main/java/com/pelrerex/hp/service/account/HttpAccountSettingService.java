/*
 * Requests the account settings for a uid with a POST to Mobile2/User/accountSetting, sent through
 * the TRJActivity, and reports to the AccountSettingImpl. The listener receives either the parsed
 * AccountSettingJson or a failure. The fromLogin flag is fixed at construction, and all it does is
 * add a from=login parameter to the request.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.AccountSettingImpl;
import com.pelrerex.hp.model.account.AccountSettingJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * @desc 网络层: 账户设置 (实名认证状态, 头像)
 */
public class HttpAccountSettingService implements HttpServiceURL
{
    TRJActivity activity;
    AccountSettingImpl listener;
    /** true: 登录界面调用, 只为取头像 (按 uid, 可未登录) */
    boolean fromLogin;

    public HttpAccountSettingService(TRJActivity activity, AccountSettingImpl listener)
    {
        // This two-argument form leaves fromLogin false, so its requests carry only uid.
        this(activity, listener, false);
    }

    public HttpAccountSettingService(TRJActivity activity, AccountSettingImpl listener, boolean fromLogin)
    {
        this.activity = activity;
        this.listener = listener;
        this.fromLogin = fromLogin;
    }

    /**
     * 请求; uid "" = 当前登录用户
     */
    public void gainAccountSetting(String uid)
    {
        // Without an activity no request is made and the listener is never called.
        if(activity!= null)
        {
            RequestParams rp = new RequestParams();
            rp.put("uid", uid);
            // When fromLogin is true, from=login is sent next to uid so the server can tell the
            // login screen's call apart.
            if(fromLogin)
            {
                rp.put("from", "login");
            }

            activity.post("Mobile2/User/accountSetting", rp, new BaseJsonHandler<AccountSettingJson>(activity)
            {
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, AccountSettingJson response)
                {
                    listener.gainAccountSettingsuccess(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, AccountSettingJson errorResponse)
                {
                    listener.gainAccountSettingfail();
                }

                @Override
                protected AccountSettingJson parseResponse(String rawJsonData, boolean isFailure) throws Throwable
                {
                    // The base parse runs but its result is dropped; the returned object is the
                    // first JSON value of the body, bound to AccountSettingJson by a new
                    // XHHMapper.
                    super.parseResponse(rawJsonData, isFailure);

                    return new XHHMapper()
                            .readValues(new JsonFactory()
                                            .createParser(rawJsonData),
                                    AccountSettingJson.class).next();
                }
            });
        }
    }
}
