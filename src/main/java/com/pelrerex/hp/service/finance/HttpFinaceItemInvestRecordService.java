/*
 * Loads one page of a project's investment records by posting the project id, the page and the
 * page size, then delivering a FinaceItemInvestRecordListJson to a FinaceItemInvestRecordImpl
 * callback. The constructor stores the activity and the callback. gainFinaceItemInvestRecord
 * builds the three form parameters and posts them. The anonymous handler parses the reply and
 * routes it to the success method, or calls the fail method with no data.
 */
package com.pelrerex.hp.service.finance;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.finance.FinaceItemInvestRecordImpl;
import com.pelrerex.hp.model.finance.FinaceItemInvestRecordListJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

/**
 * Describe:理财详情，投资记录
 */
public class HttpFinaceItemInvestRecordService implements HttpServiceURL {
    
    TRJActivity activity;
    FinaceItemInvestRecordImpl impl;
    
    public HttpFinaceItemInvestRecordService(TRJActivity a, FinaceItemInvestRecordImpl im) {
        activity = a;
        impl = im;
    }
    
    /**
     * Method Name: gainFinaceItemInvestRecord<br>
     * Describe:获取投资记录<br>
     * @param mPrjId 理财主键
     * @param mP 当前页
     * @param mPagesize 每页数量
     */
    public void gainFinaceItemInvestRecord(String mPrjId, String mP, int mPagesize) {
        // With a null activity nothing is posted and neither callback method runs.
        if (null != activity) {
            RequestParams params = new RequestParams();
            params.put("prj_id", mPrjId);
            // The page is sent exactly as the caller's string, so its format and starting number
            // are set by the caller and the server.
            params.put("page", mP);
            // The int page size becomes a string by concatenation; for example, prj_id "5", page
            // "2" and size 10 post prj_id=5, page=2 and pagesize=10.
            params.put("pagesize", "" + mPagesize);
            activity.post("Mobile2/Invest/invest_history", params, new BaseJsonHandler<FinaceItemInvestRecordListJson>(activity) {
                
                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, FinaceItemInvestRecordListJson response) {
                    // The whole page model is forwarded, and merging pages is left to the
                    // callback.
                    impl.gainFinaceItemInvestRecordsuccess(response);
                }
                
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, FinaceItemInvestRecordListJson errorResponse) {
                    // No status or error body is passed on, so the caller cannot tell why a page
                    // failed to load.
                    impl.gainFinaceItemInvestRecordfail();
                }
                
                @Override
                protected FinaceItemInvestRecordListJson parseResponse(String rawJson, boolean isFailure)
                        throws Throwable {
                    // The inherited parse result is discarded in favour of the mapper below.
                    super.parseResponse(rawJson, isFailure);
                    // The first JSON value is mapped as the list model; failure bodies are parsed
                    // the same way.
                    return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinaceItemInvestRecordListJson.class).next();
                }
            });
        }
    }
    
}
