/*
 * Backend stand-in (not the app's server): the goods categories and the deposit contracts (定金系统).
 * Categories are records of kind "categories" (categoryId, categoryName, parentId, "0" at the top);
 * the category endpoint answers the tree as the app reads it:
 * {categoryId, categoryName, child: [{categoryId, categoryName, child: [{categoryId, categoryName}]}]}.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class ContractsEndpoints {

    private ContractsEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("product", "category", (form, s) -> BackendServer.reply(1, "", children(s, "0")));
    }

    /** The categories under the parent, each with its own children. */
    private static JSONArray children(BackendServer s, String parentId) {
        JSONArray children = new JSONArray();
        for (int i = 0; i < s.records("categories").size(); i++) {
            JSONObject category = s.records("categories").getJSONObject(i);
            if (parentId.equals(category.getString("parentId"))) {
                JSONObject node = new JSONObject(true);
                node.put("categoryId", category.getString("categoryId"));
                node.put("categoryName", category.getString("categoryName"));
                JSONArray child = children(s, category.getString("categoryId"));
                if (!child.isEmpty()) {
                    node.put("child", child);
                }
                children.add(node);
            }
        }
        return children;
    }
}
