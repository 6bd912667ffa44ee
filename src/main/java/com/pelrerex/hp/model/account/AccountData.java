/*
 * Account overview that Jackson binds key by key. Every amount stays as the server's text, so it
 * can be shown as it is, but any arithmetic needs parsing first. For example,
 * Double.parseDouble("12,345.67") throws until the comma is removed. A key missing from the reply
 * leaves its field null.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseData;

/**
 * 账户概况: 金额均为文本 (如 "12,345.67")
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountData extends BaseData {
    private String account_usable;
    private String amount_view;
    private String money_invest;
    private String money_debt;
    /**
     * The total and the profit each arrive in two forms: totalAccount with totalAccountView, and
     * total_profit with profit_view. Each is stored as received, and neither is derived from the
     * other here.
     */
    private String totalAccountView;
    private String totalAccount;
    private String total_profit;
    private String profit_view;
    private String will_profit_view;
    private String will_repay_total_amont;
    private String current_month;

    public String getAccount_usable() {
        return account_usable;
    }

    /**
     * Unknown keys are ignored by the class annotation, so a renamed server key silently leaves
     * the old field null instead of failing the parse.
     */
    @JsonProperty("account_usable")
    public void setAccount_usable(String account_usable) {
        this.account_usable = account_usable;
    }

    public String getAmount_view() {
        return amount_view;
    }

    @JsonProperty("amount_view")
    public void setAmount_view(String amount_view) {
        this.amount_view = amount_view;
    }

    public String getMoney_invest() {
        return money_invest;
    }

    @JsonProperty("money_invest")
    public void setMoney_invest(String money_invest) {
        this.money_invest = money_invest;
    }

    public String getMoney_debt() {
        return money_debt;
    }

    @JsonProperty("money_debt")
    public void setMoney_debt(String money_debt) {
        this.money_debt = money_debt;
    }

    public String getTotalAccountView() {
        return totalAccountView;
    }

    @JsonProperty("totalAccountView")
    public void setTotalAccountView(String totalAccountView) {
        this.totalAccountView = totalAccountView;
    }

    public String getTotalAccount() {
        return totalAccount;
    }

    @JsonProperty("totalAccount")
    public void setTotalAccount(String totalAccount) {
        this.totalAccount = totalAccount;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    @JsonProperty("total_profit")
    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public String getProfit_view() {
        return profit_view;
    }

    @JsonProperty("profit_view")
    public void setProfit_view(String profit_view) {
        this.profit_view = profit_view;
    }

    public String getWill_profit_view() {
        return will_profit_view;
    }

    @JsonProperty("will_profit_view")
    public void setWill_profit_view(String will_profit_view) {
        this.will_profit_view = will_profit_view;
    }

    public String getWill_repay_total_amont() {
        return will_repay_total_amont;
    }

    @JsonProperty("will_repay_total_amont")
    public void setWill_repay_total_amont(String will_repay_total_amont) {
        this.will_repay_total_amont = will_repay_total_amont;
    }

    public String getCurrent_month() {
        return current_month;
    }

    @JsonProperty("current_month")
    public void setCurrent_month(String current_month) {
        this.current_month = current_month;
    }
}
