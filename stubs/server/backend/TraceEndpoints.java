/*
 * Backend stand-in (not the app's server): the traceability endpoints - a user's contacts, records of
 * kind "friends": {userId, friend_id, friend_name, friend_seat, friend_mobile}, found among the users
 * by seat, account name or phone; projects, kind "projects": {id, userId (who made it), title,
 * post_id (",id1,id2,": the contacts it is sent to), time, readBy}, each seen by its maker and its
 * contacts; and their progress entries, kind "plans": {id, list_id, userId, title, content,
 * image1..image5, video, owner, time}, each shown as a page at /plan/<id>/<token>/<userId>.
 * These requests name their user "user_id"; an upload with an unknown token is answered status 2,
 * which the upload's caller takes for a lost login.
 */
package backend;

import static backend.BackendServer.escape;
import static backend.BackendServer.isEmpty;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

final class TraceEndpoints {

    /** What QUERY_FRIEND's type searches in a user's pshUser. */
    private static final String[][] SEARCH_FIELDS = {{"seat", "userSeat"}, {"name", "username"}, {"mobile", "userPhone"}};
    private static final String[] PLAN_FIELDS = {"title", "content", "image1", "image2", "image3", "image4", "image5",
            "video", "owner", "time"};

    private TraceEndpoints() {
    }

    static void register(BackendServer server) {
        onUser(server, "fly", "list", (form, s, userId) -> {
            JSONArray projects = new JSONArray();
            for (Object project : s.records("projects")) {
                if (sees((JSONObject) project, userId)) {
                    projects.add(0, project);
                }
            }
            return BackendServer.reply(1, "", projects);
        });
        onUser(server, "fly", "friendList", (form, s, userId) -> BackendServer.reply(1, "", friends(s, userId)));
        onUser(server, "fly", "queryFriend", (form, s, userId) -> {
            String field = null;
            for (String[] search : SEARCH_FIELDS) {
                field = search[0].equals(form.get("type")) ? search[1] : field;
            }
            if (field == null || isEmpty(form.get("content"))) {
                return BackendServer.reply(0, "请输入搜索内容", null);
            }
            JSONArray found = new JSONArray();
            for (Object user : s.records("users")) {
                JSONObject pshUser = ((JSONObject) user).getJSONObject("pshUser");
                String value = pshUser.getString(field);
                if (!userId.equals(pshUser.getString("userId")) && value != null && value.contains(form.get("content"))) {
                    found.add(friend(pshUser));
                }
            }
            return BackendServer.reply(1, "", found);
        });
        onUser(server, "fly", "addFriend", (form, s, userId) -> {
            JSONObject user = ProfileEndpoints.pshUser(s, form.get("friend_id"));
            if (user == null || userId.equals(form.get("friend_id"))) {
                return BackendServer.reply(0, "该用户不存在", null);
            }
            if (friendRecord(s, userId, form.get("friend_id")) != null) {
                return BackendServer.reply(0, "已是联系人", null);
            }
            JSONObject friend = friend(user);
            friend.put("userId", userId);
            s.records("friends").add(friend);
            return BackendServer.reply(1, "添加成功", friend);
        });
        onUser(server, "fly", "removeFriend", (form, s, userId) -> {
            JSONObject friend = friendRecord(s, userId, form.get("friend_id"));
            if (friend == null) {
                return BackendServer.reply(0, "联系人不存在", null);
            }
            s.records("friends").remove(friend);
            return BackendServer.reply(1, "删除成功", null);
        });
        onUser(server, "fly", "read", (form, s, userId) -> {
            JSONObject project = project(s, userId, form.get("list_id"));
            if (project == null) {
                return BackendServer.reply(0, "项目不存在", null);
            }
            JSONArray readBy = project.getJSONArray("readBy");
            if (readBy == null) {
                project.put("readBy", readBy = new JSONArray());
            }
            if (!readBy.contains(userId)) {
                readBy.add(userId);
            }
            return BackendServer.reply(1, "", null);
        });
        onUser(server, "project", "build", (form, s, userId) -> {
            if (isEmpty(form.get("title"))) {
                return BackendServer.reply(0, "请输入项目名称", null);
            }
            String postId = form.get("post_id");
            if (postId == null || !postId.matches(",([^,]+,)+")) {
                return BackendServer.reply(0, "请选择发送对象", null);
            }
            JSONObject project = new JSONObject(true);
            project.put("id", nextId(s.records("projects")));
            project.put("userId", userId);
            project.put("title", form.get("title"));
            project.put("post_id", postId);
            project.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            s.records("projects").add(project);
            return BackendServer.reply(1, "发布成功", project);
        });
        onUser(server, "project", "list", (form, s, userId) -> {
            if (project(s, userId, form.get("list_id")) == null) {
                return BackendServer.reply(0, "项目不存在", null);
            }
            JSONArray plans = new JSONArray();
            for (Object plan : s.records("plans")) {
                if (form.get("list_id").equals(((JSONObject) plan).getString("list_id"))) {
                    JSONObject row = new JSONObject(true);
                    row.putAll((JSONObject) plan);
                    row.put("url", "http://www.trade-platform.example/plan/" + row.getString("id"));
                    plans.add(row);
                }
            }
            return BackendServer.reply(1, "", plans);
        });
        onUser(server, "project", "uploadContent", (form, s, userId) -> {
            if (project(s, userId, form.get("list_id")) == null) {
                return BackendServer.reply(0, "项目不存在", null);
            }
            if (isEmpty(form.get("title")) || isEmpty(form.get("owner"))) {
                return BackendServer.reply(0, isEmpty(form.get("title")) ? "请输入进度名称" : "请输入进度负责人", null);
            }
            JSONObject plan = new JSONObject(true);
            plan.put("id", nextId(s.records("plans")));
            plan.put("list_id", form.get("list_id"));
            plan.put("userId", userId);
            for (String field : PLAN_FIELDS) {
                plan.put(field, form.getOrDefault(field, ""));
            }
            s.records("plans").add(plan);
            return BackendServer.reply(1, "上传成功", plan);
        });
        server.on("upload", "imageOrVideo", (form, s) -> {
            if (s.session(form.get("token"), form.get("user_id")) == null) {
                return BackendServer.reply(2, "账号登录异常", null);
            }
            if (isEmpty(form.get("image"))) {
                return BackendServer.reply(0, "请选择文件", null);
            }
            return BackendServer.reply(1, "上传成功", s.keep(form.get("image").getBytes(StandardCharsets.ISO_8859_1)));
        });
        // /plan/<id>/<token>/<userId>: the entry's page, for a user who sees its project
        server.page("/plan", (segments, form, s) -> {
            JSONObject plan = segments.length == 5 ? s.find("plans", "id", segments[2]) : null;
            String userId = s.session(segments.length == 5 ? segments[3] : null, segments.length == 5 ? segments[4] : null);
            if (plan == null || userId == null || project(s, userId, plan.getString("list_id")) == null) {
                return "<html><body><p>页面不存在或登录已失效</p></body></html>";
            }
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
            html.append("<h3>").append(escape(plan.getString("title"))).append("</h3><p>")
                    .append(escape(plan.getString("time"))).append(" 负责人：").append(escape(plan.getString("owner")))
                    .append("</p><p>").append(escape(plan.getString("content"))).append("</p>");
            for (int i = 1; i <= 5; i++) {
                if (!isEmpty(plan.getString("image" + i))) {
                    html.append("<img width=\"100%\" src=\"").append(escape(plan.getString("image" + i))).append("\">");
                }
            }
            if (!isEmpty(plan.getString("video"))) {
                html.append("<video width=\"100%\" controls src=\"").append(escape(plan.getString("video"))).append("\"></video>");
            }
            return html.append("</body></html>").toString();
        });
    }

    /** Like onSession, for requests that name their user "user_id". */
    private static void onUser(BackendServer server, String mod, String act, BackendServer.SessionEndpoint endpoint) {
        server.on(mod, act, (form, s) -> {
            String userId = s.session(form.get("token"), form.get("user_id"));
            return userId == null ? BackendServer.sessionExpired() : endpoint.answer(form, s, userId);
        });
    }

    private static JSONObject friend(JSONObject pshUser) {
        JSONObject friend = new JSONObject(true);
        friend.put("friend_id", pshUser.getString("userId"));
        friend.put("friend_name", pshUser.getString("username"));
        friend.put("friend_seat", pshUser.getString("userSeat"));
        friend.put("friend_mobile", pshUser.getString("userPhone"));
        return friend;
    }

    private static JSONArray friends(BackendServer s, String userId) {
        JSONArray friends = new JSONArray();
        for (Object friend : s.records("friends")) {
            if (userId.equals(((JSONObject) friend).getString("userId"))) {
                friends.add(friend);
            }
        }
        return friends;
    }

    private static JSONObject friendRecord(BackendServer s, String userId, String friendId) {
        for (Object friend : friends(s, userId)) {
            if (((JSONObject) friend).getString("friend_id").equals(friendId)) {
                return (JSONObject) friend;
            }
        }
        return null;
    }

    /** Its maker and the contacts it was sent to see a project. */
    private static boolean sees(JSONObject project, String userId) {
        return userId.equals(project.getString("userId")) || project.getString("post_id").contains("," + userId + ",");
    }

    private static JSONObject project(BackendServer s, String userId, String id) {
        JSONObject project = s.find("projects", "id", id);
        return project != null && sees(project, userId) ? project : null;
    }

    private static String nextId(JSONArray records) {
        int id = 0;
        for (Object record : records) {
            id = Math.max(id, ((JSONObject) record).getIntValue("id"));
        }
        return String.valueOf(id + 1);
    }

}
