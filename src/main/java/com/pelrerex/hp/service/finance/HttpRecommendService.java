/*
 * Loads the recommended projects for the finance home page with a POST to Mobile2/Invest/recommend
 * that carries no parameters, sent through the TRJActivity. The parsed FinaceHomeJson goes to
 * RecommendInfoImpl.gainRecommendsuccess, or gainRecommendfail is signalled.
 */
package com.pelrerex.hp.service.finance;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.finance.RecommendInfoImpl;
import com.pelrerex.hp.model.finance.FinaceHomeJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * 理财首页推荐项目 (新手 + section "1"/"2")
 */
public class HttpRecommendService implements HttpServiceURL {

    TRJActivity activity;
    RecommendInfoImpl impl;

    public HttpRecommendService(TRJActivity a, RecommendInfoImpl im) {
        activity = a;
        impl = im;
    }

    public void gainRecommendInfo() {
        // Without an activity the call returns at once and impl hears nothing.
        if (activity == null) {
            return;
        }
        // An empty RequestParams is passed because no fields are needed for this request.
        activity.post("Mobile2/Invest/recommend", new RequestParams(), new BaseJsonHandler<FinaceHomeJson>(activity) {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, FinaceHomeJson response) {
                impl.gainRecommendsuccess(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                    FinaceHomeJson errorResponse) {
                impl.gainRecommendfail();
            }

            @Override
            protected FinaceHomeJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
                // The base parse runs first and its result is discarded; onSuccess receives the
                // first JSON value of the body, bound by a new XHHMapper.
                super.parseResponse(rawJson, isFailure);
                return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinaceHomeJson.class).next();
            }
        });
    }
}
