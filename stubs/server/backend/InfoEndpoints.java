/*
 * Backend stand-in (not the app's server): the meeting lottery, the info channels, the help entries
 * and the notification messages. Records:
 * "meetings" {id, name}; "meetingSignups" {meetingId, seat, reword (0 not drawn yet, 1 first prize,
 * 2 second prize, 3 no prize), rewordname, pic}; "articles" {id, classId, articleName, articleUrl,
 * content}; "helps" {id, articleName, articleUrl, content}; "messages" {id, userId, title, alert, content,
 * createTime (seconds), read (1 once read)}. Lists come in the order the records are held, a page at a
 * time. An article or help entry is served as a page at its articleUrl (the banners name these pages).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class InfoEndpoints {

    private InfoEndpoints() {
    }

    static void register(BackendServer server) {
        // the meeting's QR code names this address with the meeting's id; the user's seat signs up
        server.on("metting", "sign", (form, s) -> {
            JSONObject meeting = s.find("meetings", "id", form.get("id"));
            String seat = form.get("seat");
            if (meeting == null || BackendServer.isEmpty(seat)) {
                return BackendServer.reply(0, "报名失败", null);
            }
            for (Object signup : s.records("meetingSignups")) {
                if (seat.equals(((JSONObject) signup).getString("seat"))
                        && meeting.getString("id").equals(((JSONObject) signup).getString("meetingId"))) {
                    return BackendServer.reply(0, "已报名", null);
                }
            }
            JSONObject signup = new JSONObject();
            signup.put("meetingId", meeting.getString("id"));
            signup.put("seat", seat);
            signup.put("reword", 0);
            s.records("meetingSignups").add(signup);
            return BackendServer.reply(1, "报名成功：" + meeting.getString("name"), null);
        });
        // the seat's latest sign-up and its draw; name 0 when the seat never signed up
        server.on("metting", "check", (form, s) -> {
            JSONObject state = new JSONObject();
            state.put("name", 0);
            for (Object signup : s.records("meetingSignups")) {
                if (String.valueOf(form.get("seat")).equals(((JSONObject) signup).getString("seat"))) {
                    state = (JSONObject) ((JSONObject) signup).clone();
                    state.put("name", 1);
                }
            }
            return BackendServer.reply(1, "", state);
        });
        server.on("article", "list", (form, s) -> BackendServer.reply(1, "",
                page(s.records("articles"), "classId", form.get("classId"), form)));
        server.on("setting", "help", (form, s) -> BackendServer.reply(1, "",
                page(s.records("helps"), null, null, form)));
        server.onSession("push", "list", (form, s, userId) -> BackendServer.reply(1, "",
                page(s.records("messages"), "userId", userId, form)));
        server.on("push", "read", (form, s) -> {
            JSONObject message = s.find("messages", "id", form.get("id"));
            if (message == null) {
                return BackendServer.reply(0, "消息不存在", null);
            }
            message.put("read", 1);
            return BackendServer.reply(1, "", null);
        });
        // .../trade/information/detail?articleId=..: the article or help entry at that address
        server.page("/trade", (segments, form, s) -> {
            String address = String.join("/", segments) + "?articleId=" + form.get("articleId");
            for (String kind : new String[]{"articles", "helps"}) {
                for (JSONObject entry : BackendServer.where(s, kind, record -> record.getString("articleUrl").endsWith(address))) {
                    return BackendServer.html(entry.getString("articleName"), entry.getString("content"));
                }
            }
            return BackendServer.html("页面不存在", "");
        });
    }

    /** The records whose field holds the value (all with a null field), page pageNumber of pageSize. */
    private static JSONArray page(JSONArray records, String field, String value, Map<String, String> form) {
        int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
        int skip = (Integer.parseInt(form.getOrDefault("pageNumber", "1")) - 1) * size;
        JSONArray page = new JSONArray();
        for (Object record : records) {
            if ((field == null || String.valueOf(value).equals(((JSONObject) record).getString(field)))
                    && skip-- <= 0 && page.size() < size) {
                page.add(record);
            }
        }
        return page;
    }
}
