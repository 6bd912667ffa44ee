/*
 * Posts a project id to the project base-info endpoint and reports the parsed
 * FinaceItemBaseInfoJson, or a failure, to a FinaceItembaseInfoImpl callback. The constructor
 * stores the sending activity and the callback. gainBaseInfo builds the request, and an anonymous
 * handler parses the reply before choosing which callback method to call.
 */
package com.pelrerex.hp.service.finance;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.finance.FinaceItembaseInfoImpl;
import com.pelrerex.hp.model.finance.FinaceItemBaseInfoJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

public class HttpFiananceItemBaseInfoService implements HttpServiceURL {
    
    TRJActivity activity;
    FinaceItembaseInfoImpl impl;

    public HttpFiananceItemBaseInfoService(TRJActivity a, FinaceItembaseInfoImpl im) {
        activity = a;
        impl = im;
    }

    /**
     * Unlike the account service, there is no null check here, so activity must be non-null before
     * calling or post throws.
     */
    public void gainBaseInfo(String mPrjId){
        RequestParams params = new RequestParams();
        params.put("prj_id", mPrjId);
        // The same path and prj_id key are posted by HttpFiananceMovementService, which maps the
        // reply to a different model.
        activity.post("Mobile2/Invest/prjBaseInfo", params, new BaseJsonHandler<FinaceItemBaseInfoJson>(activity){

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                    String rawJsonResponse,
                    FinaceItemBaseInfoJson response) {
                impl.gainFinaceItembaseInfosuccess(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                    Throwable throwable, String rawJsonData,
                    FinaceItemBaseInfoJson errorResponse) {
                // The failure details are dropped; the callback only learns that the request
                // failed.
                impl.gainFinaceItembaseInfofail();
            }
            
            @Override
            protected FinaceItemBaseInfoJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
                // The base parse runs only for its effect, and its result is replaced by the
                // mapper's first value.
                super.parseResponse(rawJson, isFailure);
                return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinaceItemBaseInfoJson.class).next();
            }});
    }
}
