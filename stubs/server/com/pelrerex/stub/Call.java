package com.pelrerex.stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request to the API stand-in: its parameters, its session and the server's tables. */
public class Call {
    public final ApiServer server;
    public final Map<String, String> params;
    /** this client's session (cookie SID); "uid" is set at login */
    public final Map<String, Object> session;

    Call(ApiServer server, Map<String, String> params, Map<String, Object> session) {
        this.server = server;
        this.params = params;
        this.session = session;
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int dflt) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (Exception e) {
            return dflt;
        }
    }

    public List<Map<String, Object>> table(String name) {
        return server.table(name);
    }

    /** The row of table whose key equals value, or null. */
    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The logged-in user's row of "users", or null. */
    public Map<String, Object> user() {
        Object uid = session.get("uid");
        return uid == null ? null : find("users", "uid", uid);
    }

    public static Map<String, Object> reply(String boolen, String message, String logined, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("boolen", boolen);
        m.put("message", message);
        m.put("logined", logined);
        m.put("data", data);
        return m;
    }

    public Map<String, Object> ok(String message, Object data) {
        return reply("1", message, user() == null ? "0" : "1", data);
    }

    public static Map<String, Object> fail(String message) {
        return reply("0", message, "1", "");
    }

    public static Map<String, Object> notLogged() {
        return reply("0", "请先登录", "0", "");
    }

    /** Paging of a list: {"list": the page, "page": {total, current_page, total_page}}. */
    public Map<String, Object> page(List<?> all) {
        int size = intParam("pagesize", intParam("page_size", 10));
        int p = Math.max(1, intParam("p", intParam("page", 1)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", String.valueOf(all.size()));
        page.put("current_page", String.valueOf(p));
        page.put("total_page", (all.size() + size - 1) / size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", all.subList(Math.min(all.size(), (p - 1) * size), Math.min(all.size(), p * size)));
        data.put("page", page);
        return data;
    }
}
