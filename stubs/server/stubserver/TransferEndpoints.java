/*
 * Part of the backend stand-in (stubs/): transferring documents and sending them for information
 * (the ways a document can go, the people and units it can go to, the transfer and the send),
 * computed from the Store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

import static stubserver.DocumentEndpoints.held;
import static stubserver.DocumentEndpoints.list;
import static stubserver.DocumentEndpoints.log;
import static stubserver.Endpoints.user;
import static stubserver.MeetingEndpoints.text;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class TransferEndpoints {

    static void register(StubServer server) {
        Store store = server.store;

        server.route("POST", "/api/document/transfer-types", request -> {
            user(store, request);
            return ok(types(store, store.byId(store.documents, text(request.json(), "docId"))));
        });

        server.route("POST", "/api/document/transfer-types/same", request -> {
            user(store, request);
            List<JsonObject> common = null;
            for (String id : text(request.json(), "docId").split(",")) {
                List<JsonObject> types = types(store, store.byId(store.documents, id));
                if (common == null) {
                    common = types;
                } else {
                    common.removeIf(type -> types.stream().noneMatch(t -> text(t, "name").equals(text(type, "name"))));
                }
            }
            return ok(common);
        });

        server.route("POST", "/api/document/process-persons", request -> {
            user(store, request);
            boolean leaders = "lanh_dao_duyet".equals(text(request.json(), "nextStep"));
            JsonArray units = new JsonArray();
            for (JsonObject unit : store.units) {
                JsonArray people = new JsonArray();
                for (JsonObject person : store.people) {
                    if (text(person, "unitId").equals(text(unit, "id")) && (!leaders || person.has("leaderLevel"))) {
                        people.add(entry(person, unit));
                    }
                }
                if (people.size() > 0) {
                    JsonObject entry = unit.deepCopy();
                    entry.add("childrenList", people);
                    units.add(entry);
                }
            }
            return ok(units);
        });

        server.route("GET", "/api/document/send-units", request -> {
            user(store, request);
            return ok(store.units);
        });

        server.route("GET", "/api/document/lien-thong", request -> {
            user(store, request);
            return ok(store.lienThong);
        });

        server.route("GET", "/api/document/unit-external", request -> {
            user(store, request);
            return ok(store.unitExternal);
        });

        server.route("POST", "/api/document/transfer", request -> {
            JsonObject user = user(store, request);
            JsonObject body = request.json();
            if (body.getAsJsonArray("mainIds").size() == 0 && body.getAsJsonArray("unitIds").size() == 0) {
                return fail("INVALID", "Chưa chọn người xử lý chính");
            }
            List<JsonObject> documents = documents(store, user, body);
            JsonArray holders = new JsonArray();
            for (String key : new String[]{"mainIds", "coIds"}) {
                for (JsonElement id : body.getAsJsonArray(key)) {
                    for (JsonObject person : store.people) {
                        if (text(person, "id").equals(id.getAsString()) && person.has("username")) {
                            holders.add(person.get("username"));
                        }
                    }
                }
            }
            for (JsonObject document : documents) {
                document.add("holders", holders.deepCopy());
                log(document, user, "Chuyển xử lý (" + text(body, "nextStep") + "): " + recipients(store, body));
            }
            return ok(null);
        });

        server.route("POST", "/api/document/send", request -> {
            JsonObject user = user(store, request);
            JsonObject body = request.json();
            String recipients = recipients(store, body);
            if (recipients.isEmpty()) {
                return fail("INVALID", "Chưa chọn người nhận");
            }
            for (String docId : text(body, "docId").split(",")) {
                JsonObject document = store.byId(store.documents, docId);
                list(document, "informed").add(recipients);
                for (String key : new String[]{"mainIds", "coIds", "viewIds", "notifyIds"}) {
                    for (JsonElement id : body.getAsJsonArray(key)) {
                        for (JsonObject person : store.people) {
                            if (text(person, "id").equals(id.getAsString()) && person.has("username")) {
                                list(document, "notifyTo").add(person.get("username"));
                            }
                        }
                    }
                }
                log(document, user, "Gửi để biết: " + recipients);
            }
            return ok(null);
        });
    }

    /** The ways a document's flow lets it go. */
    /** A person of a unit, as a leaf of a person tree. */
    static JsonObject entry(JsonObject person, JsonObject unit) {
        JsonObject entry = new JsonObject();
        entry.add("id", person.get("id"));
        entry.add("empId", person.get("id"));
        entry.add("name", person.get("name"));
        entry.add("unitId", unit.get("id"));
        entry.add("parentId", unit.get("id"));
        entry.add("position", person.get("position"));
        return entry;
    }

    static List<JsonObject> types(Store store, JsonObject document) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject type : store.transferTypes) {
            if (text(type, "flow").equals(text(document, "processDefinitionId"))) {
                types.add(type);
            }
        }
        return types;
    }

    static List<JsonObject> documents(Store store, JsonObject user, JsonObject body) {
        List<JsonObject> documents = new ArrayList<>();
        for (String id : text(body, "docId").split(",")) {
            documents.add(held(store, user, id));
        }
        return documents;
    }

    /** The names picked, section by section: "Xử lý chính: A; Phối hợp: B". */
    static String recipients(Store store, JsonObject body) {
        String[][] sections = {{"mainIds", "Xử lý chính"}, {"coIds", "Phối hợp"}, {"viewIds", "Để biết"}, {"unitIds", "Đơn vị"},
                {"lienThongIds", "Liên thông"}, {"externalIds", "Đơn vị ngoài"}, {"notifyIds", "Thông báo"}};
        List<String> parts = new ArrayList<>();
        for (String[] section : sections) {
            List<String> names = new ArrayList<>();
            for (JsonElement id : body.getAsJsonArray(section[0])) {
                names.add(name(store, id.getAsString()));
            }
            if (!names.isEmpty()) {
                parts.add(section[1] + ": " + String.join(", ", names));
            }
        }
        return String.join("; ", parts);
    }

    static String name(Store store, String id) {
        List<JsonObject> all = new ArrayList<>(store.people);
        all.addAll(store.units);
        all.addAll(store.unitExternal);
        for (JsonObject agency : store.lienThong) {
            all.add(agency);
            for (JsonElement child : list(agency, "childrenList")) {
                all.add(child.getAsJsonObject());
            }
        }
        return text(store.byId(all, id), "name");
    }
}
