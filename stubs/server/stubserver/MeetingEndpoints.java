/*
 * Part of the backend stand-in (stubs/): meeting-room bookings, the people and units to pick,
 * schedule entry details and meeting files, computed from the Store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer.HttpError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.Endpoints.user;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class MeetingEndpoints {
    static final String WAITING = "1", APPROVED = "2", CANCELLED = "3", DELETE = "5";

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/schedule/meeting/statuses", request -> {
            user(store, request);
            return ok(store.bookingStatuses);
        });

        server.route("POST", "/api/schedule/meeting/list", request -> {
            JsonObject user = user(store, request);
            JsonObject body = request.json();
            LocalDate from = LocalDate.parse(body.get("fromDate").getAsString(), Store.DAY);
            LocalDate to = LocalDate.parse(body.get("toDate").getAsString(), Store.DAY);
            String status = body.get("status").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject booking : store.bookings) {
                LocalDate day = LocalDate.parse(text(booking, "date"), Store.DAY);
                if (!day.isBefore(from) && !day.isAfter(to) && (status.isEmpty() || status.equals(text(booking, "status")))) {
                    rows.add(row(store, user, booking));
                }
            }
            rows.sort((a, b) -> text(a, "time").compareTo(text(b, "time")));
            return ok(rows);
        });

        server.route("POST", "/api/schedule/meeting/status", request -> {
            JsonObject user = user(store, request);
            JsonObject booking = store.byId(store.bookings, request.query.get("id"));
            String status = request.query.get("status");
            String flag = DELETE.equals(status) ? "btnDelete" : APPROVED.equals(status) ? "btnApproved"
                    : WAITING.equals(status) ? "btnWaitAprroved" : CANCELLED.equals(status) ? "btnCancel" : null;
            if (flag == null || !row(store, user, booking).get(flag).getAsBoolean()) {
                return fail("FORBIDDEN", "Bạn không có quyền thực hiện thao tác này");
            }
            if (DELETE.equals(status)) {
                store.bookings.remove(booking);
            } else {
                booking.addProperty("status", status);
            }
            return ok(null);
        });

        server.route("GET", "/api/schedule/meeting/detail", request -> {
            user(store, request);
            JsonObject booking = store.byId(store.bookings, request.query.get("id"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "roomId", "roomDif", "title", "content", "note"}) {
                data.add(key, booking.get(key));
            }
            data.addProperty("startTime", text(booking, "date") + " " + text(booking, "start"));
            data.addProperty("endTime", text(booking, "date") + " " + text(booking, "end"));
            data.add("registerUnitId", booking.get("registerUnit"));
            JsonObject participant = new JsonObject();
            participant.add("primaryProcess", participants(store, booking, "primary"));
            participant.add("joinProcess", participants(store, booking, "join"));
            data.add("participant", participant);
            return ok(data);
        });

        server.route("GET", "/api/schedule/meeting/units", request -> {
            user(store, request);
            return ok(store.units);
        });

        server.route("GET", "/api/schedule/meeting/rooms", request -> {
            user(store, request);
            return ok(store.rooms);
        });

        server.route("POST", "/api/schedule/meeting/register", request -> {
            JsonObject user = user(store, request);
            JsonObject booking = new JsonObject();
            booking.addProperty("id", store.newId());
            booking.addProperty("owner", text(user, "username"));
            booking.add("files", new JsonArray());
            String error = fill(store, booking, request.json());
            if (error != null) {
                return fail("INVALID", error);
            }
            JsonObject room = text(booking, "roomId").isEmpty() ? null : store.byId(store.rooms, text(booking, "roomId"));
            booking.addProperty("status", room != null && "true".equals(text(room, "autoApproved")) ? APPROVED : WAITING);
            store.bookings.add(booking);
            return ok(null);
        });

        server.route("POST", "/api/schedule/meeting/update", request -> {
            JsonObject user = user(store, request);
            JsonObject body = request.json();
            JsonObject booking = store.byId(store.bookings, text(body, "id"));
            if (!row(store, user, booking).get("btnEdit").getAsBoolean()) {
                return fail("FORBIDDEN", "Bạn không có quyền sửa lịch này");
            }
            JsonObject updated = booking.deepCopy();
            String error = fill(store, updated, body);
            if (error != null) {
                return fail("INVALID", error);
            }
            updated.entrySet().forEach(e -> booking.add(e.getKey(), e.getValue()));
            return ok(null);
        });

        server.route("GET", "/api/schedule/persons", request -> {
            user(store, request);
            JsonArray list = new JsonArray();
            for (JsonObject unit : store.units) {
                list.add(pick(unit, "true"));
            }
            for (JsonObject person : store.people) {
                list.add(pick(person, "false"));
            }
            return ok(list);
        });

        server.route("GET", "/api/schedule/detail", request -> {
            user(store, request);
            if ("1".equals(request.query.get("type"))) {
                return ok(ScheduleEndpoints.eventDetail(store, request.query.get("id")));
            }
            if (!"2".equals(request.query.get("type"))) {
                throw new HttpError(404, "Không tìm thấy lịch");
            }
            JsonObject booking = store.byId(store.bookings, request.query.get("id"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"title", "primaryName", "joinName", "content", "note", "files"}) {
                data.add(key, booking.get(key));
            }
            data.addProperty("time", text(booking, "date") + " " + text(booking, "start") + " - " + text(booking, "end"));
            data.addProperty("room", roomName(store, booking));
            return ok(data);
        });

        server.route("GET", "/api/file/schedule/view", request -> meetingFile(store, request, request.query.get("hdd")));
        server.route("POST", "/api/file/schedule/download", request -> meetingFile(store, request, text(request.json(), "hdd")));
    }

    /** A booking as its list row shows it, with the actions the user may take on it. */
    static JsonObject row(Store store, JsonObject user, JsonObject booking) {
        boolean owner = text(user, "username").equals(text(booking, "owner"));
        boolean approver = user.getAsJsonArray("roles").contains(new com.google.gson.JsonPrimitive("HRM_BOOKING_APPROVE"));
        String status = text(booking, "status");
        JsonObject row = new JsonObject();
        row.add("id", booking.get("id"));
        row.add("title", booking.get("title"));
        row.addProperty("room", roomName(store, booking));
        row.add("primaryName", booking.get("primaryName"));
        row.addProperty("time", text(booking, "start") + " - " + text(booking, "end"));
        JsonObject ownerUser = store.user(text(booking, "owner"));
        row.addProperty("reserve", ownerUser == null ? "" : text(ownerUser, "fullName"));
        row.add("status", booking.get("status"));
        row.addProperty("btnEdit", approver || owner && WAITING.equals(status));
        row.addProperty("btnDelete", approver || owner);
        row.addProperty("btnApproved", approver && !APPROVED.equals(status));
        row.addProperty("btnWaitAprroved", approver && !WAITING.equals(status));
        row.addProperty("btnCancel", (approver || owner) && !CANCELLED.equals(status));
        return row;
    }

    /** Copies a register or update request into the booking; returns what is wrong with it. */
    static String fill(Store store, JsonObject booking, JsonObject body) {
        for (String key : new String[]{"primaryUnitId", "primaryPersonId", "joinUnitId", "joinPersonId", "primaryName", "joinName",
                "registerUnit", "roomId", "roomDif", "title", "content", "note"}) {
            booking.addProperty(key, text(body, key));
        }
        if (text(booking, "title").trim().isEmpty()) {
            return "Tiêu đề không được để trống";
        }
        if (text(booking, "roomId").isEmpty() == text(booking, "roomDif").isEmpty()) {
            return "Chọn một phòng họp";
        }
        if (!text(booking, "roomId").isEmpty()) {
            store.byId(store.rooms, text(booking, "roomId"));
        }
        String[] start = text(body, "startTime").split(" ");
        String[] end = text(body, "endTime").split(" ");
        if (start.length != 2 || end.length != 2 || !start[0].equals(end[0])
                || !LocalTime.parse(start[1]).isBefore(LocalTime.parse(end[1]))) {
            return "Thời gian họp không hợp lệ";
        }
        LocalDate.parse(start[0], Store.DAY);
        booking.addProperty("date", start[0]);
        booking.addProperty("start", start[1]);
        booking.addProperty("end", end[1]);
        return null;
    }

    /** The chair ("primary") or participants ("join") of a booking: picked ids, then typed names. */
    static JsonArray participants(Store store, JsonObject booking, String role) {
        JsonArray list = new JsonArray();
        List<String> named = new ArrayList<>();
        for (String id : ids(text(booking, role + "UnitId"))) {
            JsonObject unit = pick(store.byId(store.units, id), "true");
            named.add(text(unit, "name"));
            list.add(unit);
        }
        for (String id : ids(text(booking, role + "PersonId"))) {
            JsonObject person = pick(store.byId(store.people, id), "false");
            named.add(text(person, "name"));
            list.add(person);
        }
        for (String name : ids(text(booking, role + "Name").replace(", ", ","))) {
            if (!named.contains(name)) {
                JsonObject typed = new JsonObject();
                typed.addProperty("id", "");
                typed.addProperty("name", name);
                typed.addProperty("isUnit", "false");
                list.add(typed);
            }
        }
        return list;
    }

    static JsonObject pick(JsonObject item, String isUnit) {
        JsonObject pick = new JsonObject();
        pick.add("id", item.get("id"));
        pick.add("name", item.get("name"));
        pick.addProperty("isUnit", isUnit);
        return pick;
    }

    static List<String> ids(String joined) {
        return joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split(","));
    }

    static String roomName(Store store, JsonObject booking) {
        return text(booking, "roomId").isEmpty() ? text(booking, "roomDif") : text(store.byId(store.rooms, text(booking, "roomId")), "name");
    }

    /** A meeting file's bytes, for a file attached to some booking. */
    static Reply meetingFile(Store store, Request request, String hdd) throws java.io.IOException {
        user(store, request);
        for (JsonObject booking : store.bookings) {
            for (JsonElement file : booking.getAsJsonArray("files")) {
                if (text(file.getAsJsonObject(), "hdd").equals(hdd)) {
                    return new Reply(200, store.file(hdd), "application/octet-stream");
                }
            }
        }
        throw new HttpError(404, "Không tìm thấy tệp");
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
