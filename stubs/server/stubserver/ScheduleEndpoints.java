/*
 * Part of the backend stand-in (stubs/): work schedules (unit, ministry leaders, leaders by unit,
 * the leadership weekly schedule, leader lists) and the personal schedule, computed from the
 * Store's events and personal entries.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Endpoints.user;
import static stubserver.MeetingEndpoints.ids;
import static stubserver.MeetingEndpoints.text;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ScheduleEndpoints {
    static final String[] DAY_NAMES = {"Thứ hai", "Thứ ba", "Thứ tư", "Thứ năm", "Thứ sáu", "Thứ bảy", "Chủ nhật"};
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("d/M/yyyy HH:mm");

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/schedule/unit/units", request -> {
            user(store, request);
            return ok(store.units);
        });

        server.route("POST", "/api/schedule/unit", request -> {
            user(store, request);
            JsonObject body = request.json();
            JsonObject unit = store.byId(store.units, text(body, "unitId"));
            JsonArray schedules = new JsonArray();
            for (LocalDate day : days(text(body, "fromDate"), text(body, "toDate"))) {
                JsonArray parameters = new JsonArray();
                for (JsonObject event : events(store, day, "unitId", text(unit, "id"))) {
                    JsonObject row = new JsonObject();
                    row.add("title", event.get("title"));
                    row.addProperty("code", morning(event) ? "1" : "2");
                    row.add("attendee", event.get("participants"));
                    row.add("location", event.get("location"));
                    parameters.add(row);
                }
                schedules.add(day(day, "parameters", parameters));
            }
            JsonObject data = new JsonObject();
            data.add("name", unit.get("name"));
            data.add("schedules", schedules);
            return ok(data);
        });

        server.route("POST", "/api/schedule/ministry/leaders", request -> {
            user(store, request);
            JsonArray leaders = new JsonArray();
            for (JsonObject person : leaders(store, "MINISTRY")) {
                JsonObject leader = new JsonObject();
                leader.add("userId", person.get("id"));
                leader.add("username", person.get("name"));
                leaders.add(leader);
            }
            return ok(leaders);
        });

        server.route("POST", "/api/schedule/ministry", request -> {
            user(store, request);
            JsonObject body = request.json();
            JsonObject leader = store.byId(store.people, text(body, "userId"));
            JsonArray days = new JsonArray();
            for (LocalDate day : days(text(body, "fromDate"), text(body, "toDate"))) {
                JsonArray parameters = new JsonArray();
                for (JsonObject event : events(store, day, "leaderId", text(leader, "id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("codeTime", morning(event) ? "SANG" : "CHIEU");
                    row.add("title", event.get("title"));
                    row.add("place", event.get("location"));
                    row.add("participation", event.get("participants"));
                    row.add("content", event.get("content"));
                    parameters.add(row);
                }
                JsonObject boss = new JsonObject();
                boss.add("username", leader.get("name"));
                boss.add("position", leader.get("position"));
                boss.add("parameters", parameters);
                JsonArray bosses = new JsonArray();
                bosses.add(boss);
                days.add(day(day, "scheduleBosses", bosses));
            }
            return ok(days);
        });

        server.route("GET", "/api/schedule/week", request -> {
            user(store, request);
            JsonArray entries = new JsonArray();
            for (LocalDate day : days(request.query.get("fromDate"), request.query.get("toDate"))) {
                for (JsonObject event : events(store, day, null, null)) {
                    JsonObject entry = new JsonObject();
                    for (String key : new String[]{"id", "date", "content", "location", "note"}) {
                        entry.add(key, event.get(key));
                    }
                    entry.add("startTime", event.get("start"));
                    entry.add("endTime", event.get("end"));
                    entry.add("chuTri", people(store, text(event, "chairIds")));
                    entry.add("thamGia", people(store, text(event, "joinIds")));
                    entries.add(entry);
                }
            }
            return ok(entries);
        });

        server.route("POST", "/api/schedule/week/edit", request -> {
            user(store, request);
            JsonObject body = request.json();
            JsonObject event = store.byId(store.events, text(body, "id"));
            if (text(body, "content").trim().isEmpty()) {
                return fail("INVALID", "Nội dung không được để trống");
            }
            LocalDate.parse(text(body, "date"), Store.DAY);
            String start = text(body, "startTime").isEmpty() ? text(event, "start") : text(body, "startTime").split(" ")[1];
            String end = text(body, "endTime").isEmpty() ? text(event, "end") : text(body, "endTime").split(" ")[1];
            if (!LocalTime.parse(start).isBefore(LocalTime.parse(end))) {
                return fail("INVALID", "Thời gian không hợp lệ");
            }
            event.add("date", body.get("date"));
            event.addProperty("start", start);
            event.addProperty("end", end);
            for (String key : new String[]{"content", "location", "note", "chairIds", "joinIds"}) {
                event.add(key, body.get(key));
            }
            return ok(null);
        });

        server.route("GET", "/api/schedule/boss/units", request -> {
            user(store, request);
            return ok(store.units);
        });

        server.route("GET", "/api/schedule/boss", request -> {
            user(store, request);
            JsonObject unit = store.byId(store.units, request.query.get("unitId"));
            JsonArray days = new JsonArray();
            for (LocalDate day : days(request.query.get("fromDate"), request.query.get("toDate"))) {
                JsonArray sang = new JsonArray();
                JsonArray chieu = new JsonArray();
                for (JsonObject event : events(store, day, "unitId", text(unit, "id"))) {
                    JsonObject info = new JsonObject();
                    info.add("id", event.get("id"));
                    info.addProperty("type", "1");
                    info.add("title", event.get("title"));
                    info.add("startTime", event.get("start"));
                    info.add("content", event.get("content"));
                    info.addProperty("chuTri", names(store, text(event, "chairIds")));
                    info.add("participation", event.get("participants"));
                    info.add("position", event.get("location"));
                    info.add("note", event.get("note"));
                    (morning(event) ? sang : chieu).add(info);
                }
                JsonObject data = new JsonObject();
                data.addProperty("date", day.format(Store.DAY));
                data.add("sang", sang);
                data.add("chieu", chieu);
                days.add(data);
            }
            return ok(days);
        });

        server.route("GET", "/api/schedule/person", request -> {
            JsonObject user = user(store, request);
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject entry : store.personal) {
                if (text(entry, "owner").equals(text(user, "username")) && text(entry, "date").equals(request.query.get("date"))) {
                    JsonObject row = entry.deepCopy();
                    row.add("startDate", entry.get("date"));
                    row.add("endDate", entry.get("date"));
                    row.addProperty("btnEdit", "true");
                    row.addProperty("btnDelete", "true");
                    entries.add(row);
                }
            }
            entries.sort((a, b) -> text(a, "startTime").compareTo(text(b, "startTime")));
            return ok(entries);
        });

        server.route("POST", "/api/schedule/person/save", request -> {
            JsonObject user = user(store, request);
            JsonObject body = request.json();
            LocalDateTime start = LocalDateTime.parse(text(body, "start"), DAY_TIME);
            LocalDateTime end = LocalDateTime.parse(text(body, "end"), DAY_TIME);
            if (text(body, "content").trim().isEmpty() || !start.isBefore(end) || !start.toLocalDate().equals(end.toLocalDate())) {
                return fail("INVALID", "Lịch không hợp lệ");
            }
            JsonObject entry;
            if (text(body, "id").isEmpty()) {
                entry = new JsonObject();
                entry.addProperty("id", store.newId());
                entry.add("owner", user.get("username"));
                store.personal.add(entry);
            } else {
                entry = own(store, user, text(body, "id"));
            }
            entry.addProperty("date", start.toLocalDate().format(Store.DAY));
            entry.addProperty("startTime", start.toLocalTime().toString());
            entry.addProperty("endTime", end.toLocalTime().toString());
            entry.add("noiDung", body.get("content"));
            entry.add("diaDiem", body.get("location"));
            entry.add("thamGia", body.get("participants"));
            return ok(null);
        });

        server.route("POST", "/api/schedule/person/delete", request -> {
            JsonObject user = user(store, request);
            store.personal.remove(own(store, user, request.query.get("id")));
            return ok(null);
        });

        for (String level : new String[]{"ministry", "unit"}) {
            server.route("GET", "/api/schedule/leader/" + level, request -> {
                user(store, request);
                JsonArray leaders = new JsonArray();
                for (JsonObject person : leaders(store, level.toUpperCase())) {
                    JsonObject leader = new JsonObject();
                    leader.addProperty("stt", String.valueOf(leaders.size() + 1));
                    leader.add("posName", person.get("position"));
                    leader.add("userName", person.get("name"));
                    leader.add("empId", person.get("id"));
                    leaders.add(leader);
                }
                return ok(leaders);
            });
            server.route("GET", "/api/schedule/leader/" + level + "/schedule", request -> {
                user(store, request);
                JsonArray rows = new JsonArray();
                for (LocalDate day : days(request.query.get("fromDate"), request.query.get("toDate"))) {
                    for (JsonObject event : events(store, day, "leaderId", request.query.get("empId"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("thoiGian", text(event, "date") + " " + text(event, "start") + " - " + text(event, "end"));
                        row.add("noiDung", event.get("content"));
                        row.add("thanhPhan", event.get("participants"));
                        row.add("diaDiem", event.get("location"));
                        rows.add(row);
                    }
                }
                return ok(rows);
            });
        }
    }

    /** A work schedule entry as the detail screen shows it. */
    static JsonObject eventDetail(Store store, String id) {
        JsonObject event = store.byId(store.events, id);
        JsonObject data = new JsonObject();
        data.add("title", event.get("title"));
        data.addProperty("time", text(event, "date") + " " + text(event, "start") + " - " + text(event, "end"));
        data.add("room", event.get("location"));
        data.addProperty("primaryName", names(store, text(event, "chairIds")));
        data.addProperty("joinName", names(store, text(event, "joinIds")));
        data.add("content", event.get("content"));
        data.add("note", event.get("note"));
        data.add("files", new JsonArray());
        return data;
    }

    static List<LocalDate> days(String from, String to) {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate day = LocalDate.parse(from, Store.DAY); !day.isAfter(LocalDate.parse(to, Store.DAY)); day = day.plusDays(1)) {
            days.add(day);
        }
        return days;
    }

    /** A day's entries, by start time, of the unit or leader given (any when key is null). */
    static List<JsonObject> events(Store store, LocalDate day, String key, String value) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : store.events) {
            if (text(event, "date").equals(day.format(Store.DAY)) && (key == null || text(event, key).equals(value))) {
                events.add(event);
            }
        }
        events.sort((a, b) -> text(a, "start").compareTo(text(b, "start")));
        return events;
    }

    static JsonObject day(LocalDate day, String key, JsonArray entries) {
        JsonObject data = new JsonObject();
        data.addProperty("date", day.format(Store.DAY));
        data.addProperty("dayOfWeek", DAY_NAMES[day.getDayOfWeek().getValue() - 1]);
        data.add(key, entries);
        return data;
    }

    static boolean morning(JsonObject event) {
        return text(event, "start").compareTo("12:00") < 0;
    }

    static List<JsonObject> leaders(Store store, String level) {
        List<JsonObject> leaders = new ArrayList<>();
        for (JsonObject person : store.people) {
            if (level.equals(text(person, "leaderLevel"))) {
                leaders.add(person);
            }
        }
        return leaders;
    }

    static JsonArray people(Store store, String joinedIds) {
        JsonArray people = new JsonArray();
        for (String id : ids(joinedIds)) {
            JsonObject person = new JsonObject();
            person.addProperty("id", id);
            person.add("name", member(store, id).get("name"));
            people.add(person);
        }
        return people;
    }

    static String names(Store store, String joinedIds) {
        List<String> names = new ArrayList<>();
        for (String id : ids(joinedIds)) {
            names.add(text(member(store, id), "name"));
        }
        return String.join(", ", names);
    }

    /** A chair or participant: a person, or a unit picked as a whole. */
    static JsonObject member(Store store, String id) {
        for (JsonObject unit : store.units) {
            if (text(unit, "id").equals(id)) {
                return unit;
            }
        }
        return store.byId(store.people, id);
    }

    /** The user's own personal entry; another user's answers 403. */
    static JsonObject own(Store store, JsonObject user, String id) {
        JsonObject entry = store.byId(store.personal, id);
        if (!text(entry, "owner").equals(text(user, "username"))) {
            throw new StubServer.HttpError(403, "Bạn không có quyền với lịch này");
        }
        return entry;
    }
}
