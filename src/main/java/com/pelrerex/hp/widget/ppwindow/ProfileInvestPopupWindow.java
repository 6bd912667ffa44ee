/*
 * Runs the pre-buy check before an investment. check first requires a login and a positive amount,
 * then disables the caller's button and passes the amount to HttpFinanceInvestCheckService. That
 * service reports back through the FinanceInvestPBuyCheckImpl methods on this object. Each reply
 * re-enables the stored button before anything else and routes the outcome to PIPWCallBack.
 * Nothing here shows the window itself.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.view.View;
import android.widget.PopupWindow;

import com.pelrerex.hp.impl.PIPWCallBack;
import com.pelrerex.hp.impl.finance.FinanceInvestPBuyCheckImpl;
import com.pelrerex.hp.model.finance.FinanceMaxInvestMoneyJson;
import com.pelrerex.hp.model.finance.reward.FinanceInvestPBuyCheckJson;
import com.pelrerex.hp.service.finance.HttpFinanceInvestCheckService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.ToastUtil;

/**
 * 投资前检查: 金额交给服务端预购检查, 通过后 callCheckBack(true, 结果), 由调用方打开支付密码框
 */
public class ProfileInvestPopupWindow extends PopupWindow implements FinanceInvestPBuyCheckImpl {

	private final TRJActivity activity;
	private final PIPWCallBack callBack;
	private final HttpFinanceInvestCheckService service;
	/** 检查进行中时按钮不可再点 */
	private View btn;

	public ProfileInvestPopupWindow(TRJActivity activity, PIPWCallBack callBack) {
		super(activity);
		this.activity = activity;
		this.callBack = callBack;
		this.service = new HttpFinanceInvestCheckService(activity, this);
	}

	/**
	 * @param va 投资金额
	 * @param prjId 项目
	 * @param btn 投资按钮 (检查期间禁用)
	 * @param isRepay 是否预售
	 * @param yearRate 年化文字, 如 "8.5%"
	 */
	public void check(float va, String prjId, View btn, boolean isRepay, String yearRate) {
		if (!MemorySave.MS.mIsLogined) {
			GoLoginUtil.BaseToLoginActivity(activity);
			return;
		}
		// A zero or negative amount stops here, before the button is stored or disabled.
		if (va <= 0) {
			ToastUtil.showToast(activity, "请输入投资金额");
			return;
		}
		this.btn = btn;
		if (btn != null) {
			btn.setEnabled(false);
		}
		// The answer comes back later through check(result, ...) or checkFail on this object.
		service.check(va, prjId, isRepay, yearRate);
	}

	private void release() {
		if (btn != null) {
			btn.setEnabled(true);
		}
	}

	@Override
	public void check(FinanceInvestPBuyCheckJson result, float va, String prjId, boolean isRepay, String yearrate) {
		release();
		// Success needs boolen "1" and non-null data; "1" without data falls through to the
		// failure branch.
		if (result != null && "1".equals(result.getBoolen()) && result.getData() != null) {
			callBack.callCheckBack(true, result.getData());
		} else if (result != null && "0".equals(result.getLogined())) {
			MemorySave.MS.mIsLogined = false;
			GoLoginUtil.BaseToLoginActivity(activity);
		} else {
			// A null result becomes an empty message, so checkFail shows no toast, but the
			// callback still hears false.
			checkFail(result == null ? "" : result.getMessage());
			callBack.callCheckBack(false, null);
		}
	}

	@Override
	public void checkFail(String message) {
		release();
		if (message != null && message.length() > 0) {
			ToastUtil.showToast(activity, message);
		}
	}

	@Override
	public void gainMaxInvestMoney(FinanceMaxInvestMoneyJson result) {
	}

	@Override
	public void gainMaxInvestMoneyFail() {
	}
}
