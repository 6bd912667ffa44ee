/*
 * Answers the account paths from the tables that ApiServer loaded, using the request parameters
 * and the client's session map; edits such as a new user name or a company binding change those
 * rows in memory. Login stores the user's uid in the session, and the other handlers read it back
 * through Call.user(). Failed logins are counted in the session, and after CAPTCHA_AFTER of them a
 * login must carry the code last drawn by verify. Account totals are summed from the user's fund
 * records and investments on each request instead of being stored.
 */
package com.pelrerex.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Stands in for login and the account screens' paths. Tables in data/account.json: "users" (with
 * each user's password, fund records, investments and rewards), "companies" (yq付 codes) and
 * "messages" (per uid, "0" = everyone; the text of invest.notice is "title|url"). Session keys: "uid" (set at login), "fails" (failed
 * logins), "captcha" (the code last drawn by Mobile2/Public/verify), "mobile_code",
 * "old_mobile_code".
 */
class AccountApi {
    /** failed logins after which the captcha is checked */
    static final int CAPTCHA_AFTER = 2;
    private static final Random random = new Random();

    static void register(ApiServer s) {
        s.route("Mobile2/ShareBonus/loginOrRegister", AccountApi::loginOrRegister);
        s.route("Mobile2/Public/verify", AccountApi::verify);
        s.route("Mobile2/Auth/login", AccountApi::login);
        s.route("Mobile2/Auth/logout", AccountApi::logout);
        s.route("Mobile2/Auth/isNeedCode", AccountApi::isNeedCode);
        s.route("Mobile2/User/account", AccountApi::account);
        s.route("Mobile2/User/accountSetting", AccountApi::accountSetting);
        s.route("Mobile2/User/userInfo", AccountApi::userInfo);
        s.route("Mobile2/User/editUname", AccountApi::editUname);
        s.route("Mobile2/User/sendCheckOldMobileCode", AccountApi::sendOldMobileCode);
        s.route("Mobile2/PayPassword/getMobileCode", AccountApi::getMobileCode);
        s.route("Mobile2/PayPassword/checkMobileCode", AccountApi::checkMobileCode);
        s.route("Mobile2/PayAccount/fundRecordIndex", AccountApi::fundRecordIndex);
        s.route("Mobile2/Message/getAllMsg", AccountApi::allMessages);
        s.route("Mobile2/CompanySalary/getTotal", AccountApi::companyTotal);
        s.route("Mobile2/CompanySalary/userBindCompanyByCode", AccountApi::bindCompany);
        s.route("Mobile2/CompanySalary/getTotalByCompanyId", AccountApi::companyOfUser);
        s.route("Mobile2/Public/companyLogo", AccountApi::companyLogo);
    }

    static String money(double d) {
        return new DecimalFormat("#,##0.00").format(d);
    }

    static double num(Object o) {
        return o == null ? 0 : ((Number) o).doubleValue();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(Map<String, Object> user, String key) {
        Object v = user.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    /** The user whose user name, mobile or email is account, or null. */
    static Map<String, Object> byAccount(Call c, String account) {
        for (Map<String, Object> u : c.table("users")) {
            if (account.equals(u.get("uname")) || account.equals(u.get("mobile")) || account.equals(u.get("email"))) {
                return u;
            }
        }
        return null;
    }

    /** The user fields that the app keeps after login (MemorySave.MS.userInfo). */
    static Map<String, Object> userModel(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.get("uid"));
        m.put("uname", u.get("uname"));
        m.put("is_binding_bank", u.get("is_binding_bank"));
        m.put("is_id_auth", u.get("is_id_auth"));
        m.put("user_is_qfx", u.get("company_id") != null);
        return m;
    }

    static int fails(Call c) {
        Object f = c.session.get("fails");
        return f == null ? 0 : (Integer) f;
    }

    /** Step 1: 1 = a known account (password next), 2 = a new mobile, 3 = a new name (register). */
    static Object loginOrRegister(Call c) {
        String mobile = c.param("mobile");
        if (mobile == null || mobile.trim().isEmpty()) {
            return Call.fail("请输入用户名或手机号码");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        // Only an unknown entry of 11 digits starting with 1 counts as a mobile: "13800000000"
        // with no matching user gives 2, and "tom" with no matching user gives 3.
        data.put("status", byAccount(c, mobile.trim()) != null ? 1 : mobile.trim().matches("1\\d{10}") ? 2 : 3);
        return c.ok("", data);
    }

    /** A new 4-digit code for this session, drawn as a PNG. */
    static Object verify(Call c) throws Exception {
        String code = String.format("%04d", random.nextInt(10000));
        c.session.put("captcha", code);
        return new ApiServer.Binary("image/png", png(digits(code)));
    }

    /** Seven-segment digits (no fonts needed), 20 x 30 px each, on a light ground. */
    static BufferedImage digits(String code) {
        // segments a b c d e f g for 0-9
        int[] seg = { 0x7E, 0x30, 0x6D, 0x79, 0x33, 0x5B, 0x5F, 0x70, 0x7F, 0x7B };
        BufferedImage img = new BufferedImage(20 * code.length() + 8, 38, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3FA));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1385E5));
        for (int i = 0; i < code.length(); i++) {
            int s = seg[code.charAt(i) - '0'];
            int x = 6 + 20 * i, y = 4;
            if ((s & 0x40) != 0) g.fillRect(x + 2, y, 10, 3);          // a
            if ((s & 0x20) != 0) g.fillRect(x + 12, y + 2, 3, 13);     // b
            if ((s & 0x10) != 0) g.fillRect(x + 12, y + 16, 3, 13);    // c
            if ((s & 0x08) != 0) g.fillRect(x + 2, y + 28, 10, 3);     // d
            if ((s & 0x04) != 0) g.fillRect(x - 1, y + 16, 3, 13);     // e
            if ((s & 0x02) != 0) g.fillRect(x - 1, y + 2, 3, 13);      // f
            if ((s & 0x01) != 0) g.fillRect(x + 2, y + 14, 10, 3);     // g
        }
        g.dispose();
        return img;
    }

    static byte[] png(BufferedImage img) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * Login by user name, mobile or email. Each failure counts in the session (data = the count);
     * from CAPTCHA_AFTER failures on the code last drawn must come with the password.
     */
    static Object login(Call c) {
        String account = c.param("account") == null ? "" : c.param("account").trim();
        String pwd = c.param("pwd") == null ? "" : c.param("pwd");
        int fails = fails(c);
        if (fails >= CAPTCHA_AFTER) {
            // The code is removed before it is compared, so every checked attempt uses it up, even
            // one that then fails on the password; the next try needs a new image from verify.
            Object code = c.session.remove("captcha");
            if (code == null || !code.equals(c.param("code"))) {
                return Call.reply("0", "验证码错误", "0", String.valueOf(fails));
            }
        }
        Map<String, Object> u = account.isEmpty() ? null : byAccount(c, account);
        if (u == null || !pwd.equals(u.get("password"))) {
            c.session.put("fails", ++fails);
            return Call.reply("0", u == null ? "用户名不存在" : "用户名或密码错误", "0", String.valueOf(fails));
        }
        c.session.remove("fails");
        c.session.remove("captcha");
        c.session.put("uid", u.get("uid"));
        return c.ok("登录成功", userModel(u));
    }

    static Object logout(Call c) {
        if (c.user() == null) {
            return Call.notLogged();
        }
        c.session.remove("uid");
        return Call.reply("1", "已退出", "0", "");
    }

    /** Whether the next login of this session needs the captcha. */
    static Object isNeedCode(Call c) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_need_code", fails(c) >= CAPTCHA_AFTER ? "1" : "0");
        return c.ok("", data);
    }

    /** The account summary, counted from the user's fund records and investments. */
    static Object account(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        double usable = 0, repaying = 0, investing = 0, willProfit = 0, profit = 0;
        for (Map<String, Object> r : rows(u, "fund_records")) {
            usable += num(r.get("amount"));
        }
        for (Map<String, Object> inv : rows(u, "investments")) {
            if ("repaying".equals(inv.get("status"))) {
                repaying += num(inv.get("amount"));
                willProfit += num(inv.get("will_profit"));
            } else if ("investing".equals(inv.get("status"))) {
                investing += num(inv.get("amount"));
            }
            profit += num(inv.get("profit"));
        }
        // For example, fund records summing to 500, a repaying investment of 1000 and an investing
        // one of 200 give amount_view "1,700.00"; profit is added for every investment whatever
        // its status.
        double total = usable + repaying + investing;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("account_usable", money(usable));
        d.put("amount_view", money(total));
        d.put("money_invest", money(repaying));
        d.put("money_debt", money(investing));
        d.put("totalAccountView", money(total));
        d.put("totalAccount", money(usable));
        d.put("will_profit_view", money(willProfit));
        d.put("profit_view", money(profit));
        d.put("total_profit", money(profit + willProfit));
        d.put("will_repay_total_amont", money(repaying + willProfit));
        d.put("current_month", String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1));
        return c.ok("", d);
    }

    /**
     * Real-name state of the logged-in user; from the login screen ("from" = login) the stored uid
     * gets an answer without a login (the stand-in has no avatars).
     */
    static Object accountSetting(Call c) {
        Map<String, Object> u = c.user();
        Map<String, Object> d = new LinkedHashMap<>();
        if (u == null) {
            u = "login".equals(c.param("from")) ? c.find("users", "uid", c.param("uid")) : null;
            if (u == null) {
                return Call.notLogged();
            }
        } else {
            d.put("is_id_auth", u.get("is_id_auth"));
        }
        return c.ok("", d);
    }

    static Object userInfo(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        Map<String, Object> d = userModel(u);
        String m = String.valueOf(u.get("mobile"));
        d.put("mobile", m.substring(0, 3) + "****" + m.substring(7));
        return c.ok("", d);
    }

    /** A new user name: 4 to 16 letters, digits or _, not taken. */
    static Object editUname(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        String name = c.param("username");
        if (name == null || !name.matches("\\w{4,16}")) {
            return Call.fail("用户名为4-16位字母、数字或下划线");
        }
        Map<String, Object> other = byAccount(c, name);
        if (other != null && other != u) {
            return Call.fail("用户名已存在");
        }
        u.put("uname", name);
        return c.ok("修改成功", "");
    }

    /** A 6-digit code "sent" to the user's mobile (kept in the session under key). */
    static String sendCode(Call c, String key) {
        // Nothing is sent to a phone here; the code only goes into the session, where
        // checkMobileCode compares it under "mobile_code".
        String code = String.format("%06d", random.nextInt(1000000));
        c.session.put(key, code);
        return code;
    }

    static Object sendOldMobileCode(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        if (!String.valueOf(u.get("mobile")).equals(c.param("mobile"))) {
            return Call.fail("手机号码与绑定的不一致");
        }
        sendCode(c, "old_mobile_code");
        return c.ok("验证码已发送", "");
    }

    static Object getMobileCode(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        sendCode(c, "mobile_code");
        String m = String.valueOf(u.get("mobile"));
        return c.ok("验证码已发送至" + m.substring(0, 3) + "****" + m.substring(7), "");
    }

    static Object checkMobileCode(Call c) {
        if (c.user() == null) {
            return Call.notLogged();
        }
        Object code = c.session.get("mobile_code");
        if (code == null || !code.equals(c.param("code"))) {
            return Call.fail("验证码错误");
        }
        c.session.remove("mobile_code");
        return c.ok("验证成功", "");
    }

    /**
     * Fund summary: usable amount, the type of the latest record and how many records have that
     * type, the unused red packets' total.
     */
    static Object fundRecordIndex(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        List<Map<String, Object>> records = rows(u, "fund_records");
        double usable = 0;
        for (Map<String, Object> r : records) {
            usable += num(r.get("amount"));
        }
        String type = records.isEmpty() ? "" : String.valueOf(records.get(records.size() - 1).get("type"));
        int count = 0;
        for (Map<String, Object> r : records) {
            count += type.equals(r.get("type")) ? 1 : 0;
        }
        double hongbao = 0;
        for (Map<String, Object> r : rows(u, "rewards")) {
            hongbao += Boolean.TRUE.equals(r.get("used")) ? 0 : num(r.get("amount"));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_fund_account", money(usable));
        d.put("type", type);
        d.put("count", String.valueOf(count));
        d.put("hongbao", money(hongbao));
        return c.ok("", d);
    }

    /**
     * New messages per category (invest, account, discovery) with a sequence above the one given;
     * account messages only for the logged-in user's own uid. Categories with nothing new are left
     * out, so the app keeps what it stored.
     */
    static Object allMessages(Call c) {
        Map<String, Object> u = c.user();
        // The uid parameter counts only when it equals the logged-in user's uid; otherwise only
        // messages for everyone ("0") are collected.
        String uid = u != null && String.valueOf(u.get("uid")).equals(c.param("uid")) ? c.param("uid") : "0";
        List<Object> data = new ArrayList<>();
        for (String cat : new String[] { "invest", "account", "discovery" }) {
            int after = c.intParam(cat + "_sequence", 0);
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            int count = 0, seq = after;
            for (Map<String, Object> m : c.table("messages")) {
                int s = (Integer) m.get("sequence");
                if (!cat.equals(m.get("category")) || s <= after
                        || !("0".equals(m.get("uid")) || uid.equals(m.get("uid")))) {
                    continue;
                }
                Map<String, Object> t = types.computeIfAbsent((String) m.get("type"), k -> {
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("type", k);
                    n.put("count", 0);
                    n.put("sequence", 0);
                    n.put("messages", new ArrayList<String>());
                    return n;
                });
                t.put("count", (Integer) t.get("count") + 1);
                t.put("sequence", Math.max((Integer) t.get("sequence"), s));
                @SuppressWarnings("unchecked")
                List<String> texts = (List<String>) t.get("messages");
                texts.add((String) m.get("text"));
                count++;
                seq = Math.max(seq, s);
            }
            if (count > 0) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("uid", uid);
                d.put("type", cat);
                d.put("count", count);
                d.put("sequence", seq);
                d.put("messages", new ArrayList<>(types.values()));
                data.add(d);
            }
        }
        return c.ok("", data);
    }

    static int companyUsers(Call c, Object companyId) {
        int n = 0;
        for (Map<String, Object> u : c.table("users")) {
            n += companyId.equals(u.get("company_id")) ? 1 : 0;
        }
        return n;
    }

    /** yq付 totals: companies and the users who joined one. boolen is a number here. */
    static Object companyTotal(Call c) {
        if (c.user() == null) {
            return Call.notLogged();
        }
        int users = 0;
        for (Map<String, Object> u : c.table("users")) {
            users += u.get("company_id") != null ? 1 : 0;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("company_count", String.valueOf(c.table("companies").size()));
        d.put("qfx_user_count", String.valueOf(users));
        Map<String, Object> r = c.ok("", d);
        // Here boolen is the number 1, which replaces the string "1" that ok put in.
        r.put("boolen", 1);
        return r;
    }

    /** Joins the logged-in user to the company of this code. */
    static Object bindCompany(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        String code = c.param("code") == null ? "" : c.param("code").trim();
        Map<String, Object> company = code.isEmpty() ? null : c.find("companies", "code", code);
        if (company == null) {
            Map<String, Object> r = Call.fail("企业代码不正确");
            r.put("boolen", 0);
            return r;
        }
        u.put("company_id", company.get("company_id"));
        Map<String, Object> r = c.ok("绑定成功", "");
        r.put("boolen", 1);
        return r;
    }

    /** The logged-in user's company: its members, projects, their earnings and its logo. */
    static Object companyOfUser(Call c) {
        Map<String, Object> u = c.user();
        if (u == null) {
            return Call.notLogged();
        }
        Map<String, Object> company = u.get("company_id") == null ? null
                : c.find("companies", "company_id", u.get("company_id"));
        if (company == null) {
            return Call.fail("您还没有加入企业");
        }
        double income = 0;
        for (Map<String, Object> other : c.table("users")) {
            if (company.get("company_id").equals(other.get("company_id"))) {
                for (Map<String, Object> inv : rows(other, "investments")) {
                    income += num(inv.get("profit"));
                }
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("qfx_user_count", String.valueOf(companyUsers(c, company.get("company_id"))));
        d.put("prj_count", String.valueOf(((List<?>) company.get("projects")).size()));
        d.put("income_count", money(income));
        // The logo link points at this server's companyLogo path through hp.api.base, which
        // ApiServer.start sets when it is absent.
        d.put("logo_url", System.getProperty("hp.api.base", "http://localhost:8090/")
                + "Mobile2/Public/companyLogo?company_id=" + company.get("company_id"));
        return c.ok("", d);
    }

    /** A company's logo: a block in its colour. */
    static Object companyLogo(Call c) throws Exception {
        Map<String, Object> company = c.find("companies", "company_id", c.param("company_id"));
        if (company == null) {
            return Call.fail("no such company");
        }
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(Integer.parseInt((String) company.get("logo_color"), 16)));
        g.fillRect(8, 8, 104, 32);
        g.dispose();
        return new ApiServer.Binary("image/png", png(img));
    }
}
