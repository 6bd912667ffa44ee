/*
 * Lists a project's materials as text rows of title and content. Each resume requests the
 * project's base info for the "prj_id" argument. The success callback rebuilds the rows from the
 * reply's material list, and when the "index" argument names a later row it scrolls that row to
 * the top.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.finance.FinaceItembaseInfoImpl;
import com.pelrerex.hp.model.finance.FinaceItemBaseInfoData;
import com.pelrerex.hp.model.finance.FinaceItemBaseInfoJson;
import com.pelrerex.hp.service.finance.HttpFiananceItemBaseInfoService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;

/**
 * 项目材料 (页面 103): 材料列表, 参数 index 为首先显示的一项
 */
public class MaterialFragment extends TRJFragment implements FinaceItembaseInfoImpl {

	private String mPrjId;
	private int index;
	private LinearLayout llMaterial;
	private ScrollView scrollView;
	HttpFiananceItemBaseInfoService service;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			mPrjId = bundle.getString("prj_id");
			// The default 0 means the list starts at the top.
			index = bundle.getInt("index", 0);
		}
		// The host is cast to TRJActivity, so this fragment needs such a host.
		service = new HttpFiananceItemBaseInfoService((TRJActivity) getActivity(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.material_fragment, container, false);
		scrollView = (ScrollView) v.findViewById(R.id.view_fragment);
		llMaterial = (LinearLayout) v.findViewById(R.id.ll_info1);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}

	public void loadData() {
		if (getActivity() != null && llMaterial != null) {
			service.gainBaseInfo(mPrjId);
		}
	}

	@Override
	public void gainFinaceItembaseInfosuccess(FinaceItemBaseInfoJson response) {
		if (getActivity() == null || response == null || response.getData() == null) {
			return;
		}
		FinaceItemBaseInfoData data = response.getData();
		// Old rows are removed even when the new reply has no materials, which leaves the list
		// empty.
		llMaterial.removeAllViews();
		if (data.material == null) {
			return;
		}
		for (FinaceItemBaseInfoData.Item item : data.material) {
			TextView row = new TextView(getActivity());
			row.setPadding(20, 16, 20, 16);
			row.setText(item.title + "\n" + item.content);
			llMaterial.addView(row);
		}
		// Index 0 needs no scroll and an index out of range is ignored; with 5 rows, index 2
		// scrolls to the third row and index 7 does nothing.
		if (index > 0 && index < llMaterial.getChildCount()) {
			final View target = llMaterial.getChildAt(index);
			// Posted because the new rows are not laid out yet, so getTop would still return 0 if
			// read at once.
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					scrollView.scrollTo(0, target.getTop());
				}
			});
		}
	}

	@Override
	public void gainFinaceItembaseInfofail() {
	}
}
