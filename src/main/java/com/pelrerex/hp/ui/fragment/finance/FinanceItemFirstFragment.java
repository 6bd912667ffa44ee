/*
 * Shows the summary page of one finance project. It reads the project id and two display flags
 * from the fragment arguments, then asks HttpFinaceInfoService for the project data each time the
 * fragment resumes. The service reports back through gainFinaceInfosuccess, which passes the data
 * to setView to fill the views, and setView also passes it on to bidSI. Clicks on the detail rows
 * send a fragment code to callB, and the handler can schedule a reload every two seconds while the
 * bid status still equals mtype.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.BidStateImpl;
import com.pelrerex.hp.impl.CallBack;
import com.pelrerex.hp.impl.finance.FinaceInfoImpl;
import com.pelrerex.hp.model.finance.FinaceInfoData;
import com.pelrerex.hp.model.finance.FinaceInfoJson;
import com.pelrerex.hp.model.finance.RemindData;
import com.pelrerex.hp.service.finance.HttpFinaceInfoService;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.widget.quickaction.QuickAction;

/**
 * 项目详情首页
 */
public class FinanceItemFirstFragment extends TRJFragment implements
		FinaceInfoImpl {

	/**
	 * Filled by setView from schedule or pre_sale_schedule; it shows 0 unless bid_status is "1" or
	 * "2".
	 */
	ProgressBar pb;

	/**
	 * Gets the fragment code of a clicked row; while it is null, row clicks do nothing.
	 */
	public CallBack callB;

	public View mContentView;

	private String mPrjId;

	/**
	 * Must be set before onCreateView, which hides rl_thi and rl_fou based on it only once;
	 * setView reads it again on every load.
	 */
	public boolean isXXB = false;

	/**
	 * Must be non-null before the first successful load, because setView calls callBackPi on it
	 * without a check.
	 */
	public BidStateImpl bidSI;

	// 安全保障
	View rl_sec;

	public TextView tv_sec;

	// 安全保障标识
	public TextView tv_securityflag;

	/**
	 * Taken from the arguments; any non-null value, even an empty one, makes rl_fif visible.
	 */
	public String limitMoney;

	/**
	 * Only the value "1" makes rl_fif visible, when limitMoney is null.
	 */
	public String canInvest;

	QuickAction qa;

	TextView title_tv_c1;

	View content_tv_hbrl;

	TextView content_tv_extend;

	View iv_extend_question;

	View ll_limit;

	// 年化
	TextView content_tv_1;
	// 投资期限
	TextView content_tv_2;
	// 可投金额
	TextView content_tv_3;
	TextView content_tv_5;

	// 合同view
	View rl_fir;

	// 还款计划
	View rl_thi;

	// 流标了
	View rl_fou;

	// 0元趴
	View rl_fif;

	/**
	 * Created in onCreate with this fragment as its callback, so results come back to
	 * gainFinaceInfosuccess or gainFinaceInfofail.
	 */
	HttpFinaceInfoService hfis;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Without arguments, mPrjId stays null and is still sent in the request.
		Bundle bundle = getArguments();

		if (bundle != null) {
			mPrjId = bundle.getString("prj_id");
			limitMoney = bundle.getString("limitMoney");
			canInvest = bundle.getString("canInvest");
		}
		// The cast requires the host activity to be a TRJActivity.
		hfis = new HttpFinaceInfoService((TRJActivity) getActivity(), this);
	}

	@Override
	public void onResume() {

		super.onResume();
		// Reloading on every resume refreshes the progress and amounts when the user returns to
		// this page.
		loadData();
	}

	public void reload() {

		loadData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		mContentView = inflater.inflate(R.layout.finance_item_first_fragment,
				container, false);

		rl_fir = mContentView.findViewById(R.id.rl_fir);
		rl_sec = mContentView.findViewById(R.id.rl_sec);
		rl_thi = mContentView.findViewById(R.id.rl_thi);
		rl_fou = mContentView.findViewById(R.id.rl_fou);

		// 安保保障
		tv_sec = (TextView) mContentView.findViewById(R.id.tv_sec);
		// 进度
		pb = (ProgressBar) mContentView.findViewById(R.id.pb);
		// 安保标识
		tv_securityflag = (TextView) mContentView
				.findViewById(R.id.tv_securityflag);

		// 年化
		content_tv_1 = (TextView) mContentView.findViewById(R.id.content_tv_1);
		// 投资期限
		content_tv_2 = (TextView) mContentView.findViewById(R.id.content_tv_2);
		// 可投金额
		content_tv_3 = (TextView) mContentView.findViewById(R.id.content_tv_3);

		title_tv_c1 = (TextView) mContentView.findViewById(R.id.title_tv_c1);

		content_tv_5 = (TextView) mContentView.findViewById(R.id.content_tv_5);

		rl_fif = mContentView.findViewById(R.id.rl_fif);

		content_tv_extend = (TextView) mContentView
				.findViewById(R.id.content_tv_extend);

		iv_extend_question = mContentView.findViewById(R.id.iv_extend_question);

		ll_limit = mContentView.findViewById(R.id.ll_limit);

		content_tv_hbrl = mContentView.findViewById(R.id.content_tv_hbrl);

		// Each MyClick carries a ManageFinanceInfoActivity fragment constant that is forwarded to
		// callB.
		rl_fir.setOnClickListener(new MyClick(ManageFinanceInfoActivity.SEC_FRAGMENT));

		if (isXXB) {
			rl_thi.setVisibility(View.GONE);
			rl_fou.setVisibility(View.GONE);
		} else {
			rl_thi.setOnClickListener(new MyClick(ManageFinanceInfoActivity.SEVEN_FRAGMENT));

			// 流标了
			rl_fou.setOnClickListener(new MyClick(ManageFinanceInfoActivity.FOU_FRAGMENT));
		}

		qa = new QuickAction(getActivity());

		// Example: limitMoney null and canInvest "0" hides the row, while canInvest "1" shows it.
		if (limitMoney != null
				|| (canInvest != null && canInvest.equals("1"))) {
			rl_fif.setVisibility(View.VISIBLE);

			rl_fif.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(getActivity(),
							MainWebActivity.class);
					intent.putExtra("title", "0元趴详情");
					// The page gets the project id as a query parameter.
					intent.putExtra("web_url",
							"https://m.finance.example/" + "Mobile/ActNovEleventh/detail?prj_id="
									+ mPrjId);
					getActivity().startActivity(intent);
				}
			});

		} else {
			rl_fif.setVisibility(View.GONE);
		}

		return mContentView;
	}

	private void loadData() {

		// Skips the request when the fragment has no activity, for example when the delayed
		// handler message arrives after the fragment is detached.
		if (getActivity() != null)
			hfis.gainFinaceInfo(mPrjId);
	}

	/**
	 * "-1" turns waiting off. Any other value makes setView reload every two seconds while
	 * bid_status still equals it.
	 */
	String mtype = "-1";

	void setView(final FinaceInfoData fid) {

		// 判断只有安全保障
		if (fid.getPrj_type().equals("H")) {
			rl_sec.setVisibility(View.GONE);
		} else {
			rl_sec.setVisibility(View.VISIBLE);
			rl_sec.setOnClickListener(new MyClick(ManageFinanceInfoActivity.SECURITY_FRAGMENT));
		}

		// While the status still equals mtype, the method returns before it updates any view
		// except rl_sec. Once the status changes, waiting ends and the full update runs.
		if (!mtype.equals("-1")) {
			if (fid.getBid_status().equals(mtype)) {
				myHandler.sendEmptyMessageDelayed(1, 2000);
				return;
			} else {
				mtype = "-1";
			}
		}

		// Example: rate "1.5" builds "另赠送年化收益率1.5%红包". The first part is 8 characters long, so the
		// span covers positions 8 to 12 and colours "1.5%" orange.
		if (fid.reward_money_rate != null && !fid.reward_money_rate.equals("")) {
			mContentView.findViewById(R.id.content_tv_hbrl).setVisibility(
					View.VISIBLE);
			((TextView) mContentView.findViewById(R.id.content_tv_hb))
					.setText(fid.reward_money_rate);

			String fir = "另赠送年化收益率";
			String fend = "红包";
			String str = fir + fid.reward_money_rate + "%" + fend;

			final SpannableString ss = new SpannableString(str);

			ss.setSpan(new ForegroundColorSpan(getResources().getColor(
					R.color.orange)), fir.length(), fir.length()
					+ (fid.reward_money_rate + "%").length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// The popup uses the span built for this load, and it is anchored on
			// iv_extend_question, not on the clicked view.
			content_tv_hbrl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					qa.getContentView().setText(ss);
					qa.getContentViewBottom().setText(
							"(红包将于项目到期后一个工作日内打入用户账户)");

					qa.showTOP(mContentView.findViewById(R.id.iv_extend_question));
				}
			});

		}

		// The extension text joins symbol, amount and unit, with a leading space, next to the base
		// term.
		if (fid.is_extend.equals("1")) {

			content_tv_extend.setVisibility(View.VISIBLE);
			iv_extend_question.setVisibility(View.VISIBLE);
			content_tv_extend.setText(" " + fid.uni_symbol
					+ fid.time_limit_extend + fid.time_limit_extend_unit);

			ll_limit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					qa.show(mContentView.findViewById(R.id.content_tv_extend),
							true);
					qa.getContentView().setText(fid.time_limit_comment);
					qa.getContentViewBottom().setText("");
				}
			});

		} else {
			content_tv_extend.setVisibility(View.GONE);
			iv_extend_question.setVisibility(View.GONE);
			// Removes the click listener so that a listener from an earlier load with an extension
			// does not show an old comment.
			ll_limit.setOnClickListener(null);
		}

		mContentView.findViewById(R.id.im_money_icon).setVisibility(View.GONE);
		mContentView.findViewById(R.id.tv_left_info).setVisibility(View.GONE);

		((TextView) mContentView.findViewById(R.id.tv_repay_info))
				.setText(fid.repay_way);
		((TextView) mContentView.findViewById(R.id.tv_start_day))
				.setText("T(成交日)+" + fid.value_date + "天");

		// Pre-sale projects hide both the investment count and its label.
		if (fid.is_pre_sale.equals("1")) {
			((TextView) mContentView.findViewById(R.id.tv_invest_count))
					.setVisibility(View.GONE);
			((TextView) mContentView.findViewById(R.id.tv_invest_count_info))
					.setVisibility(View.GONE);
		} else {
			((TextView) mContentView.findViewById(R.id.tv_invest_count))
					.setText(fid.invest_count + "笔");
		}

		// 年化收益率
		content_tv_1.setText(fid.year_rate);

		String price = "";
		if (fid.max_bid_amount.equals("0")) {
			price = fid.min_bid_amount + "+";
		} else {
			price = fid.min_bid_amount + "-" + fid.max_bid_amount;
		}

		// 判断类型为星星宝
		if (isXXB) {
			content_tv_2.setText(fid.time_limit + fid.time_limit_unit_view);
			// 产品规模
			content_tv_5.setText(fid.practice_money + "元");
		} else {
			content_tv_2.setText(fid.time_limit);
			// Spaces are removed only for the test. For example, "100 元" is shown unchanged, and
			// "100" becomes "100元".
			if (fid.demand_amount.replace(" ", "").endsWith("元")) {
				content_tv_5.setText(fid.demand_amount);
			} else {
				content_tv_5.setText(fid.demand_amount + "元");
			}
		}

		// Only status "1" together with pre-sale uses the pre-sale remaining amount and title.
		// Every other case shows remaining_amount.
		if (fid.bid_status.equals("2")) {
			content_tv_3.setText(fid.remaining_amount + "元");
			title_tv_c1.setText("剩余可投金额");
		} else if (fid.bid_status.equals("1") && fid.is_pre_sale.equals("1")) {

			title_tv_c1.setText("剩余可预投金额");

			content_tv_3.setText(fid.rest_remaind_amount + "元");

		} else {
			content_tv_3.setText(fid.remaining_amount + "元");
			title_tv_c1.setText("剩余可投金额");
		}

		// Stays 0 when the schedule string is not an integer, so parseInt never receives bad
		// input.
		int val = 0;

		if (fid.bid_status.equals("1") && fid.is_pre_sale.equals("1")) {

			if (StringUtils.isInteger(fid.pre_sale_schedule))
				val = Integer.parseInt(fid.pre_sale_schedule);

		} else {
			if (StringUtils.isInteger(fid.schedule))
				val = Integer.parseInt(fid.schedule);
		}

		//进度的显示
		if (fid.bid_status.equals("1")) {
			pb.setProgress(val);
		} else if (fid.bid_status.equals("2")) {
			pb.setProgress(val);
		} else {
			pb.setProgress(0);
		}

		bidSI.callBackPi(fid);

		// guarantor_num "0" hides the security row and "1" to "3" show it. Any other value leaves
		// the visibility set at the start of setView.
		if (!fid.getPrj_type().equals("H")) {
			String securityInfo = fid.safety_guarantee_tip;
			
			if (fid.guarantor_num.equals("0")) {
				rl_sec.setVisibility(View.GONE);
			} else if (fid.guarantor_num.equals("1")) {
				rl_sec.setVisibility(View.VISIBLE);
			} else if (fid.guarantor_num.equals("2")) {
				rl_sec.setVisibility(View.VISIBLE);
			} else if (fid.guarantor_num.equals("3")) {
				rl_sec.setVisibility(View.VISIBLE);
			}

			tv_securityflag.setText(securityInfo);
		}

		// 是否显示还款计划页面
		if (fid.is_have_repay_plan.equals("1")) {
			rl_thi.setVisibility(View.VISIBLE);
		} else {
			rl_thi.setVisibility(View.GONE);
		}
	}

	/**
	 * Copies the reminder id and availability from the nested remind object onto the project data
	 * before rendering. Any exception during rendering, such as a null field in the response, is
	 * printed and swallowed, so the views keep whatever they already showed.
	 */
	@Override
	public void gainFinaceInfosuccess(FinaceInfoJson data) {

		try {
			try {
				FinaceInfoData fid = data.getData();

				RemindData rd = fid.getRemind();

				if (rd != null) {
					fid.setRemind_id(rd.getRemind_id());
					fid.setIs_available(rd.getIs_available());
				}

				setView(fid);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Nothing is done on failure, so the views keep the content of the last successful load.
	 */
	@Override
	public void gainFinaceInfofail() {

	}

	/**
	 * Every message it dispatches triggers a reload after normal handling, and exceptions from
	 * that reload are ignored.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);

			try {
				loadData();
			} catch (Exception e) {
			}
		}
	};


	/**
	 * Binds one fragment code to a click listener so that each row reports its own target through
	 * callB.
	 */
	class MyClick implements View.OnClickListener {

		int code;

		public MyClick(int code) {

			this.code = code;
		}

		@Override
		public void onClick(View v) {

			if (callB != null) {
				callB.callBack(code);
			}
		}
	}
}
