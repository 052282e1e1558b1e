/*
 * Part of the backend stand-in (stubs/): the documents waiting for processing and the actions on
 * one document (registration, mark, return, finish, comment, files, history), computed from the
 * Store's documents.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import stubserver.StubServer.HttpError;

import static stubserver.Endpoints.user;
import static stubserver.MeetingEndpoints.text;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class DocumentEndpoints {
    static final int PAGE_SIZE = 5;
    static final String WAITING = "WAITING";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    /** Keys kept by the store only, not part of a document's detail. */
    static final String[] OWN_KEYS = {"holders", "state", "readBy", "markedBy", "files", "related", "history", "notifyTo", "savedBy", "informed"};

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/document/waiting", request -> {
            JsonObject user = user(store, request);
            String keyword = request.query.getOrDefault("keyword", "").toLowerCase();
            int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
            List<JsonObject> rows = new ArrayList<>();
            String kind = request.query.getOrDefault("kind", "WAITING");
            for (JsonObject document : store.documents) {
                if (ofKind(document, user, kind) && (text(document, "trichYeu") + " " + text(document, "soKiHieu")).toLowerCase().contains(keyword)) {
                    rows.add(row(document, user));
                }
            }
            return ok(rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE)));
        });

        server.route("POST", "/api/document/finish-same", request -> {
            JsonObject user = user(store, request);
            List<JsonObject> documents = new ArrayList<>();
            for (String id : text(request.json(), "docId").split(",")) {
                documents.add(held(store, user, id.trim()));
            }
            for (JsonObject document : documents) {
                close(document, user, "FINISHED", "Kết thúc xử lý");
            }
            return ok(null);
        });

        server.route("GET", "/api/document/detail", request -> {
            JsonObject user = user(store, request);
            JsonObject document = store.byId(store.documents, request.query.get("id"));
            if (!has(document, "readBy", text(user, "username"))) {
                list(document, "readBy").add(text(user, "username"));
            }
            JsonObject detail = document.deepCopy();
            for (String key : OWN_KEYS) {
                detail.remove(key);
            }
            return ok(detail);
        });

        server.route("GET", "/api/document/files", request -> {
            user(store, request);
            return ok(list(store.byId(store.documents, request.query.get("id")), "files"));
        });

        server.route("POST", "/api/document/file/delete", request -> {
            JsonObject user = user(store, request);
            JsonObject document = held(store, user, request.query.get("docId"));
            JsonArray files = list(document, "files");
            for (JsonElement file : files) {
                if (text(file.getAsJsonObject(), "id").equals(request.query.get("fileId"))) {
                    if (!"true".equalsIgnoreCase(text(file.getAsJsonObject(), "btnDelete"))) {
                        return fail("FORBIDDEN", "Không được xóa tệp này");
                    }
                    files.remove(file);
                    return ok(null);
                }
            }
            throw new HttpError(404, "Không tìm thấy tệp " + request.query.get("fileId"));
        });

        server.route("GET", "/api/document/related", request -> {
            user(store, request);
            JsonArray related = new JsonArray();
            for (JsonElement id : list(store.byId(store.documents, request.query.get("id")), "related")) {
                JsonObject document = store.byId(store.documents, id.getAsString());
                JsonObject row = new JsonObject();
                row.add("id", document.get("id"));
                row.add("name", document.get("trichYeu"));
                row.add("ngayVanBan", document.get("ngayVanBan"));
                related.add(row);
            }
            return ok(related);
        });

        server.route("GET", "/api/document/history", request -> {
            user(store, request);
            return ok(list(store.byId(store.documents, request.query.get("id")), "history"));
        });

        server.route("GET", "/api/document/flows", request -> {
            user(store, request);
            store.byId(store.documents, request.query.get("id"));
            return ok(store.documentFlows);
        });

        server.route("GET", "/api/document/books", request -> {
            user(store, request);
            return ok(store.documentBooks);
        });

        server.route("GET", "/api/document/types", request -> {
            user(store, request);
            return ok(store.documentTypes);
        });

        server.route("POST", "/api/document/register", request -> {
            JsonObject user = user(store, request);
            JsonObject document = held(store, user, request.query.get("id"));
            if (!"true".equals(text(document, "isWaitBook"))) {
                return fail("INVALID", "Văn bản đã vào sổ");
            }
            String number = request.query.getOrDefault("numberIn", "");
            if (!number.matches("\\d+")) {
                return fail("INVALID", "Số đến không hợp lệ");
            }
            JsonObject type = store.byId(store.documentTypes, request.query.get("typeId"));
            JsonObject book = store.byId(store.documentBooks, request.query.get("bookId"));
            JsonObject flow = store.byId(store.documentFlows, request.query.get("flowId"));
            document.add("typeId", type.get("id"));
            document.add("hinhThucVanBan", type.get("name"));
            document.add("bookId", book.get("id"));
            document.add("soVanBan", book.get("name"));
            document.addProperty("soDenDi", Integer.parseInt(number));
            document.addProperty("ngayDenDi", request.query.get("dateIn"));
            document.add("processDefinitionId", flow.get("id"));
            document.addProperty("isWaitBook", "false");
            book.addProperty("nextNumber", String.valueOf(Math.max(Integer.parseInt(text(book, "nextNumber")), Integer.parseInt(number) + 1)));
            log(document, user, "Vào sổ " + text(book, "name") + ", số đến " + number + ", luồng " + text(flow, "name"));
            return ok(null);
        });

        server.route("POST", "/api/document/save", request -> {
            JsonObject user = user(store, request);
            list(store.byId(store.documents, request.query.get("id")), "savedBy").add(user.get("username"));
            return ok(null);
        });

        server.route("POST", "/api/document/mark", request -> {
            JsonObject user = user(store, request);
            JsonArray marked = list(store.byId(store.documents, request.query.get("id")), "markedBy");
            if (!marked.remove(user.get("username"))) {
                marked.add(user.get("username"));
            }
            return ok(null);
        });

        server.route("POST", "/api/document/return", request -> {
            JsonObject user = user(store, request);
            JsonObject document = held(store, user, request.query.get("id"));
            if (!"true".equals(text(document, "btnReturn"))) {
                return fail("FORBIDDEN", "Không được trả lại văn bản này");
            }
            close(document, user, "RETURNED", "Trả lại: " + request.query.getOrDefault("comment", ""));
            return ok(null);
        });

        server.route("POST", "/api/document/finish", request -> {
            JsonObject user = user(store, request);
            close(held(store, user, request.query.get("id")), user, "FINISHED", "Kết thúc xử lý: " + request.query.getOrDefault("comment", ""));
            return ok(null);
        });

        server.route("POST", "/api/document/comment", request -> {
            JsonObject user = user(store, request);
            log(store.byId(store.documents, request.query.get("id")), user, "Ý kiến: " + request.query.get("comment"));
            return ok(null);
        });
    }

    /**
     * Whether a document is of a list's kind for the user: waiting (held by them), expired (held
     * and past its deadline), processed (they acted on it and it no longer waits for them), or for
     * information (sent to them to read).
     */
    static boolean ofKind(JsonObject document, JsonObject user, String kind) {
        boolean held = WAITING.equals(text(document, "state")) && has(document, "holders", text(user, "username"));
        switch (kind) {
            case "EXPIRED":
                return held && !text(document, "hanGiaiQuyet").isEmpty()
                        && LocalDate.parse(text(document, "hanGiaiQuyet"), Store.DAY).isBefore(LocalDate.now());
            case "PROCESSED":
                return !held && list(document, "history").toString().contains("\"person\":\"" + text(user, "fullName") + "\"");
            case "NOTIFY":
                return has(document, "notifyTo", text(user, "username"));
            default:
                return held;
        }
    }

    /** A list row: the keys of DocumentNotificationInfo. */
    static JsonObject row(JsonObject document, JsonObject user) {
        JsonObject row = new JsonObject();
        row.add("id", document.get("id"));
        row.add("trichYeu", document.get("trichYeu"));
        row.add("soKihieu", document.get("soKiHieu"));
        row.add("coQuanBanHanh", document.get("donViBanHanh"));
        row.add("ngayVanBan", document.get("ngayVanBan"));
        row.add("doKhan", document.get("doUuTien"));
        row.add("processDefinitionId", document.get("processDefinitionId"));
        row.add("ngayNhan", document.get("ngayDenDi"));
        row.addProperty("hasFile", String.valueOf(list(document, "files").size() > 0));
        row.addProperty("isRead", String.valueOf(has(document, "readBy", text(user, "username"))));
        row.addProperty("isCheck", "false");
        return row;
    }

    /** A document the user holds while it waits; another's answers 403. */
    static JsonObject held(Store store, JsonObject user, String id) {
        JsonObject document = store.byId(store.documents, id);
        if (!WAITING.equals(text(document, "state")) || !has(document, "holders", text(user, "username"))) {
            throw new HttpError(403, "Văn bản " + id + " không chờ bạn xử lý");
        }
        return document;
    }

    static void close(JsonObject document, JsonObject user, String state, String action) {
        document.addProperty("state", state);
        log(document, user, action);
    }

    static void log(JsonObject document, JsonObject user, String action) {
        JsonObject step = new JsonObject();
        step.add("person", user.get("fullName"));
        step.addProperty("action", action);
        step.addProperty("time", LocalDateTime.now().format(TIME));
        list(document, "history").add(step);
    }

    /** A list kept on the document, made empty when missing. */
    static JsonArray list(JsonObject document, String key) {
        if (!document.has(key)) {
            document.add(key, new JsonArray());
        }
        return document.getAsJsonArray(key);
    }

    static boolean has(JsonObject document, String key, String value) {
        for (JsonElement item : list(document, key)) {
            if (item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
