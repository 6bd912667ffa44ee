/*
 * Success delivers one FinaceItemInvestRecordListJson reply holding the record list; the failure
 * callback takes no arguments.
 */
package com.pelrerex.hp.impl.finance;

import com.pelrerex.hp.model.finance.FinaceItemInvestRecordListJson;

/**
 * 投资记录回调
 */
public interface FinaceItemInvestRecordImpl {

	void gainFinaceItemInvestRecordsuccess(FinaceItemInvestRecordListJson response);

	void gainFinaceItemInvestRecordfail();

}
