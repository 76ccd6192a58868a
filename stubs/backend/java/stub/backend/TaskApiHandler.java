/*
 * Backend stand-in: the endpoint of TaskApi (app/task/finish: a task done, kept per user).
 */
package stub.backend;

final class TaskApiHandler {

    private TaskApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/task/finish", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            u.tasksDone.add(c.param("id", ""));
            return Backend.ok(null);
        });
    }
}
