/*
 * Part of the backend stand-in (stubs/): a document's files — view, download, the online edit,
 * note and sign-place pages (plain pages of its own), and signing with its code and sign-in
 * steps — computed from the files' flags in the Store.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import stubserver.StubServer.HttpError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.DocumentEndpoints.list;
import static stubserver.DocumentEndpoints.log;
import static stubserver.Endpoints.user;
import static stubserver.MeetingEndpoints.text;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.json;
import static stubserver.StubServer.ok;

class FileEndpoints {
    static final String[][] SIGN_TYPES = {{"server", "kyServer", "SERVER"}, {"ca", "kyCA", "CA"}, {"pki", "kyPki", "PKI"}, {"smartca", "kySmart", "SMARTCA"}};

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/document/file/view", request -> {
            user(store, request);
            return bytes(store, file(store, request.query.get("id")));
        });

        server.route("GET", "/api/document/file/download", request -> {
            user(store, request);
            return bytes(store, file(store, request.query.get("id")));
        });

        server.route("GET", "/api/document/file/edit-link", request -> {
            user(store, request);
            file(store, request.query.get("fileId"));
            return ok(base(request) + "api/file/edit/" + request.query.get("fileId"));
        });

        server.route("GET", "/api/file/edit/*", request -> page("Sửa trực tuyến",
                "<a href=\"" + base(request) + "api/file/editsuccesscallback/" + request.rest("/api/file/edit/") + "\">Lưu</a>"));

        server.route("GET", "/api/file/editsuccesscallback/*", request -> {
            JsonObject file = file(store, request.rest("/api/file/editsuccesscallback/"));
            list(file, "info").add("Đã sửa trực tuyến");
            return page("Sửa trực tuyến", "Đã lưu");
        });

        server.route("GET", "/api/document/file/note-link", request -> {
            user(store, request);
            file(store, request.query.get("fileId"));
            return ok(base(request) + "api/file/note/" + request.query.get("fileId"));
        });

        server.route("GET", "/api/file/note/*", request -> page("Ghi chú",
                "<form method=\"post\" action=\"" + base(request) + "api/file/note/save?fileId=" + request.rest("/api/file/note/") + "\"><button>Lưu</button></form>"));

        server.route("POST", "/api/file/note/save", request -> {
            list(file(store, request.query.get("fileId")), "info").add("Đã ghi chú");
            return ok(null);
        });

        server.route("GET", "/api/document/file/location-link", request -> {
            user(store, request);
            file(store, request.query.get("fileId"));
            return ok(base(request) + "api/file/location/" + request.query.get("fileId"));
        });

        server.route("GET", "/api/file/location/*", request -> page("Chọn vị trí ký", "Trang " + request.rest("/api/file/location/")));

        for (String[] type : SIGN_TYPES) {
            server.route("POST", "/api/document/sign/" + type[0], request -> sign(store, request, type, false));
            server.route("POST", "/api/document/sign/" + type[0] + "/location", request -> sign(store, request, type, true));
        }

        for (String login : new String[]{"handlesignserver", "handlesmartca"}) {
            server.route("GET", "/api/" + login + "/login", request -> page("Đăng nhập ký số",
                    "<a href=\"" + base(request) + "api/" + login + "/success?user=" + request.query.get("user") + "\">Đăng nhập</a>"));
            server.route("GET", "/api/" + login + "/success", request -> {
                store.signLogins.add(login + ":" + request.query.get("user"));
                return page("Đăng nhập ký số", "Đã đăng nhập");
            });
        }

        server.route("POST", "/api/document/sign/otp", request -> {
            user(store, request);
            if (store.otp == null || !store.otp.equals(request.query.get("otp"))) {
                return fail("OTP_INVALID", "Mã xác thực không đúng");
            }
            store.otp = null;
            JsonObject signature = store.otpSignature;
            signature.addProperty("otpDone", true);
            JsonObject repeat = new JsonObject();
            repeat.add("docId", signature.get("docId"));
            repeat.add("fileId", signature.get("fileId"));
            repeat.add("hanXuLy", signature.get("dateProcess"));
            repeat.add("comment", signature.get("comment"));
            return ok(repeat);
        });

        server.route("POST", "/api/document/sign/otp/resend", request -> {
            user(store, request);
            if (store.otpSignature == null) {
                return ok("false");
            }
            store.otp = newCode();
            return ok("true");
        });
    }

    /** Signs a file the way its flags allow, or answers with the step it still needs. */
    static Reply sign(Store store, Request request, String[] type, boolean location) {
        JsonObject user = user(store, request);
        JsonObject body = request.json();
        JsonObject file = file(store, text(body, "fileId"));
        if (!"true".equals(text(file, type[1])) || "true".equals(text(file, "isKy"))) {
            return fail("FORBIDDEN", "Tệp không được ký theo cách này");
        }
        String login = "server".equals(type[0]) ? "handlesignserver" : "smartca".equals(type[0]) ? "handlesmartca" : null;
        if (login != null && "true".equals(text(file, "login")) && !store.signLogins.contains(login + ":" + text(user, "username"))) {
            return json(200, "server".equals(type[0]) ? "LOGIN_TO_SIGN_SERVER" : "LOGIN_TO_SMARTCA",
                    base(request) + "api/" + login + "/login?user=" + text(user, "username"), null);
        }
        if ("smartca".equals(type[0]) && !store.signLogins.contains("handlesmartca:" + text(user, "username"))) {
            return json(200, "LOGIN_TO_SMARTCA", base(request) + "api/handlesmartca/login?user=" + text(user, "username"), null);
        }
        if (!location && file.has("keyword") && !file.get("keyword").getAsBoolean()) {
            return json(400, "keyword_not_found", "Không tìm thấy vị trí ký trong tệp", null);
        }
        if (file.has("otp") && file.get("otp").getAsBoolean() && !(store.otpSignature != null && store.otpSignature.has("otpDone")
                && text(store.otpSignature, "fileId").equals(text(file, "id")))) {
            store.otp = newCode();
            store.otpSignature = body;
            return ok("OTP_REQUIRE");
        }
        file.addProperty("isKy", "true");
        String done = "Đã ký (" + type[2] + (location ? ", tại vị trí chọn" : "") + ") bởi " + text(user, "fullName")
                + (text(body, "comment").isEmpty() ? "" : ": " + text(body, "comment"));
        list(file, "info").add(done);
        log(store.byId(store.documents, text(body, "docId")), user, done + " - " + text(file, "name"));
        return ok("SIGNED");
    }

    /** A file of any document or directive, or one uploaded, by its id. */
    static JsonObject file(Store store, String id) {
        List<JsonObject> owners = new ArrayList<>(store.documents);
        owners.addAll(store.directives);
        owners.addAll(store.works);
        for (JsonObject owner : owners) {
            for (JsonElement file : list(owner, "files")) {
                if (text(file.getAsJsonObject(), "id").equals(id)) {
                    return file.getAsJsonObject();
                }
            }
        }
        for (JsonObject upload : store.uploads) {
            if (text(upload, "id").equals(id)) {
                return upload;
            }
        }
        throw new HttpError(404, "Không tìm thấy tệp " + id);
    }

    static Reply bytes(Store store, JsonObject file) throws java.io.IOException {
        byte[] bytes = file.has("content") ? Base64.getDecoder().decode(text(file, "content")) : store.file(text(file, "file"));
        return new Reply(200, bytes, "application/octet-stream");
    }

    /** The stand-in's own address, as the app reached it. */
    static String base(Request request) {
        return "http://" + request.headers.get("host") + "/";
    }

    static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static String newCode() {
        return String.format("%06d", new SecureRandom().nextInt(1000000));
    }
}
