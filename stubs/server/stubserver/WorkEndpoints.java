/*
 * Part of the backend stand-in (stubs/): work items — lists by the user's part in them, detail,
 * assignees, sub-tasks, files, the forms and actions on them, statistics and the report of a
 * period — computed from the Store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import stubserver.StubServer.HttpError;
import stubserver.StubServer.Request;

import static stubserver.ChiDaoEndpoints.me;
import static stubserver.DocumentEndpoints.WAITING;
import static stubserver.DocumentEndpoints.list;
import static stubserver.Endpoints.user;
import static stubserver.MeetingEndpoints.text;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.DAY;

class WorkEndpoints {
    static final int PAGE_SIZE = 3;
    static final String OPEN = "Chưa thực hiện";
    static final String IN_PROGRESS = "Đang thực hiện";
    static final String DONE = "Đã thực hiện";
    static final String CANCELLED = "Đã hủy";
    /** The role an assignee has in each kind of list ("2" is the works the user assigned). */
    static final String[][] KIND_ROLES = {{"3", "1"}, {"1", "2"}, {"4", "3"}};
    static final String[] ROLE_NAMES = {"Xử lý chính", "Phối hợp", "Xem để biết"};

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/work/list", request -> {
            String me = me(store, request);
            String kind = request.query.getOrDefault("kind", "3");
            String unitId = request.query.getOrDefault("unitId", "");
            String name = request.query.getOrDefault("name", "").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject work : store.works) {
                boolean ofKind = "2".equals(kind) ? me.equals(text(work, "creatorId")) : role(kind).equals(role(work, me));
                if (ofKind && !CANCELLED.equals(text(work, "status")) && text(work, "name").toLowerCase().contains(name)
                        && (unitId.isEmpty() || !assignees(work, "unitId", unitId).isEmpty())) {
                    found.add(work);
                }
            }
            int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
            JsonArray rows = new JsonArray();
            for (JsonObject work : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
                boolean creator = me.equals(text(work, "creatorId"));
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "name", "startDate", "endDate", "status", "mucDo"}) {
                    row.add(key, work.get(key));
                }
                row.add("nxlid", work.get("id"));
                row.addProperty("lanhDaoGiaoViec", creatorName(store, work));
                String role = role(work, me);
                row.addProperty("vaitro", role.isEmpty() ? "Người giao việc" : ROLE_NAMES[Integer.parseInt(role) - 1]);
                row.addProperty("dondoc", overdue(work));
                row.addProperty("typeDetail", text(work, "parentId").isEmpty() ? 1 : 0);
                row.addProperty("btnAddAssign", String.valueOf(creator));
                row.addProperty("btnUpdate", String.valueOf(creator));
                row.addProperty("btnCancel", String.valueOf(creator && !DONE.equals(text(work, "status"))));
                rows.add(row);
            }
            return ok(rows);
        });

        server.route("GET", "/api/work/detail", request -> {
            JsonObject work = readable(store, me(store, request), request.query.get("id"));
            JsonObject detail = work.deepCopy();
            detail.add("nxlid", work.get("id"));
            detail.addProperty("lanhDaoGiaoViec", creatorName(store, work));
            detail.addProperty("typeDetail", text(work, "parentId").isEmpty() ? 1 : 0);
            JsonArray related = new JsonArray();
            for (JsonElement id : list(work, "related")) {
                if (related.size() == 0) {
                    JsonObject title = new JsonObject();
                    title.addProperty("name", "Văn bản đến");
                    title.addProperty("title", true);
                    related.add(title);
                }
                JsonObject document = store.byId(store.documents, id.getAsString());
                JsonObject row = new JsonObject();
                row.add("id", document.get("id"));
                row.add("name", document.get("trichYeu"));
                related.add(row);
            }
            detail.add("related", related);
            return ok(detail);
        });

        server.route("GET", "/api/work/persons", request -> {
            JsonObject work = readable(store, me(store, request), request.query.get("nxlid"));
            JsonArray rows = new JsonArray();
            for (JsonElement element : list(work, "assignees")) {
                JsonObject assignee = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("name", assignee.get("nameUser"));
                row.addProperty("unitName", text(store.byId(store.units, text(assignee, "unitId")), "name"));
                row.add("vaiTro", assignee.get("vaiTro"));
                row.add("status", work.get("status"));
                rows.add(row);
            }
            return ok(rows);
        });

        server.route("GET", "/api/work/subtasks", request -> {
            String parentId = readable(store, me(store, request), request.query.get("nxlid")).get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonObject work : store.works) {
                if (parentId.equals(text(work, "parentId")) && !CANCELLED.equals(text(work, "status"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"id", "name", "endDate", "status"}) {
                        row.add(key, work.get(key));
                    }
                    List<String> handlers = new ArrayList<>();
                    for (JsonObject assignee : assignees(work, "vaiTro", "1")) {
                        handlers.add(text(assignee, "nameUser"));
                    }
                    row.addProperty("handler", String.join(", ", handlers));
                    rows.add(row);
                }
            }
            return ok(rows);
        });

        server.route("GET", "/api/work/assign-persons", request -> {
            user(store, request);
            String unitId = request.query.getOrDefault("unitId", "");
            JsonArray units = new JsonArray();
            for (JsonObject unit : store.units) {
                JsonArray people = new JsonArray();
                for (JsonObject person : store.people) {
                    if (text(person, "unitId").equals(text(unit, "id"))) {
                        people.add(TransferEndpoints.entry(person, unit));
                    }
                }
                if (unitId.equals(text(unit, "id"))) {
                    return ok(people);
                }
                if (unitId.isEmpty() && people.size() > 0) {
                    JsonObject entry = unit.deepCopy();
                    entry.add("childrenList", people);
                    units.add(entry);
                }
            }
            return ok(units);
        });

        server.route("GET", "/api/work/assign-units", request -> {
            user(store, request);
            return ok(store.units);
        });

        server.route("POST", "/api/work/file/upload", request -> ChiDaoEndpoints.upload(store, request));

        server.route("POST", "/api/work/save", request -> {
            String me = me(store, request);
            JsonObject body = request.json();
            if (text(body, "name").trim().isEmpty()) {
                return fail("INVALID", "Tên công việc không được để trống");
            }
            JsonObject work;
            if (text(body, "id").isEmpty()) {
                if (!text(body, "parentId").isEmpty()) {
                    readable(store, me, text(body, "parentId"));
                }
                work = new JsonObject();
                work.addProperty("id", store.newId());
                work.addProperty("parentId", text(body, "parentId"));
                work.addProperty("creatorId", me);
                work.addProperty("startDate", LocalDate.now().format(DAY));
                work.addProperty("status", OPEN);
                work.add("files", new JsonArray());
                work.add("related", new JsonArray());
                store.works.add(work);
            } else {
                work = own(store, me, text(body, "id"));
            }
            work.add("name", body.get("name"));
            work.add("content", body.get("content"));
            work.add("assignType", body.get("assignType"));
            work.add("mucDo", body.get("level"));
            work.add("endDate", body.get("endDate"));
            work.add("assignees", body.has("assignees") ? body.get("assignees") : new JsonArray());
            addFiles(store, work, body.has("fileIds") ? body.getAsJsonArray("fileIds") : new JsonArray());
            return ok(null);
        });

        server.route("POST", "/api/work/assignees", request -> {
            JsonObject body = request.json();
            own(store, me(store, request), text(body, "id")).add("assignees", body.get("assignees"));
            return ok(null);
        });

        server.route("POST", "/api/work/status", request -> {
            String me = me(store, request);
            JsonObject work = readable(store, me, request.query.get("id"));
            if (role(work, me).isEmpty() && !me.equals(text(work, "creatorId"))) {
                throw new HttpError(403, "Không có quyền cập nhật công việc này");
            }
            work.addProperty("status", request.query.get("status"));
            work.addProperty("note", request.query.getOrDefault("note", ""));
            JsonArray ids = new JsonArray();
            for (String id : request.query.getOrDefault("fileIds", "").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
            addFiles(store, work, ids);
            return ok(null);
        });

        server.route("POST", "/api/work/assess", request -> {
            JsonObject work = own(store, me(store, request), request.query.get("id"));
            work.addProperty("rating", request.query.get("rating"));
            work.addProperty("comment", request.query.getOrDefault("comment", ""));
            return ok(null);
        });

        server.route("POST", "/api/work/cancel", request -> {
            JsonObject work = own(store, me(store, request), request.query.get("id"));
            work.addProperty("status", CANCELLED);
            work.addProperty("cancelReason", request.query.getOrDefault("reason", ""));
            return ok(null);
        });

        server.route("GET", "/api/work/statistic/leaders", request -> {
            user(store, request);
            JsonArray leaders = new JsonArray();
            for (JsonObject person : store.people) {
                if (person.has("leaderLevel")) {
                    JsonObject leader = new JsonObject();
                    leader.add("id", person.get("id"));
                    leader.add("name", person.get("name"));
                    leaders.add(leader);
                }
            }
            return ok(leaders);
        });

        server.route("GET", "/api/work/statistic/units", request -> {
            user(store, request);
            return ok(store.units);
        });

        server.route("POST", "/api/work/statistic/search", request -> {
            user(store, request);
            JsonObject body = request.json();
            JsonObject counts = new JsonObject();
            String[][] conditions = {{"total", "ALL"}, {"open", "OPEN"}, {"inProgress", "INPROGRESS"}, {"resolved", "RESOLVED"}};
            for (String[] condition : conditions) {
                counts.addProperty(condition[0], String.valueOf(statistic(store, body, condition[1]).size()));
            }
            JsonArray data = new JsonArray();
            data.add(counts);
            return ok(data);
        });

        server.route("POST", "/api/work/statistic/list", request -> {
            user(store, request);
            JsonObject body = request.json();
            JsonArray rows = new JsonArray();
            for (JsonObject work : statistic(store, body, text(body, "condition"))) {
                JsonObject row = new JsonObject();
                row.add("tencongviec", work.get("name"));
                row.addProperty("nguoigiaoviec", creatorName(store, work));
                row.add("ngaygiaoviec", work.get("startDate"));
                row.add("ngayhethan", work.get("endDate"));
                row.add("tinhtrang", work.get("status"));
                row.addProperty("trangthai_danhgia", work.has("rating") ? text(work, "rating") : "Chưa đánh giá");
                rows.add(row);
            }
            return ok(rows);
        });

        server.route("GET", "/api/report", request -> {
            user(store, request);
            LocalDate today = LocalDate.now();
            String period = request.query.getOrDefault("period", "1");
            LocalDate from = "0".equals(period) ? today.minusDays(today.getDayOfWeek().getValue() - 1)
                    : "1".equals(period) ? today.withDayOfMonth(1) : today.withDayOfYear(1);
            JsonObject report = new JsonObject();
            for (String direction : new String[]{"vbden", "vbdi"}) {
                int waiting = 0, late = 0, done = 0, issued = 0;
                for (JsonObject document : store.documents) {
                    if (text(document, "processDefinitionId").startsWith(direction + ":")) {
                        boolean inPeriod = !day(text(document, "ngayDenDi")).isBefore(from);
                        boolean held = WAITING.equals(text(document, "state"));
                        waiting += held ? 1 : 0;
                        late += held && document.has("hanGiaiQuyet") && day(text(document, "hanGiaiQuyet")).isBefore(today) ? 1 : 0;
                        done += !held && inPeriod ? 1 : 0;
                        issued += inPeriod ? 1 : 0;
                    }
                }
                report.addProperty(direction + "ChoXuLy", waiting);
                report.addProperty(direction + "QuaHan", late);
                report.addProperty(direction + "DaXuLy", done);
                report.addProperty(direction + "BanHanh", issued);
            }
            int open = 0, inProgress = 0, done = 0, late = 0, onTime = 0;
            for (JsonObject work : store.works) {
                String status = text(work, "status");
                open += OPEN.equals(status) ? 1 : 0;
                inProgress += IN_PROGRESS.equals(status) ? 1 : 0;
                done += DONE.equals(status) && !day(text(work, "startDate")).isBefore(from) ? 1 : 0;
                late += overdue(work) ? 1 : 0;
                onTime += !overdue(work) && (OPEN.equals(status) || IN_PROGRESS.equals(status)) ? 1 : 0;
            }
            report.addProperty("cvChuaThucHien", open);
            report.addProperty("cvDangThucHien", inProgress);
            report.addProperty("cvDaThucHien", done);
            report.addProperty("cvQuaHan", late);
            report.addProperty("cvDungHan", onTime);
            return ok(report);
        });
    }

    static LocalDate day(String text) {
        return LocalDate.parse(text, DAY);
    }

    /** Not finished nor cancelled, and past its deadline. */
    static boolean overdue(JsonObject work) {
        String status = text(work, "status");
        return (OPEN.equals(status) || IN_PROGRESS.equals(status)) && !text(work, "endDate").isEmpty() && day(text(work, "endDate")).isBefore(LocalDate.now());
    }

    /** The role ("1" main, "2" co-handler, "3" for information) a list kind shows. */
    static String role(String kind) {
        for (String[] kindRole : KIND_ROLES) {
            if (kindRole[0].equals(kind)) {
                return kindRole[1];
            }
        }
        return "-";
    }

    /** The user's role in a work item, "" when not an assignee. */
    static String role(JsonObject work, String me) {
        List<JsonObject> mine = assignees(work, "userId", me);
        return mine.isEmpty() ? "" : text(mine.get(0), "vaiTro");
    }

    static List<JsonObject> assignees(JsonObject work, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement assignee : list(work, "assignees")) {
            if (value.equals(text(assignee.getAsJsonObject(), key))) {
                found.add(assignee.getAsJsonObject());
            }
        }
        return found;
    }

    static String creatorName(Store store, JsonObject work) {
        return text(store.byId(store.people, text(work, "creatorId")), "name");
    }

    static void addFiles(Store store, JsonObject work, JsonArray ids) {
        for (JsonElement id : ids) {
            boolean known = false;
            for (JsonElement file : list(work, "files")) {
                known |= text(file.getAsJsonObject(), "id").equals(id.getAsString());
            }
            if (!known) {
                list(work, "files").add(FileEndpoints.file(store, id.getAsString()).deepCopy());
            }
        }
    }

    /** A work item its creator or an assignee reads, or one of theirs reads through its parent. */
    static JsonObject readable(Store store, String me, String id) {
        JsonObject work = store.byId(store.works, id);
        if (!me.equals(text(work, "creatorId")) && role(work, me).isEmpty()) {
            if (text(work, "parentId").isEmpty()) {
                throw new HttpError(403, "Không có quyền xem công việc này");
            }
            readable(store, me, text(work, "parentId"));
        }
        return work;
    }

    /** A work item the user assigned; another's answers 403. */
    static JsonObject own(Store store, String me, String id) {
        JsonObject work = store.byId(store.works, id);
        if (!me.equals(text(work, "creatorId"))) {
            throw new HttpError(403, "Không có quyền sửa công việc này");
        }
        return work;
    }

    /** The work items a statistic counts: by the leader who assigned them, a unit carrying them out, the days they were assigned and a state. */
    static List<JsonObject> statistic(Store store, JsonObject body, String condition) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject work : store.works) {
            String status = text(work, "status");
            LocalDate start = day(text(work, "startDate"));
            boolean state = "OPEN".equals(condition) ? OPEN.equals(status) : "INPROGRESS".equals(condition) ? IN_PROGRESS.equals(status)
                    : "RESOLVED".equals(condition) ? DONE.equals(status) : !CANCELLED.equals(status);
            if (state && (text(body, "leaderAssign").isEmpty() || text(body, "leaderAssign").equals(text(work, "creatorId")))
                    && (text(body, "unitReceivingJob").isEmpty() || !assignees(work, "unitId", text(body, "unitReceivingJob")).isEmpty())
                    && !start.isBefore(day(text(body, "fromDate"))) && !start.isAfter(day(text(body, "toDate")))) {
                found.add(work);
            }
        }
        return found;
    }
}
