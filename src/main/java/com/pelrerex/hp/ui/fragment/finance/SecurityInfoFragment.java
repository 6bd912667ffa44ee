/*
 * Shows a project's security details in two collapsible sections and a list of guarantee-measure
 * strings. onCreate reads the "prj_id" and "guarantor_num" arguments and creates an
 * HttpSecurityInfoService that reports back to this fragment. Each onResume calls loadData, which
 * empties the list and sends gainSecurityInfo for the project id. The service then calls
 * gainSecurityInfosuccess, which fills the headings, the second answer text, the toggle listeners
 * and the list, or it calls gainSecurityInfofail. The progress view is hidden in both cases.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.finance.SecurityInfoImpl;
import com.pelrerex.hp.model.finance.SecurityBaseInfoData;
import com.pelrerex.hp.model.finance.SecurityInfoData;
import com.pelrerex.hp.service.finance.HttpSecurityInfoService;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SecurityInfoFragment extends TRJFragment implements SecurityInfoImpl {

	/**
	 * linearAnswer is the body of the first section, which is shown or hidden when rlQuestion is
	 * tapped. iv_biding00 and img_question show whether that section is open; the _sec fields do
	 * the same for the second section.
	 */
	private LinearLayout linearAnswer;
	private LinearLayout linearAnswer_sec;
	/**
	 * Project id from the "prj_id" argument, passed as is to gainSecurityInfo; it stays null if
	 * the fragment got no arguments.
	 */
	private String mPrjId;
	private View mProgressContainer;

	/**
	 * Separator handed to String.split. It has no regex metacharacters, so each "#@#" splits
	 * literally into text before and after.
	 */
	public static final String SPRIT_STR = "#@#";
	private RelativeLayout rlQuestion;
	private RelativeLayout rlQuestion_sec;
	private ImageView iv_biding00;
	private ImageView iv_biding00_sec;
	private TextView tv_question;
	private TextView tv_question_sec;
	private TextView tv_answer_sec;
	/**
	 * Created in onCreate with this fragment as the callback; its replies arrive in
	 * gainSecurityInfosuccess or gainSecurityInfofail.
	 */
	HttpSecurityInfoService hsis;
	private ImageView img_question;
	private TextView invest_prj_tv;
	private TextView invest_sum_tv;
	private TextView repay_prj_tv;
	private TextView repay_sum_tv;
	private TextView repaying_prj_tv;
	private TextView repaying_sum_tv;
	private View activity_line_sec;

	private TextView com_title_view;
	private TextView com_money_view;
	private TextView com_industry_view;
	private TextView com_range_view;
	private ListView mListView;
	private ItemAdapter mAdapter;
	private String guarantor_num;

	private View activity_line;
	private TextView com_title_view_sec;

	private LinearLayout ll_sec_sec;

	private ImageView img_question_sec;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments both ids stay null, and loadData later sends the request with a null
		// project id.
		Bundle bundle = getArguments();
		if (bundle != null) {
			mPrjId = bundle.getString("prj_id");
			guarantor_num = bundle.getString("guarantor_num");
		}
		// The cast requires the host to be ManageFinanceInfoActivity; any other host throws
		// ClassCastException here.
		hsis = new HttpSecurityInfoService((ManageFinanceInfoActivity) getActivity(), this);
	}

	@SuppressLint("InlinedApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View contentView = inflater.inflate(R.layout.fragment_security_info_rebulid, container, false);
		tv_question = (TextView) contentView.findViewById(R.id.tv_question);
		tv_question_sec = (TextView) contentView.findViewById(R.id.tv_question_sec);
		tv_answer_sec = (TextView) contentView.findViewById(R.id.tv_answer_sec);
		linearAnswer = (LinearLayout) contentView.findViewById(R.id.linearAnswer);
		linearAnswer_sec = (LinearLayout) contentView.findViewById(R.id.linearAnswer_sec);
		rlQuestion = (RelativeLayout) contentView.findViewById(R.id.rlQuestion);
		rlQuestion_sec = (RelativeLayout) contentView.findViewById(R.id.rlQuestion_sec);
		iv_biding00 = (ImageView) contentView.findViewById(R.id.iv_biding00);
		iv_biding00_sec = (ImageView) contentView.findViewById(R.id.iv_biding00_sec);
		img_question = (ImageView) contentView.findViewById(R.id.img_question);
		img_question_sec = (ImageView) contentView.findViewById(R.id.img_question_sec);
		mProgressContainer = contentView.findViewById(R.id.progressContainer);
		mListView = (ListView) contentView.findViewById(R.id.listView);
		// A new adapter is made each time the view is built, so the list starts empty until a
		// response fills it.
		mAdapter = new ItemAdapter(getActivity());
		mListView.setAdapter(mAdapter);
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning to the screen fetches the data again and rebuilds the
		// list.
		loadData();
	}

	private void loadData() {
		// Nothing is sent while the fragment is detached. Otherwise the list is emptied and
		// redrawn before the request, so old rows are not shown while it runs.
		if (getActivity() != null) {
			mAdapter.clear();
			mAdapter.notifyDataSetChanged();
			hsis.gainSecurityInfo(mPrjId);
		}
	}

	private void setObjectView(SecurityBaseInfoData itemObject, SecurityBaseInfoData itemObject_new) {
		ArrayList<String> eparraylist = new ArrayList<String>();
		if (itemObject.getInfo() != null && itemObject.getInfo().size() > 0) {
			for (String it : itemObject.getInfo()) {
				eparraylist.add(it);
			}
		}

		ArrayList<String> exArrayLists = null;
		if (!StringUtils.isEmpty(guarantor_num) && guarantor_num.equals("1")) {//说明担保方是1个
			ll_sec_sec.setVisibility(View.GONE);
		} else {
			exArrayLists = new ArrayList<String>();
			if (itemObject_new.getInfo() != null && itemObject_new.getInfo().size() > 0) {
				for (String its : itemObject_new.getInfo()) {
					exArrayLists.add(its);
				}
			}
		}

		mProgressContainer.setVisibility(View.GONE);
		if (itemObject.getInfo() != null && itemObject.getInfo().size() > 0) {
			invest_prj_tv.setText(eparraylist.get(0).split(SPRIT_STR)[0]);
			invest_sum_tv.setText(eparraylist.get(0).split(SPRIT_STR)[1]);
			repay_prj_tv.setText(eparraylist.get(1).split(SPRIT_STR)[0]);
			repay_sum_tv.setText(eparraylist.get(1).split(SPRIT_STR)[1]);
			repaying_prj_tv.setText(eparraylist.get(2).split(SPRIT_STR)[0]);
			repaying_sum_tv.setText(eparraylist.get(2).split(SPRIT_STR)[1]);
		}
		// com_title_view
		if (itemObject.getTitle() != null) {
			com_title_view.setText(itemObject.getTitle());
		}
		if (itemObject_new != null && itemObject_new.getTitle() != null) {
			com_title_view_sec.setText(itemObject_new.getTitle());
		}
		if (itemObject_new != null && itemObject_new.getInfo() != null && itemObject_new.getInfo().size() > 0) {
			com_money_view.setText(exArrayLists.get(1));
			com_industry_view.setText(exArrayLists.get(2));
			com_range_view.setText(exArrayLists.get(3));
		}

	}

	@Override
	public void gainSecurityInfosuccess(SecurityInfoData response) {
		try {
			if (response != null && response.getBoolen().equals("1")) {
				// Headings and listeners are set before the list is filled. If getData() is null
				// this call throws first, and the list stays empty.
				setObjectView(response);
				mAdapter.addAll(response.getData().getGuarantee_measure());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mAdapter.notifyDataSetChanged();
			mProgressContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets fixed headings for the two sections and puts getPrj_manager_no() into the second
	 * section's answer text. It then installs the tap listeners; calling it again just replaces
	 * them.
	 */
	private void setObjectView(SecurityInfoData response) {
		tv_question.setText("担保措施");
		tv_question_sec.setText("资金安全");
		tv_answer_sec.setText(response.getData().getPrj_manager_no());
		mProgressContainer.setVisibility(View.GONE);
		rlQuestion.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap flips the section. A visible body is hidden and gets the down arrow and
				// gray dot; a hidden one is shown with the up arrow and blue dot. The first state
				// comes from the layout.
				if (linearAnswer.getVisibility() == View.VISIBLE) {
					linearAnswer.setVisibility(View.GONE);
					iv_biding00.setBackgroundResource(R.drawable.exlist_indecator_down);
					img_question.setImageResource(R.drawable.exp_point_gray_bg);
				} else {
					linearAnswer.setVisibility(View.VISIBLE);
					iv_biding00.setBackgroundResource(R.drawable.exlist_indecator_up);
					img_question.setImageResource(R.drawable.exp_point_blue_bg);
				}

			}
		});

		// Same toggle for the second section, using its own views so the two sections open and
		// close independently.
		rlQuestion_sec.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (linearAnswer_sec.getVisibility() == View.VISIBLE) {
					linearAnswer_sec.setVisibility(View.GONE);
					iv_biding00_sec.setBackgroundResource(R.drawable.exlist_indecator_down);
					img_question_sec.setImageResource(R.drawable.exp_point_gray_bg);
				} else {
					linearAnswer_sec.setVisibility(View.VISIBLE);
					iv_biding00_sec.setBackgroundResource(R.drawable.exlist_indecator_up);
					img_question_sec.setImageResource(R.drawable.exp_point_blue_bg);
				}
			}
		});
	}

	@Override
	public void gainSecurityInfofail() {
		mProgressContainer.setVisibility(View.GONE);
	}

	/** adapter定义 */ 
	public class ItemAdapter extends ArrayAdapter<String> {
		public int size;
		public List<String> mfilelist = new ArrayList<String>();
		private Context mContext;

		public ItemAdapter(Activity context) {
			// Resource id 0 is never inflated, because getView builds every row itself.
			super(context, 0);
			this.mContext = context;
		}

		public int getCount() {
			// size holds the list length as of the last getCount call.
			size = mfilelist.size();
			return size;
		}

		public void add(String item) {
			mfilelist.add(item);
		}
		
		public void addAll(Collection<? extends String> collection){
			mfilelist.addAll(collection);
		}

		public void clear() {
			mfilelist.clear();
			// Empties the base storage too, which stays empty here. ArrayAdapter.clear also sends
			// a change notification when notify-on-change is on, which is its default.
			super.clear();
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		public String getItem(int position) {
			return mfilelist.get(position);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolders vh;
			// A row is reused only if its tag is a ViewHolders; any other view gets a fresh item
			// layout and holder.
			if (convertView == null

			|| convertView.getTag() == null

			|| !(convertView.getTag() instanceof ViewHolders)) {
				
				vh = new ViewHolders();

				// With a null parent, the root's layout params are not taken from the ListView.
				convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_security_info_rebulid_item, null);

				vh.tv_security_info = (TextView) convertView.findViewById(R.id.tv_security_info);
				
				convertView.setTag(vh);
			
			} else {
				
				vh = (ViewHolders) convertView.getTag();
				
			}
			// Each row shows one guarantee-measure string unchanged.
			vh.tv_security_info.setText(getItem(position));
			return convertView;
		}

	}

	public class ViewHolders {
		TextView tv_security_info;
	}
}
