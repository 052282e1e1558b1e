/*
 * Part of the backend stand-in (stubs/): the endpoints the app calls, each computed from the
 * Store and the request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import stubserver.StubServer.HttpError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class Endpoints {

    static void register(StubServer server) {
        Store store = server.store;

        server.route("POST", "/api/login", request -> {
            JsonObject body = request.json();
            JsonObject user = store.user(body.get("username").getAsString());
            if (user == null || !user.get("password").getAsString().equals(body.get("password").getAsString())) {
                return fail("LOGIN_FAIL", "Tên đăng nhập hoặc mật khẩu không đúng");
            }
            JsonObject info = new JsonObject();
            info.addProperty("token", store.issueToken(user.get("username").getAsString()));
            info.addProperty("username", user.get("username").getAsString());
            info.add("roles", user.has("roles") ? user.get("roles") : new JsonArray());
            return ok(info);
        });

        server.route("GET", "/api/usermanual/files", request -> {
            JsonArray files = new JsonArray();
            for (JsonObject manual : store.manuals) {
                JsonObject file = new JsonObject();
                file.add("id", manual.get("id"));
                file.add("name", manual.get("name"));
                files.add(file);
            }
            return ok(files);
        });

        server.route("GET", "/api/usermanual/view/*", request -> {
            user(store, request);
            return manualFile(store, request.rest("/api/usermanual/view/"));
        });

        server.route("GET", "/api/usermanual/download/*", request -> {
            user(store, request);
            return manualFile(store, request.rest("/api/usermanual/download/"));
        });

        MeetingEndpoints.register(server);
        ScheduleEndpoints.register(server);
        DocumentEndpoints.register(server);
        TransferEndpoints.register(server);
        FileEndpoints.register(server);
        ContactEndpoints.register(server);
        ChiDaoEndpoints.register(server);
        WorkEndpoints.register(server);

        server.route("POST", "/api/exception", request -> {
            store.exceptions.add(request.json());
            return ok(null);
        });
    }

    private static Reply manualFile(Store store, String id) throws IOException {
        JsonObject manual = store.byId(store.manuals, id);
        return new Reply(200, store.file(manual.get("file").getAsString()), "application/octet-stream");
    }

    /** The signed-in user of a call with auth headers; 401 without a valid token. */
    static JsonObject user(Store store, Request request) {
        String username = store.tokens.get(request.headers.getOrDefault("authorization", ""));
        if (username == null) {
            throw new HttpError(401, "Phiên đăng nhập đã hết hạn");
        }
        return store.user(username);
    }
}
