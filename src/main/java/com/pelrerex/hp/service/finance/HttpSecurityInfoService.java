/*
 * Fetches the guarantor information for a finance project and passes it to a SecurityInfoImpl
 * callback. The constructor stores the activity and the callback. gainSecurityInfo sends prj_id
 * through the static TRJHttpClient.get rather than activity.post, with the activity supplied as an
 * argument. An anonymous handler parses the reply into SecurityInfoData and then calls the success
 * or the fail method.
 */
package com.pelrerex.hp.service.finance;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.http.TRJHttpClient;
import com.pelrerex.hp.impl.finance.SecurityInfoImpl;
import com.pelrerex.hp.model.finance.SecurityInfoData;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * Describe:理财详情，担保方信息获取
 */
public class HttpSecurityInfoService implements HttpServiceURL {
    
    TRJActivity activity;
    SecurityInfoImpl impl;
    
    public HttpSecurityInfoService(TRJActivity a,SecurityInfoImpl im) {
        activity = a;
        impl = im;
    }
    
    /**
     * Method Name:gainSecurityInfo<br>
     * Describe:获取理财详情,担保方信息<br>
     * @param mPrjId 理财主键
     */
    public void gainSecurityInfo(String mPrjId){
        // A null activity means no request and no callback, so the caller never hears back.
        if(null != activity){
            RequestParams params = new RequestParams();
            params.put("prj_id", mPrjId);
            // This is the only service here that uses TRJHttpClient.get, and the activity serves
            // as both the client's first argument and the handler's constructor argument.
            TRJHttpClient.get(activity, "Mobile2/Invest/getGuarantor", params, new BaseJsonHandler<SecurityInfoData>(activity){
                
                @Override
                public void onSuccess(int statusCode, Header[] headers,
                        String rawJsonResponse,
                        SecurityInfoData response) {
                    // The SecurityInfoData built in parseResponse is passed straight through.
                    impl.gainSecurityInfosuccess(response);
                }
                
                @Override
                public void onFailure(int statusCode, Header[] headers,
                        Throwable throwable, String rawJsonData,
                        SecurityInfoData errorResponse) {
                    // The status, throwable and errorResponse are dropped, so the callback gets no
                    // reason for the failure.
                    impl.gainSecurityInfofail();
                }
                
                @Override
                protected SecurityInfoData parseResponse(String rawJson, boolean isFailure) throws Throwable {
                    // The base parse runs, but its return value is not used.
                    super.parseResponse(rawJson, isFailure);
                    // Only the first JSON value is mapped to SecurityInfoData; this also runs when
                    // isFailure is true.
                    return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), SecurityInfoData.class).next();
                }});
        }
    }
}
