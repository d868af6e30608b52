/*
 * Backend stand-in (not the app's server): the goods categories and the deposit contracts (定金系统).
 * Categories are records of kind "categories", the tree as the app reads it:
 * {categoryName, child: [{categoryId, categoryName, child: [{categoryId, categoryName}]}]}.
 */
package backend;

final class ContractsEndpoints {

    private ContractsEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("product", "category", (form, s) -> BackendServer.reply(1, "", s.records("categories")));
    }
}
