/*
 * Serves the project detail and invest paths by deriving each figure from a "projects" row and the
 * logged-in user's row: remaining is demand minus raised, never below zero; balance is the sum of
 * fund records; income is floored to cents. refuse keeps one order of checks (open, positive, cap,
 * remaining, balance, then minimum and step) that preBuyCheck and invest both apply. A successful
 * invest appends a negative fund record, an investing entry and a masked invest record, and raises
 * the project's raised_amount and invest_count in memory.
 */
package com.pelrerex.stub;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The API stand-in's project-detail paths: the detail (pdetail), base info with materials and
 * repayment plan (prjBaseInfo), the paged invest records (invest_history), the guarantee
 * (getGuarantor), the invest checks (getMaxInvestMoney, preBuyCheck) and the invest itself.
 * Projects come from "projects" (finance.json; optional keys max_bid_amount, step_bid_amount,
 * repay_way, guarantor_num, reward_money_rate, is_extend/time_limit_extend, is_float, safety_guarantee_tip,
 * value_date, end_bid_time_diff, server_protocol),
 * users from "users" (account.json: balance = sum of fund_records, "pay_password"); detail.json
 * holds "detail_invest_records" {prj_id, uname, money, ctime}, "detail_materials" and
 * "detail_guarantors" per prj_id. An invest takes the amount from the balance (a fund record),
 * adds an investment and an invest record and raises the project's raised_amount.
 */
class DetailApi {
    static void register(ApiServer s) {
        s.route("Mobile2/Invest/pdetail", DetailApi::pdetail);
        s.route("Mobile2/Invest/prjBaseInfo", DetailApi::baseInfo);
        s.route("Mobile2/Invest/invest_history", DetailApi::investHistory);
        s.route("Mobile2/Invest/getGuarantor", DetailApi::guarantor);
        s.route("Mobile2/Invest/getMaxInvestMoney", DetailApi::maxInvestMoney);
        s.route("Mobile2/Invest/preBuyCheck", DetailApi::preBuyCheck);
        s.route("Mobile2/Invest/invest", DetailApi::invest);
    }

    static final String[] STATUS = {"", "待开标", "投资中", "已满标", "还款中", "已还款", "已截止"};

    static double num(Object o) {
        return FinanceApi.num(o);
    }

    /** 1000.0 -> "1000", 1000.5 -> "1000.50" */
    static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : new DecimalFormat("0.00").format(v);
    }

    static String str(Map<String, Object> p, String key, String dflt) {
        Object v = p.get(key);
        return v == null ? dflt : String.valueOf(v);
    }

    static Map<String, Object> project(Call c) {
        return c.find("projects", "id", c.param("prj_id"));
    }

    static double remaining(Map<String, Object> p) {
        return Math.max(0, num(p.get("demand_amount")) - num(p.get("raised_amount")));
    }

    static double days(Map<String, Object> p) {
        String unit = str(p, "time_limit_unit_view", "天");
        double n = num(p.get("time_limit"));
        return unit.contains("月") ? n * 30 : unit.contains("年") ? n * 365 : n;
    }

    static double income(Map<String, Object> p, double money) {
        // A unit containing 月 counts 30 days and one containing 年 counts 365: 10000 at year_rate 8
        // for 3 months is 10000 × 8% × 90/365 = 197.260…, floored to 197.26.
        return Math.floor(money * num(p.get("year_rate")) / 100 * days(p) / 365 * 100) / 100;
    }

    /** The user's usable balance: the sum of the fund records. */
    static double balance(Map<String, Object> u) {
        double b = 0;
        for (Map<String, Object> r : AccountApi.rows(u, "fund_records")) {
            b += num(r.get("amount"));
        }
        return b;
    }

    /** Open for investing: on sale, or a pre-sale not sold out. */
    static boolean open(Map<String, Object> p) {
        String st = FinanceApi.status(p);
        boolean pre = "1".equals(p.get("is_pre_sale"));
        return !"1".equals(p.get("is_sale_over")) && ("2".equals(st) || ("1".equals(st) && pre));
    }

    static Object pdetail(Call c) {
        Map<String, Object> p = project(c);
        if (p == null) {
            return Call.fail("项目不存在");
        }
        Map<String, Object> u = c.user();
        String st = FinanceApi.status(p);
        double demand = num(p.get("demand_amount"));
        double min = num(p.get("min_bid_amount"));
        double rate = num(p.get("year_rate"));
        int schedule = demand <= 0 ? 0 : (int) Math.floor(num(p.get("raised_amount")) * 100 / demand);
        String unit = str(p, "time_limit_unit_view", "天");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("prj_id", str(p, "id", ""));
        d.put("prj_name", p.get("prj_name"));
        d.put("prj_type", str(p, "prj_type", "A"));
        d.put("prj_type_display", p.get("prj_type_name"));
        d.put("prj_type_name", p.get("prj_type_name"));
        d.put("prj_business_type_name", str(p, "prj_business_type_name", ""));
        d.put("bid_status", st);
        int si = Integer.parseInt(st);
        d.put("bid_status_display", si > 0 && si < STATUS.length ? STATUS[si] : "已结束");
        d.put("is_pre_sale", str(p, "is_pre_sale", "0"));
        d.put("is_sale_over", str(p, "is_sale_over", "0"));
        d.put("is_balance_less", u != null && open(p) && balance(u) < Math.min(min, remaining(p)) ? "1" : "0");
        Map<String, Object> r = FinanceApi.remindOf(c, p.get("id"));
        Map<String, Object> remind = new LinkedHashMap<>();
        remind.put("remind_id", r == null ? "0" : String.valueOf(r.get("remind_id")));
        remind.put("is_available", r == null ? "0" : "1");
        d.put("remind", remind);
        d.put("start_bid_time_diff", String.valueOf(FinanceApi.startDiff(p)));
        d.put("end_bid_time_diff", "2".equals(st) ? p.get("end_bid_time_diff") : "0");
        d.put("min_bid_amount", plain(min));
        d.put("min_bid_amount_raw", plain(min));
        d.put("max_bid_amount", plain(num(p.get("max_bid_amount"))));
        d.put("step_bid_amount", str(p, "step_bid_amount", "100"));
        d.put("remaining_amount", plain(remaining(p)));
        d.put("rest_remaind_amount", plain(remaining(p)));
        d.put("demand_amount", plain(demand));
        d.put("year_rate", p.get("year_rate"));
        d.put("rate", p.get("year_rate"));
        d.put("rate_symbol", "%");
        d.put("time_limit", str(p, "time_limit", "") + unit);
        d.put("time_limit_num", str(p, "time_limit", ""));
        d.put("time_limit_unit", unit);
        d.put("time_limit_unit_view", unit);
        d.put("is_extend", str(p, "is_extend", "0"));
        d.put("uni_symbol", "+");
        d.put("time_limit_extend", str(p, "time_limit_extend", ""));
        d.put("time_limit_extend_unit", str(p, "time_limit_extend_unit", ""));
        d.put("time_limit_comment", str(p, "time_limit_comment", ""));
        d.put("reward_money_rate", str(p, "reward_money_rate", ""));
        d.put("repay_way", str(p, "repay_way", "到期还本付息"));
        d.put("value_date", p.get("value_date"));
        d.put("invest_count", str(p, "invest_count", "0"));
        d.put("schedule", String.valueOf(schedule));
        d.put("pre_sale_schedule", String.valueOf(schedule));
        d.put("safety_guarantee_tip", str(p, "safety_guarantee_tip", "本息保障"));
        d.put("guarantor_num", str(p, "guarantor_num", "1"));
        d.put("is_have_repay_plan", "1");
        d.put("is_float", (int) num(p.get("is_float")));
        d.put("activity_id", (int) num(p.get("activity_id")));
        d.put("wanyuan_profit", (int) income(p, 10000));
        d.put("wanyuan_profit_total_view", new DecimalFormat("0.00").format(income(p, 10000)));
        return c.ok("", d);
    }

    static Map<String, Object> item(String title, Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", String.valueOf(content));
        return m;
    }

    @SuppressWarnings("unchecked")
    static List<Object> perProject(Call c, String table, Object prjId) {
        Map<String, Object> row = c.find(table, "prj_id", prjId);
        return row == null ? new ArrayList<>() : (List<Object>) row.get("list");
    }

    /** Info rows, materials and the repayment plan (interest per 30 days, principal at the end). */
    static Object baseInfo(Call c) {
        Map<String, Object> p = project(c);
        if (p == null) {
            return Call.fail("项目不存在");
        }
        String unit = str(p, "time_limit_unit_view", "天");
        double demand = num(p.get("demand_amount"));
        List<Object> info = new ArrayList<>();
        info.add(item("项目名称", p.get("prj_name")));
        info.add(item("项目类型", p.get("prj_type_name")));
        info.add(item("年化收益率", p.get("year_rate") + "%"));
        info.add(item("项目期限", p.get("time_limit") + unit));
        info.add(item("项目规模", plain(demand) + "元"));
        info.add(item("起投金额", plain(num(p.get("min_bid_amount"))) + "元"));
        info.add(item("还款方式", str(p, "repay_way", "到期还本付息")));
        List<Object> material = new ArrayList<>();
        for (Object m : perProject(c, "detail_materials", p.get("id"))) {
            Map<?, ?> mm = (Map<?, ?>) m;
            material.add(item(String.valueOf(mm.get("title")), mm.get("content")));
        }
        List<Object> plan = new ArrayList<>();
        // A 45-day project gets ceil(1.5) = 2 periods, due on day 30 and day 45; the interest is
        // split evenly and the principal is added to the last period.
        int periods = Math.max(1, (int) Math.ceil(days(p) / 30));
        boolean repaid = "5".equals(FinanceApi.status(p));
        LocalDate start = LocalDate.now();
        double interest = income(p, demand) / periods;
        for (int i = 1; i <= periods; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("repay_periods", String.valueOf(i));
            m.put("repay_date", start.plusDays(Math.min((long) days(p), 30L * i)).toString());
            m.put("repay_money", new DecimalFormat("0.00").format(interest + (i == periods ? demand : 0)));
            m.put("status_view", repaid ? "已还款" : "待还款");
            plan.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("prj_id", str(p, "id", ""));
        d.put("prj_name", p.get("prj_name"));
        d.put("info", info);
        d.put("material", material);
        d.put("repay_plan", plan);
        return c.ok("", d);
    }

    /** The project's invest records, newest first, paged. */
    static Object investHistory(Call c) {
        Map<String, Object> p = project(c);
        if (p == null) {
            return Call.fail("项目不存在");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> r : c.table("detail_invest_records")) {
            if (String.valueOf(p.get("id")).equals(String.valueOf(r.get("prj_id")))) {
                // Inserting at the front reverses the table order, so the record appended last
                // comes first.
                all.add(0, r);
            }
        }
        return c.ok("", c.page(all));
    }

    static Object guarantor(Call c) {
        Map<String, Object> p = project(c);
        if (p == null) {
            return Call.fail("项目不存在");
        }
        return c.ok("", c.find("detail_guarantors", "prj_id", p.get("id")));
    }

    /** The most this user may invest: balance, remaining amount and the single-bid cap. */
    static double maxOf(Map<String, Object> p, Map<String, Object> u) {
        double max = Math.min(balance(u), remaining(p));
        double cap = num(p.get("max_bid_amount"));
        return cap > 0 ? Math.min(max, cap) : max;
    }

    static Object maxInvestMoney(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        Map<String, Object> p = project(c);
        if (p == null) {
            return Call.fail("项目不存在");
        }
        double max = maxOf(p, u);
        if (max < Math.min(num(p.get("min_bid_amount")), remaining(p)) || max <= 0) {
            return Call.fail(balance(u) < num(p.get("min_bid_amount")) ? "余额不足" : "项目可投金额不足");
        }
        return c.ok("", plain(max));
    }

    /** Why money cannot be invested in p by u, or null. */
    static String refuse(Map<String, Object> p, Map<String, Object> u, double money) {
        double min = num(p.get("min_bid_amount"));
        double step = num(p.get("step_bid_amount") == null ? "100" : p.get("step_bid_amount"));
        double rest = remaining(p);
        double cap = num(p.get("max_bid_amount"));
        if (!open(p)) {
            return "项目当前不可投资";
        }
        if (money <= 0) {
            return "请输入投资金额";
        }
        if (cap > 0 && money > cap) {
            return "超过单笔投资上限" + plain(cap) + "元";
        }
        if (money > rest) {
            return "超过剩余可投金额" + plain(rest) + "元";
        }
        if (money > balance(u)) {
            return "余额不足，请先充值";
        }
        // An amount equal to the whole remainder skips the minimum and step rule; with min 100 and
        // step 100, 250 is refused because (250 − 100) % 100 = 50, while 300 passes.
        if (money != rest && (money < min || step > 0 && (money - min) % step != 0)) {
            return "起投" + plain(min) + "元，按" + plain(step) + "元递增";
        }
        return null;
    }

    static Object preBuyCheck(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        Map<String, Object> p = project(c);
        if (p == null) {
            return Call.fail("项目不存在");
        }
        double money = num(c.param("money"));
        String why = refuse(p, u, money);
        if (why != null) {
            return Call.fail(why);
        }
        boolean pre = "1".equals(p.get("is_pre_sale")) && "1".equals(FinanceApi.status(p));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("prj_id", str(p, "id", ""));
        d.put("money", plain(money));
        d.put("year_rate", p.get("year_rate"));
        d.put("income", new DecimalFormat("0.00").format(income(p, money)));
        d.put("balance", plain(balance(u)));
        d.put("is_repay", pre);
        d.put("server_protocol", pre ? p.get("server_protocol") : "");
        d.put("is_tips", pre ? "1" : "0");
        d.put("tips_error", pre ? "预售项目将在开标后起息，确认预约投资" + plain(money) + "元？" : "");
        return c.ok("", d);
    }

    static Object invest(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        Map<String, Object> p = project(c);
        if (p == null) {
            return Call.fail("项目不存在");
        }
        if (u.get("pay_password") == null) {
            return Call.fail("请先设置支付密码");
        }
        if (!String.valueOf(u.get("pay_password")).equals(c.param("pay_password"))) {
            return Call.fail("支付密码错误");
        }
        double money = num(c.param("money"));
        String why = refuse(p, u, money);
        if (why != null) {
            return Call.fail(why);
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Map<String, Object> fund = new LinkedHashMap<>();
        fund.put("type", "2");
        fund.put("amount", -money);
        fund.put("time", now.substring(0, 10));
        fund.put("prj_id", p.get("id"));
        List<Map<String, Object>> funds = AccountApi.rows(u, "fund_records");
        funds.add(fund);
        u.put("fund_records", funds);
        Map<String, Object> inv = new LinkedHashMap<>();
        inv.put("prj_id", p.get("id"));
        inv.put("amount", money);
        inv.put("status", "investing");
        inv.put("profit", 0);
        inv.put("will_profit", income(p, money));
        List<Map<String, Object>> invs = AccountApi.rows(u, "investments");
        invs.add(inv);
        u.put("investments", invs);
        p.put("raised_amount", num(p.get("raised_amount")) + money);
        p.put("invest_count", (int) num(p.get("invest_count")) + 1);
        // A pre-sale that fills up is marked is_sale_over; any other project that fills up gets
        // bid_status "3".
        if (remaining(p) <= 0) {
            if ("1".equals(p.get("is_pre_sale")) && "1".equals(FinanceApi.status(p))) {
                p.put("is_sale_over", "1");
            } else {
                p.put("bid_status", "3");
            }
        }
        String name = String.valueOf(u.get("uname"));
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("prj_id", p.get("id"));
        // The name is masked down to its first and last character: "alice" becomes "a***e".
        rec.put("uname", name.substring(0, 1) + "***" + name.substring(name.length() - 1));
        rec.put("money", plain(money));
        rec.put("ctime", now);
        c.table("detail_invest_records").add(rec);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("money", plain(money));
        d.put("balance", plain(balance(u)));
        return c.ok("投资成功，投资金额" + plain(money) + "元", d);
    }
}
