/*
 * Asks the server to send a verification code for a mobile-number change and hands the outcome to
 * a callback object. The constructor stores the activity used to send the request and the
 * callback. gainUserMobileUpdaterSendcode posts the mobile number as a form parameter through the
 * activity. An anonymous BaseJsonHandler parses the reply into a BaseJson and then calls either
 * the success method or the fail method on the callback.
 */
package com.pelrerex.hp.service.account;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.account.UserMobileUpdaterSendcodeImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * Describe: 修改手机号发送验证码
 */
public class HttpUserMobileUpdaterSendcodeService implements HttpServiceURL {
    
    /**Describe:上下文，用于联网 */
    TRJActivity activity;
    /**Describe:回调接口方法 */
    UserMobileUpdaterSendcodeImpl impl;
    
    public HttpUserMobileUpdaterSendcodeService(TRJActivity activity, UserMobileUpdaterSendcodeImpl impl) {
        this.activity = activity;
        this.impl = impl;
    }
    
    /**
     * Method Name: gainUserMobileUpdaterSendcode <br>
     * Describe: 获取修改手机号验证码 <br>
     */
    public void gainUserMobileUpdaterSendcode(String mobile) {
        // When activity is null, nothing is sent and neither callback method is ever called, so
        // the caller gets no signal at all.
        if (null != activity) {
            RequestParams params = new RequestParams();
            params.put("mobile", mobile);
            // The endpoint is a relative path, and activity.post decides how it is sent; the
            // handler is bound to the same activity.
            activity.post("Mobile2/User/sendCheckOldMobileCode", params, new BaseJsonHandler<BaseJson>(activity) {
                
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseJson response) {
                    // The parsed BaseJson from parseResponse is passed on unchanged, so any check
                    // of its contents happens in the callback.
                    impl.gainUserMobileUpdaterSendcodesuccess(response);
                }
                
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                        BaseJson errorResponse) {
                    // The status code, throwable and parsed errorResponse are all dropped, so the
                    // callback cannot tell a network failure from a server error.
                    impl.gainUserMobileUpdaterSendcodefail();
                }
                
                @Override
                protected BaseJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
                    // The base parse still runs, but its return value is discarded and the raw
                    // body is read again below.
                    super.parseResponse(rawJson, isFailure);
                    // readValues yields an iterator and next() takes only the first JSON value;
                    // this also runs on failure replies, which fills errorResponse with the same
                    // type.
                    return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), BaseJson.class).next();
                }
            });
        }
    }
}
