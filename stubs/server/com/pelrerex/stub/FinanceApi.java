package com.pelrerex.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The API stand-in's finance paths: the home recommendations, product pages per type, banners and
 * the bid-opening reminders. Projects live in the "projects" table (finance.json): start_bid_time is
 * epoch seconds, or "+N"/"-N" seconds from when the table was loaded (fixed on first use);
 * bid_status "1" (waiting) reads as "2" (open) once that time has passed. Reminders are rows of
 * "reminds" {uid, prj_id, remind_id, minute}.
 */
class FinanceApi {
    /**
     * Called from ApiServer.reset, so a route a test replaced is bound back to these handlers on
     * every reset.
     */
    static void register(ApiServer s) {
        s.route("Mobile2/Invest/recommend", FinanceApi::recommend);
        s.route("Mobile2/Invest/plist", FinanceApi::plist);
        s.route("Mobile2/Invest/toggle_remind", FinanceApi::toggleRemind);
        s.route("Mobile2/Public/banner", FinanceApi::banners);
        s.route("Mobile2/Public/bannerImg", FinanceApi::bannerImage);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The project's opening time in epoch seconds (a relative value is fixed on first use). */
    static long startSeconds(Map<String, Object> p) {
        // A row without start_bid_time yields "null", which Long.parseLong rejects; serve turns
        // that exception into a 500.
        String t = String.valueOf(p.get("start_bid_time"));
        if (t.startsWith("+") || t.startsWith("-")) {
            // Long.parseLong accepts the leading '+': "+600" read when now() is 1000 gives 1600,
            // and "1600" is written back, so later reads stop moving with the clock.
            long abs = now() + Long.parseLong(t);
            p.put("start_bid_time", String.valueOf(abs));
            return abs;
        }
        return Long.parseLong(t);
    }

    /** Seconds until the opening, 0 once open. */
    static long startDiff(Map<String, Object> p) {
        // Clamped so that a past opening reads 0, never negative; status tests for exactly 0.
        return Math.max(0, startSeconds(p) - now());
    }

    /** bid_status now: a waiting project whose time has come is open. */
    static String status(Map<String, Object> p) {
        String st = String.valueOf(p.get("bid_status"));
        // Only "1" is promoted; every other status is passed on unchanged.
        return "1".equals(st) && startDiff(p) == 0 ? "2" : st;
    }

    static double num(Object o) {
        // A missing value counts as 0; a non-numeric one throws NumberFormatException.
        return o == null ? 0 : Double.parseDouble(String.valueOf(o));
    }

    static String money(double v) {
        // Always two decimals with grouping: 12345.6 becomes "12,345.60".
        return new DecimalFormat("#,##0.00").format(v);
    }

    static Map<String, Object> remindOf(Call c, Object prjId) {
        Map<String, Object> u = c.user();
        // Without a logged-in user no reminder is found, so item reports none and toggleRemind
        // never reaches here logged out.
        if (u == null) {
            return null;
        }
        for (Map<String, Object> r : c.table("reminds")) {
            // Both sides are compared as strings, so a numeric uid or prj_id in the JSON still
            // matches its string form; the first match wins.
            if (String.valueOf(u.get("uid")).equals(String.valueOf(r.get("uid")))
                    && String.valueOf(prjId).equals(String.valueOf(r.get("prj_id")))) {
                return r;
            }
        }
        return null;
    }

    /** A project as the home cards and the product list read it. */
    static Map<String, Object> item(Call c, Map<String, Object> p) {
        double demand = num(p.get("demand_amount"));
        double raised = num(p.get("raised_amount"));
        // Whole percent funded, rounded down: raised 2500 of 10000 gives 25; a zero or missing
        // demand gives 0 rather than dividing by zero.
        int schedule = demand <= 0 ? 0 : (int) Math.floor(raised * 100 / demand);
        double rate = num(p.get("year_rate"));
        // Term in days: unit "天" counts as days, any other unit as 30-day months, so 3 months
        // gives 90.
        double days = num(p.get("time_limit")) * ("天".equals(p.get("time_limit_unit_view")) ? 1 : 30);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.get("id")));
        m.put("prj_name", p.get("prj_name"));
        m.put("prj_type_name", p.get("prj_type_name"));
        m.put("bid_status", status(p));
        // Reading the time through startSeconds here fixes a relative time in the row.
        m.put("start_bid_time", String.valueOf(startSeconds(p)));
        m.put("start_bid_time_diff", String.valueOf(startDiff(p)));
        m.put("is_pre_sale", p.get("is_pre_sale"));
        m.put("is_sale_over", p.get("is_sale_over"));
        m.put("schedule", String.valueOf(schedule));
        m.put("pre_sale_schedule", String.valueOf(schedule));
        m.put("year_rate", p.get("year_rate"));
        m.put("time_limit", p.get("time_limit"));
        m.put("time_limit_unit_view", p.get("time_limit_unit_view"));
        m.put("min_bid_amount_name", money(num(p.get("min_bid_amount"))));
        m.put("demand_amount_view", money(demand) + "元");
        m.put("remaining_amount", money(demand - raised) + "元");
        m.put("rest_remaind_amount", money(demand - raised) + "元");
        m.put("invest_count", String.valueOf(p.get("invest_count")));
        // Interest on 10000 at year_rate percent over the term: rate 8 and 90 days give 10000 ×
        // 0.08 × 90 / 365 = "197.26".
        m.put("wanyuanProfit", money(10000 * rate / 100 * days / 365));
        m.put("activity_id", p.get("activity_id"));
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("big_icon", p.get("big_icon"));
        m.put("activity_ext_info", ext);
        m.put("is_new", p.get("is_new"));
        // The reminder shown belongs to the session's user, so the same project reads differently
        // per login.
        Map<String, Object> r = remindOf(c, p.get("id"));
        Map<String, Object> remind = new LinkedHashMap<>();
        remind.put("is_available", r == null ? "0" : "1");
        remind.put("remind_id", r == null ? "0" : String.valueOf(r.get("remind_id")));
        m.put("remind", remind);
        return m;
    }

    /** Home: the first two newbie projects and the first project of section "1" and of "2". */
    static Object recommend(Call c) {
        List<Object> newbie = new ArrayList<>();
        Map<String, Object> section = new LinkedHashMap<>();
        for (Map<String, Object> p : c.table("projects")) {
            // The newbie and section checks are independent, so one project can fill both lists.
            if ("1".equals(p.get("newbie")) && newbie.size() < 2) {
                newbie.add(item(c, p));
            }
            Object sec = p.get("section");
            // containsKey keeps only the first project of each section in table order; the cast
            // holds because sec equals "1" or "2" here.
            if (("1".equals(sec) || "2".equals(sec)) && !section.containsKey(sec)) {
                section.put((String) sec, item(c, p));
            }
        }
        Map<String, Object> prjList = new LinkedHashMap<>();
        prjList.put("newbie", newbie);
        prjList.put("section", section);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prjList", prjList);
        return c.ok("", data);
    }

    /**
     * A page of products: ptype "0" = every ordinary type ("1", "2"), else that type; is_su "1" = only
     * 速兑通 ("8"). order: 0 progress, 1 newest, 2 rate, 3 term up, 4 term down, else as listed.
     */
    static Object plist(Call c) {
        String ptype = c.param("ptype") == null ? "0" : c.param("ptype");
        boolean su = "1".equals(c.param("is_su"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : c.table("projects")) {
            String t = String.valueOf(p.get("ptype"));
            boolean ordinary = "1".equals(t) || "2".equals(t);
            // is_su "1" overrides ptype; a missing ptype counts as "0", which takes types "1" and
            // "2".
            if (su ? "8".equals(t) : "0".equals(ptype) ? ordinary : t.equals(ptype)) {
                rows.add(p);
            }
        }
        Comparator<Map<String, Object>> cmp = null;
        switch (c.param("order") == null ? "" : c.param("order")) {
        case "0":
            // Negated to sort by funded fraction, highest first; Math.max keeps a zero demand from
            // dividing by zero.
            cmp = Comparator.comparingDouble(p -> -num(p.get("raised_amount")) / Math.max(1, num(p.get("demand_amount"))));
            break;
        case "1":
            // Latest opening first; this call also fixes the relative time of every matching row.
            cmp = Comparator.comparingLong(p -> -startSeconds(p));
            break;
        case "2":
            cmp = Comparator.comparingDouble(p -> -num(p.get("year_rate")));
            break;
        case "3":
            // Same day conversion as item: 3 months (90) sorts before 100 days.
            cmp = Comparator.comparingDouble(p -> num(p.get("time_limit")) * ("天".equals(p.get("time_limit_unit_view")) ? 1 : 30));
            break;
        case "4":
            cmp = Comparator.comparingDouble(p -> -num(p.get("time_limit")) * ("天".equals(p.get("time_limit_unit_view")) ? 1 : 30));
            break;
        // A missing or unknown order leaves table order; List.sort is stable, so ties also keep
        // it.
        default:
        }
        if (cmp != null) {
            rows.sort(cmp);
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : rows) {
            // Items are built from all sorted rows before paging, so the order spans every page,
            // not just the one returned.
            items.add(item(c, p));
        }
        return c.ok("", c.page(items));
    }

    /** Sets a reminder remind_minute minutes before the opening, or removes the one set. */
    static Object toggleRemind(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        // find compares string forms, so a missing prj_id looks for "null" and normally gets the
        // failure below.
        Map<String, Object> p = c.find("projects", "id", c.param("prj_id"));
        if (p == null) {
            return Call.fail("项目不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prj_type_name", p.get("prj_type_name"));
        data.put("start_bid_time", String.valueOf(startSeconds(p)));
        Map<String, Object> r = remindOf(c, p.get("id"));
        // An existing reminder is removed whatever the project's status; only setting one requires
        // a waiting project.
        if (r != null) {
            c.table("reminds").remove(r);
            data.put("is_available", "0");
            data.put("remind_id", "0");
            data.put("remind_time", "");
            return c.ok("取消提醒成功", data);
        }
        // Any status other than waiting, including one promoted by the clock, refuses a new
        // reminder.
        if (!"1".equals(status(p))) {
            return Call.fail("项目已开标");
        }
        // A missing or unparseable remind_minute gives 5.
        int minute = c.intParam("remind_minute", 5);
        int next = 1;
        for (Map<String, Object> x : c.table("reminds")) {
            // One past the largest remind_id of any user, at least 1: ids 3 and 7 give 8. A
            // non-numeric remind_id throws.
            next = Math.max(next, Integer.parseInt(String.valueOf(x.get("remind_id"))) + 1);
        }
        r = new LinkedHashMap<>();
        r.put("uid", u.get("uid"));
        r.put("prj_id", p.get("id"));
        r.put("remind_id", String.valueOf(next));
        r.put("minute", minute);
        c.table("reminds").add(r);
        data.put("is_available", "1");
        data.put("remind_id", String.valueOf(next));
        // Opening minus the lead time in seconds, in long arithmetic: opening 1600 with minute 5
        // gives 1300.
        data.put("remind_time", String.valueOf(startSeconds(p) - minute * 60L));
        return c.ok("设置成功，将在开标前" + minute + "分钟提醒您", data);
    }

    /** Banners: {title, url, img} with img pointing at bannerImg. */
    static Object banners(Call c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : c.table("banners")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", b.get("title"));
            m.put("url", b.get("url"));
            // A relative path to bannerImage keyed by the banner's id, not the image itself.
            m.put("img", "Mobile2/Public/bannerImg?id=" + b.get("id"));
            list.add(m);
        }
        return c.ok("", list);
    }

    /** A banner's image: a 360 x 150 PNG in the banner's colour. */
    static Object bannerImage(Call c) throws Exception {
        Map<String, Object> b = c.find("banners", "id", c.param("id"));
        if (b == null) {
            return Call.fail("no such banner");
        }
        BufferedImage img = new BufferedImage(360, 150, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // The colour is read as a base-16 RGB value; a value that does not parse throws and serve
        // answers 500.
        g.setColor(new Color(Integer.parseInt(String.valueOf(b.get("color")), 16)));
        g.fillRect(0, 0, 360, 150);
        g.dispose();
        // Returned as Binary so serve sends the bytes as image/png instead of encoding them as
        // JSON.
        return new ApiServer.Binary("image/png", AccountApi.png(img));
    }
}
