/*
 * Runs two pre-investment checks for a project over POST, each sent through the TRJActivity, with
 * results going to the FinanceInvestPBuyCheckImpl. gainMaxInvestMoney asks
 * Mobile2/Invest/getMaxInvestMoney and passes on the parsed FinanceMaxInvestMoneyJson or a
 * failure. check asks Mobile2/Invest/preBuyCheck and passes the parsed reply back along with the
 * caller's own amount, project id, pre-sale flag and rate. Both parse the body straight into their
 * model with a new XHHMapper.
 */
package com.pelrerex.hp.service.finance;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.finance.FinanceInvestPBuyCheckImpl;
import com.pelrerex.hp.model.finance.FinanceMaxInvestMoneyJson;
import com.pelrerex.hp.model.finance.reward.FinanceInvestPBuyCheckJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * Describe: 投资前检查 (最大可投金额, 预购检查)
 */
public class HttpFinanceInvestCheckService implements HttpServiceURL {

    TRJActivity activity;
    FinanceInvestPBuyCheckImpl impl;

    public HttpFinanceInvestCheckService(TRJActivity a, FinanceInvestPBuyCheckImpl im) {
        activity = a;
        impl = im;
    }

    /**
     * 获取当前用户在该项目的最大可投金额 (余额, 剩余可投, 单笔上限中的最小者)
     */
    public void gainMaxInvestMoney(String mPrjId) {
        // With no activity there is no request, and impl is not called.
        if (null != activity) {
            RequestParams params = new RequestParams();
            params.put("prj_id", mPrjId);
            activity.post("Mobile2/Invest/getMaxInvestMoney", params, new BaseJsonHandler<FinanceMaxInvestMoneyJson>(activity) {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
                        FinanceMaxInvestMoneyJson response) {
                    impl.gainMaxInvestMoney(response);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                        FinanceMaxInvestMoneyJson errorResponse) {
                    impl.gainMaxInvestMoneyFail();
                }

                @Override
                protected FinanceMaxInvestMoneyJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
                    // The first JSON value of the body is read directly as
                    // FinanceMaxInvestMoneyJson by XHHMapper.
                    return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinanceMaxInvestMoneyJson.class).next();
                }
            });
        }
    }

    /**
     * 预购检查: 金额 (起投, 递增, 上限, 余额, 剩余可投) 通过后返回 impl.check, 否则 impl.checkFail(原因)
     */
    public void check(final float va, final String mPrjId, final boolean isRepay, final String yearrate) {
        // The parameters are final so the anonymous handler can hand them back to impl.check
        // unchanged once the reply arrives.
        if (null != activity) {
            RequestParams params = new RequestParams();
            params.put("prj_id", mPrjId);
            // The amount is sent as Float.toString would write it: 1000f goes as "1000.0" and 0.1f
            // as "0.1".
            params.put("money", String.valueOf(va));
            params.put("is_pre_sale", isRepay ? "1" : "0");
            activity.post("Mobile2/Invest/preBuyCheck", params, new BaseJsonHandler<FinanceInvestPBuyCheckJson>(activity) {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
                        FinanceInvestPBuyCheckJson response) {
                    // yearrate is never sent to the server; it only rides along to impl.check.
                    impl.check(response, va, mPrjId, isRepay, yearrate);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                        FinanceInvestPBuyCheckJson errorResponse) {
                    // Every transport or parse failure reaches impl as the same fixed message,
                    // with no detail from throwable or the status code.
                    impl.checkFail("网络不给力");
                }

                @Override
                protected FinanceInvestPBuyCheckJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
                    // As in gainMaxInvestMoney, the first JSON value of the body is bound straight
                    // to the model.
                    return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinanceInvestPBuyCheckJson.class).next();
                }
            });
        }
    }
}
