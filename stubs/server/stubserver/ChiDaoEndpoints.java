/*
 * Part of the backend stand-in (stubs/): directives — the user's received, sent and draft ones,
 * one directive with its files and replies, recipient groups and sending units, uploads, sending,
 * drafts, replies and forwards — computed from the Store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Base64;
import stubserver.StubServer.HttpError;
import stubserver.StubServer.Request;

import static stubserver.DocumentEndpoints.TIME;
import static stubserver.DocumentEndpoints.has;
import static stubserver.DocumentEndpoints.list;
import static stubserver.Endpoints.user;
import static stubserver.MeetingEndpoints.text;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ChiDaoEndpoints {

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/chidao/list", request -> {
            String me = me(store, request);
            String kind = request.query.getOrDefault("kind", "RECEIVED");
            JsonArray rows = new JsonArray();
            for (JsonObject directive : store.directives) {
                boolean mine = me.equals(text(directive, "senderId"));
                boolean draft = directive.get("draft").getAsBoolean();
                if ("DRAFT".equals(kind) ? mine && draft : "SENT".equals(kind) ? mine && !draft : !draft && has(directive, "recipientIds", me)) {
                    JsonObject row = new JsonObject();
                    row.add("id", directive.get("id"));
                    row.add("title", directive.get("title"));
                    row.addProperty("senderName", text(store.byId(store.people, text(directive, "senderId")), "name"));
                    row.add("date", directive.get("date"));
                    row.addProperty("read", mine || has(directive, "readBy", me));
                    row.addProperty("draft", draft);
                    rows.add(row);
                }
            }
            return ok(rows);
        });

        server.route("GET", "/api/chidao/detail", request -> {
            String me = me(store, request);
            JsonObject directive = readable(store, me, request.query.get("id"));
            if (!has(directive, "readBy", me)) {
                list(directive, "readBy").add(me);
            }
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"id", "title", "content", "senderId", "date", "unitId", "files", "replies"}) {
                detail.add(key, directive.get(key));
            }
            detail.addProperty("senderName", text(store.byId(store.people, text(directive, "senderId")), "name"));
            JsonArray recipients = new JsonArray();
            for (JsonElement id : list(directive, "recipientIds")) {
                JsonObject recipient = new JsonObject();
                recipient.add("id", id);
                recipient.addProperty("fullName", text(store.byId(store.people, id.getAsString()), "name"));
                recipients.add(recipient);
            }
            detail.add("recipients", recipients);
            return ok(detail);
        });

        server.route("GET", "/api/chidao/files", request -> ok(readable(store, me(store, request), request.query.get("id")).get("files")));

        server.route("GET", "/api/chidao/groups", request -> {
            user(store, request);
            return ok(store.chidaoGroups);
        });

        server.route("GET", "/api/chidao/units", request -> {
            user(store, request);
            return ok(store.units);
        });

        server.route("POST", "/api/chidao/file/upload", request -> upload(store, request));

        server.route("POST", "/api/chidao/send", request -> {
            String me = me(store, request);
            JsonObject body = request.json();
            boolean draft = body.get("draft").getAsBoolean();
            if (text(body, "title").trim().isEmpty()) {
                return fail("INVALID", "Tiêu đề không được để trống");
            }
            if (!draft && body.getAsJsonArray("recipientIds").size() == 0) {
                return fail("INVALID", "Chưa chọn người nhận");
            }
            JsonObject directive;
            if (text(body, "id").isEmpty()) {
                directive = new JsonObject();
                directive.addProperty("id", store.newId());
                directive.add("replies", new JsonArray());
                store.directives.add(directive);
            } else {
                directive = store.byId(store.directives, text(body, "id"));
                if (!me.equals(text(directive, "senderId")) || !directive.get("draft").getAsBoolean()) {
                    return fail("FORBIDDEN", "Không được sửa chỉ đạo này");
                }
            }
            fill(store, directive, me, body);
            directive.addProperty("draft", draft);
            return ok(null);
        });

        server.route("POST", "/api/chidao/reply", request -> {
            String me = me(store, request);
            JsonObject body = request.json();
            JsonObject original = readable(store, me, text(body, "replyTo"));
            if (text(body, "title").trim().isEmpty()) {
                return fail("INVALID", "Tiêu đề không được để trống");
            }
            if ("FORWARD".equals(text(body, "mode"))) {
                if (body.getAsJsonArray("recipientIds").size() == 0) {
                    return fail("INVALID", "Chưa chọn người nhận");
                }
                JsonObject forward = new JsonObject();
                forward.addProperty("id", store.newId());
                forward.add("replies", new JsonArray());
                fill(store, forward, me, body);
                forward.addProperty("draft", false);
                store.directives.add(forward);
            } else {
                JsonObject reply = new JsonObject();
                reply.addProperty("senderName", text(store.byId(store.people, me), "name"));
                reply.addProperty("date", LocalDateTime.now().format(TIME));
                reply.add("content", body.get("content"));
                list(original, "replies").add(reply);
            }
            return ok(null);
        });
    }

    static void fill(Store store, JsonObject directive, String me, JsonObject body) {
        for (String key : new String[]{"title", "content", "unitId", "recipientIds", "sms"}) {
            directive.add(key, body.get(key));
        }
        directive.addProperty("senderId", me);
        directive.addProperty("date", LocalDateTime.now().format(TIME));
        JsonArray files = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("fileIds")) {
            JsonObject file = FileEndpoints.file(store, id.getAsString()).deepCopy();
            files.add(file);
        }
        directive.add("files", files);
    }

    /** The signed-in user's own entry among the people (the id directives name). */
    static String me(Store store, Request request) {
        JsonObject user = user(store, request);
        for (JsonObject person : store.people) {
            if (text(user, "username").equals(text(person, "username"))) {
                return text(person, "id");
            }
        }
        throw new HttpError(403, "Tài khoản không có trong danh bạ");
    }

    /** A directive its sender or a recipient reads; another's answers 403. */
    static JsonObject readable(Store store, String me, String id) {
        JsonObject directive = store.byId(store.directives, id);
        if (!me.equals(text(directive, "senderId")) && !has(directive, "recipientIds", me)) {
            throw new HttpError(403, "Không có quyền xem chỉ đạo này");
        }
        return directive;
    }

    /** Keeps the file of a multipart upload among the uploads; its id and name go back. */
    static StubServer.Reply upload(Store store, Request request) {
        user(store, request);
        JsonObject upload = multipartFile(request);
        upload.addProperty("id", Integer.parseInt(store.newId()));
        store.uploads.add(upload);
        JsonObject file = new JsonObject();
        file.add("id", upload.get("id"));
        file.add("name", upload.get("name"));
        return ok(file);
    }

    /** The one file of a multipart upload: its name and bytes (kept as base64). */
    static JsonObject multipartFile(Request request) {
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + request.headers.get("content-type").replaceAll(".*boundary=", "");
        int header = body.indexOf("filename=\"") + "filename=\"".length();
        String name = new String(body.substring(header, body.indexOf('"', header)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        int start = body.indexOf("\r\n\r\n", header) + 4;
        int end = body.indexOf("\r\n" + boundary, start);
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        file.addProperty("content", Base64.getEncoder().encodeToString(body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1)));
        return file;
    }
}
