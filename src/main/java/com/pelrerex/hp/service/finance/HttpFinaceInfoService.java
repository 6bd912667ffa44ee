/*
 * Fetches the detail of one finance project by posting its id to the pdetail endpoint and passing
 * the result to a FinaceInfoImpl callback. The constructor keeps the activity and the callback.
 * gainFinaceInfo builds the prj_id parameter and posts it, and the anonymous handler parses the
 * reply into FinaceInfoJson. On success that object is forwarded to the callback; on failure an
 * argument-free fail method is called.
 */
package com.pelrerex.hp.service.finance;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.finance.FinaceInfoImpl;
import com.pelrerex.hp.model.finance.FinaceInfoJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * Describe: 理财详情获取数据
 */
public class HttpFinaceInfoService implements HttpServiceURL {
    
    TRJActivity activity;
    FinaceInfoImpl impl;
    
    public HttpFinaceInfoService(TRJActivity a,FinaceInfoImpl im) {
        activity = a;
        impl = im;
    }
    
    /**
     * Method Name:gainFinaceInfo<br>
     * Describe:获取理财详情信息<br>
     * @param mPrjId 理财主键
     */
    public void gainFinaceInfo(String mPrjId){
        // A null activity skips the request silently; no callback method fires, so a waiting UI
        // gets no result.
        if(null != activity){
            RequestParams params = new RequestParams();
            params.put("prj_id", mPrjId);
            // The path is relative, and the activity both sends the request and backs the handler.
            activity.post("Mobile2/Invest/pdetail", params, new BaseJsonHandler<FinaceInfoJson>(activity){
                
                @Override
                public void onSuccess(int statusCode, Header[] headers,
                        String rawJsonResponse,
                        FinaceInfoJson response) {
                    // The response arrives already parsed by parseResponse below and is forwarded
                    // without checks.
                    impl.gainFinaceInfosuccess(response);
                }
                
                @Override
                public void onFailure(int statusCode, Header[] headers,
                        Throwable throwable, String rawJsonData,
                        FinaceInfoJson errorResponse) {
                    // Failure details are dropped, so a network error and an error reply reach the
                    // callback identically.
                    impl.gainFinaceInfofail();
                }
                
                @Override
                protected FinaceInfoJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
                    // The inherited parse is called but its result is ignored.
                    super.parseResponse(rawJson, isFailure);
                    // The mapper reads the raw body again and keeps the first FinaceInfoJson; this
                    // runs for failure bodies too.
                    return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinaceInfoJson.class).next();
                }});
        }
    }
    
}
