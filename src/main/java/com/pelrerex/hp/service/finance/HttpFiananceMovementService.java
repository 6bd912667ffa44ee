/*
 * Posts a project id to the project base-info endpoint and delivers the reply, parsed as
 * FinaceInfoMovementJson, to a FinaceInfoMovementImpl callback. The constructor keeps the sending
 * activity and the callback. gainBaseInfo sends the request, and the handler's parseResponse
 * builds the model that onSuccess then forwards. The failure path passes no data to the callback.
 */
package com.pelrerex.hp.service.finance;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.finance.FinaceInfoMovementImpl;
import com.pelrerex.hp.model.finance.FinaceInfoMovementJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

public class HttpFiananceMovementService implements HttpServiceURL {

    TRJActivity activity;
    FinaceInfoMovementImpl impl;

    public HttpFiananceMovementService(TRJActivity a, FinaceInfoMovementImpl im) {
        activity = a;
        impl = im;
    }

    /**
     * There is no null guard, so activity must be set; the same mPrjId string is sent as-is under
     * prj_id.
     */
    public void gainBaseInfo(String mPrjId){
        RequestParams params = new RequestParams();
        params.put("prj_id", mPrjId);
        // This path matches HttpFiananceItemBaseInfoService; only the target class and the
        // callbacks differ.
        activity.post("Mobile2/Invest/prjBaseInfo", params, new BaseJsonHandler<FinaceInfoMovementJson>(activity){

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                    String rawJsonResponse,
                    FinaceInfoMovementJson response) {
                impl.gainFinaceMovementsuccess(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                    Throwable throwable, String rawJsonData,
                    FinaceInfoMovementJson errorResponse) {
                // The status code, throwable and errorResponse are not forwarded, so every failure
                // looks the same to the callback.
                impl.gainFinaceMovementfail();
            }

            @Override
            protected FinaceInfoMovementJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
                super.parseResponse(rawJson, isFailure);
                // Only the first JSON value in the body is mapped; any later values are ignored.
                return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinaceInfoMovementJson.class).next();
            }});
    }
}
