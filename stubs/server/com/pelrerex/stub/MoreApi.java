package com.pelrerex.stub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stands in for the information screens' paths (feedback, news, help questions, rewards, the
 * forum address, invite data, push ids). Tables in data/more.json: "news", "questions",
 * "feedback", "rewards" (per uid), "push_ids"; objects "xinbake" and "invite".
 */
class MoreApi {
    static void register(ApiServer s) {
        s.route("Mobile2/Feedback/do_feedback", MoreApi::feedback);
        s.route("Mobile2/Public/getNews", MoreApi::news);
        s.route("Mobile2/Public/getNewsDetail", MoreApi::newsDetail);
        s.route("Mobile2/Public/thumb", MoreApi::thumb);
        s.route("Mobile2/Public/helpQuestion", MoreApi::questions);
        s.route("Mobile2/Special/listDetail", MoreApi::rewards);
        s.route("Mobile2/User/getBBsUrl", MoreApi::bbsUrl);
        s.route("Mobile2/Recommend/index", MoreApi::recommend);
        s.route("Mobile2/Push/saveId", MoreApi::pushSave);
        s.route("Mobile2/Push/delId", MoreApi::pushDelete);
    }

    /** Protocol-relative address of this server ("//host:port/"), as the news thumbs carry it. */
    private static String selfAddress() {
        String base = System.getProperty("hp.api.base", "http://localhost:8090/");
        return base.substring(base.indexOf("//"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(Call c, String name) {
        return (Map<String, Object>) c.server.db.get(name);
    }

    /** One feedback per submission: an 11-digit mobile and a non-empty text. */
    static Object feedback(Call c) {
        String mobile = c.param("mobile");
        String content = c.param("content");
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return Call.fail("请输入正确的手机号码");
        }
        if (content == null || content.trim().isEmpty()) {
            return Call.fail("反馈内容不能为空");
        }
        List<Map<String, Object>> all = c.table("feedback");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(all.size() + 1));
        row.put("uid", c.session.get("uid"));
        row.put("mobile", mobile);
        row.put("content", content);
        all.add(row);
        return c.ok("提交成功", Map.of("id", row.get("id")));
    }

    @SuppressWarnings("unchecked")
    private static Set<String> readNews(Call c) {
        return (Set<String>) c.session.computeIfAbsent("read_news", k -> new HashSet<String>());
    }

    /** A news row as the app reads it: thumb addresses and this session's read mark added. */
    private static Map<String, Object> newsItem(Call c, Map<String, Object> row) {
        Map<String, Object> item = new LinkedHashMap<>(row);
        boolean hasThumb = Boolean.TRUE.equals(item.remove("has_thumb"));
        String base = selfAddress() + "Mobile2/Public/thumb?id=" + row.get("id");
        Map<String, Object> thumb = new LinkedHashMap<>();
        thumb.put("url", hasThumb ? base + "&size=0" : "");
        thumb.put("url_s300", hasThumb ? base + "&size=300" : "");
        thumb.put("url_s700", hasThumb ? base + "&size=700" : "");
        item.put("thumb", thumb);
        item.put("is_read", readNews(c).contains(String.valueOf(row.get("id"))) ? "1" : "0");
        return item;
    }

    /** Pages of news, newest id first, of one news_type or (without it) of all; the types in
     * "news_login_types" only for a logged-in user. */
    @SuppressWarnings("unchecked")
    static Object news(Call c) {
        String type = c.param("news_type");
        List<String> loginTypes = (List<String>) c.server.db.getOrDefault("news_login_types", List.of());
        if (type != null && loginTypes.contains(type) && c.user() == null) {
            return Call.notLogged();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> all = c.table("news");
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> row = all.get(i);
            if (type == null || type.equals(row.get("news_type"))) {
                list.add(newsItem(c, row));
            }
        }
        return c.ok("", c.page(list));
    }

    /** One news item; it counts as read for this session from now on. */
    static Object newsDetail(Call c) {
        Map<String, Object> row = c.find("news", "id", c.param("id"));
        if (row == null) {
            return Call.fail("该动态不存在");
        }
        readNews(c).add(String.valueOf(row.get("id")));
        return c.ok("", newsItem(c, row));
    }

    /** A news thumb: a PNG in a colour of its own per item, 300, 700 or 1000 px wide. */
    static Object thumb(Call c) throws Exception {
        int id = c.intParam("id", 0);
        int size = c.intParam("size", 0);
        int w = size == 300 ? 150 : size == 700 ? 350 : 500;
        BufferedImage img = new BufferedImage(w, w * 2 / 3, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 0.13f) % 1f, 0.5f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new ApiServer.Binary("image/png", out.toByteArray());
    }

    /** Pages of help questions of one type (or of all). */
    static Object questions(Call c) {
        String type = c.param("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : c.table("questions")) {
            if (type == null || type.equals(row.get("type"))) {
                list.add(row);
            }
        }
        return c.ok("", c.page(list));
    }

    /** The logged-in user's rewards, paged. */
    static Object rewards(Call c) {
        Map<String, Object> user = c.user();
        if (user == null) {
            return Call.notLogged();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : c.table("rewards")) {
            if (String.valueOf(user.get("uid")).equals(String.valueOf(row.get("uid")))) {
                list.add(row);
            }
        }
        return c.ok("", c.page(list));
    }

    /** The forum's login address for this user, on the forum host the app sends ("url"). */
    static Object bbsUrl(Call c) {
        Map<String, Object> user = c.user();
        if (user == null) {
            return Call.notLogged();
        }
        String host = c.param("url");
        if (host == null || host.isEmpty()) {
            return Call.fail("论坛地址为空");
        }
        String url = host + (host.endsWith("/") ? "" : "/") + object(c, "xinbake").get("path")
                + "&uid=" + user.get("uid") + "&auth=" + Integer.toHexString((user.get("uid") + "|bbs").hashCode());
        return c.ok("", Map.of("url", url));
    }

    /** The user's invite code, link and SMS text. */
    static Object recommend(Call c) {
        Map<String, Object> user = c.user();
        if (user == null) {
            return Call.notLogged();
        }
        Map<String, Object> invite = object(c, "invite");
        String code = "TRJ" + user.get("uid");
        String link = "http:" + selfAddress() + invite.get("url") + code;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invite_code", code);
        data.put("invite_url", link);
        data.put("sms_content", String.format(String.valueOf(invite.get("sms")), code) + link);
        return c.ok("", data);
    }

    /** Keeps one row per push channel: its user id, app id, client type and the session's uid. */
    static Object pushSave(Call c) {
        String channel = c.param("channel_id");
        if (channel == null || channel.isEmpty() || c.param("user_id") == null) {
            return Call.fail("缺少推送参数");
        }
        List<Map<String, Object>> all = c.table("push_ids");
        all.removeIf(r -> channel.equals(r.get("channel_id")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("channel_id", channel);
        row.put("user_id", c.param("user_id"));
        row.put("app_id", c.param("app_id"));
        row.put("client_type", c.param("client_type"));
        row.put("uid", c.session.get("uid"));
        all.add(row);
        c.session.put("push_channel", channel);
        return c.ok("保存成功", "");
    }

    /** Deletes the push ids this client saved (by its session's channel, or its user's rows). */
    static Object pushDelete(Call c) {
        Object channel = c.session.remove("push_channel");
        Object uid = c.session.get("uid");
        List<Map<String, Object>> all = c.table("push_ids");
        int before = all.size();
        all.removeIf(r -> (channel != null && channel.equals(r.get("channel_id")))
                || (uid != null && uid.equals(r.get("uid"))));
        return c.ok("删除成功", Map.of("deleted", before - all.size()));
    }
}
