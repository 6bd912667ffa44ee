/*
 * Lists a project's repayment plan, one row per period. It reuses HttpFiananceItemBaseInfoService:
 * each resume requests the base info for the "prj_id" argument. The success callback replaces the
 * adapter's rows with the reply's repay_plan and shows the empty view when there are none. A
 * failure leaves the list as it was.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.finance.FinaceItembaseInfoImpl;
import com.pelrerex.hp.model.finance.FinaceItemBaseInfoData;
import com.pelrerex.hp.model.finance.FinaceItemBaseInfoJson;
import com.pelrerex.hp.service.finance.HttpFiananceItemBaseInfoService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;

/**
 * 还款计划 (页面 107): 每期的日期, 金额, 状态
 */
public class FinanceItemRepaymentPlanLVFragment extends TRJFragment implements FinaceItembaseInfoImpl {

	private String mPrjId;
	private View empty;
	private PlanAdapter adapter;
	HttpFiananceItemBaseInfoService service;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			mPrjId = bundle.getString("prj_id");
		}
		// The host is cast to TRJActivity, so this fragment needs such a host.
		service = new HttpFiananceItemBaseInfoService((TRJActivity) getActivity(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_finance_repaymentlv, container, false);
		ListView lv = (ListView) v.findViewById(R.id.list_view);
		empty = v.findViewById(R.id.empty);
		adapter = new PlanAdapter();
		lv.setAdapter(adapter);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}

	public void loadData() {
		// adapter is null until onCreateView runs, so no request is sent before the list exists.
		if (getActivity() != null && adapter != null) {
			service.gainBaseInfo(mPrjId);
		}
	}

	@Override
	public void gainFinaceItembaseInfosuccess(FinaceItemBaseInfoJson response) {
		// A reply that arrives after detach, or one without data, keeps the previous rows.
		if (getActivity() == null || response == null || response.getData() == null) {
			return;
		}
		// Clearing before adding makes each resume replace the rows instead of appending to them.
		adapter.clear();
		if (response.getData().repay_plan != null) {
			adapter.addAll(response.getData().repay_plan);
		}
		// The empty view also shows when repay_plan is null, because nothing was added.
		empty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void gainFinaceItembaseInfofail() {
	}

	class PlanAdapter extends ArrayAdapter<FinaceItemBaseInfoData.RepayItem> {

		PlanAdapter() {
			// Resource id 0 because getView inflates finance_item_repayment_item itself.
			super(getActivity(), 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.finance_item_repayment_item, parent, false);
			}
			// For example, repay_periods 3 gives "第3期", and the amount gets "元" appended.
			FinaceItemBaseInfoData.RepayItem item = getItem(position);
			((TextView) convertView.findViewById(R.id.tv_title)).setText("第" + item.repay_periods + "期");
			((TextView) convertView.findViewById(R.id.tv_date)).setText(item.repay_date);
			((TextView) convertView.findViewById(R.id.tv_income)).setText(item.repay_money + "元");
			((TextView) convertView.findViewById(R.id.tv_status)).setText(item.status_view);
			return convertView;
		}
	}
}
