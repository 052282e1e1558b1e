/*
 * Part of the backend stand-in (stubs/): the contacts directory (units and their people), a
 * person's details and avatar, the signed-in user's account and its password, computed from the
 * Store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubserver.Endpoints.user;
import static stubserver.MeetingEndpoints.text;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ContactEndpoints {

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/contact/list", request -> {
            user(store, request);
            JsonArray units = new JsonArray();
            for (JsonObject unit : store.units) {
                JsonObject entry = new JsonObject();
                entry.add("id", unit.get("id"));
                entry.add("fullName", unit.get("name"));
                entry.addProperty("email", "UNIT");
                JsonArray people = new JsonArray();
                for (JsonObject person : store.people) {
                    if (text(person, "unitId").equals(text(unit, "id"))) {
                        JsonObject contact = new JsonObject();
                        contact.add("id", person.get("id"));
                        contact.add("fullName", person.get("name"));
                        contact.add("email", person.get("email"));
                        contact.add("chucVu", person.get("position"));
                        contact.add("phone", person.get("phone"));
                        contact.add("localPhone", person.get("localPhone"));
                        people.add(contact);
                    }
                }
                entry.add("childrenList", people);
                units.add(entry);
            }
            return ok(units);
        });

        server.route("GET", "/api/contact/detail", request -> {
            user(store, request);
            return ok(details(store, store.byId(store.people, request.query.get("id"))));
        });

        server.route("GET", "/api/user/info", request -> {
            JsonObject user = user(store, request);
            for (JsonObject person : store.people) {
                if (text(user, "username").equals(text(person, "username"))) {
                    return ok(details(store, person));
                }
            }
            return fail("NOT_FOUND", "Không tìm thấy thông tin tài khoản");
        });

        server.route("GET", "/api/user/avatar", request -> {
            user(store, request);
            store.byId(store.people, request.query.get("id"));
            return new StubServer.Reply(200, store.file("avatar.png"), "image/png");
        });

        server.route("POST", "/api/user/change-password", request -> {
            JsonObject user = user(store, request);
            JsonObject body = request.json();
            if (!text(user, "password").equals(text(body, "oldPassword"))) {
                return fail("WRONG_PASSWORD", "Mật khẩu cũ không đúng");
            }
            if (text(body, "newPassword").length() < 6) {
                return fail("WEAK_PASSWORD", "Mật khẩu mới phải có ít nhất 6 ký tự");
            }
            user.add("password", body.get("newPassword"));
            return ok(null);
        });
    }

    /** A person's details, as the contact and account screens show them. */
    static JsonObject details(Store store, JsonObject person) {
        JsonObject info = new JsonObject();
        info.add("id", person.get("id"));
        info.add("fullName", person.get("name"));
        info.addProperty("userId", text(person, "username").isEmpty() ? text(person, "id") : text(person, "username"));
        info.addProperty("unit", text(store.byId(store.units, text(person, "unitId")), "name"));
        for (String key : new String[]{"address", "email", "sex", "phone", "born", "status", "religion", "nation", "level"}) {
            info.add(key, person.get(key));
        }
        return info;
    }
}
