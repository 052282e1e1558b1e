/*
 * Part of the backend stand-in (stubs/): the in-memory data the endpoints read and change,
 * loaded from stubs/seed.json when the server starts.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    public static final Path DIR = Paths.get("stubs");

    /** Seed: users with their passwords, full names and roles. */
    public List<JsonObject> users = new ArrayList<>();
    /** Seed: user manual files (id, name, file under stubs/files). */
    public List<JsonObject> manuals = new ArrayList<>();
    /** Seed: units, people (a user's own entry names its username), meeting rooms. */
    public List<JsonObject> units = new ArrayList<>();
    public List<JsonObject> people = new ArrayList<>();
    public List<JsonObject> rooms = new ArrayList<>();
    /** Seed: the statuses a booking list can be filtered by ("" is every status). */
    public List<JsonObject> bookingStatuses = new ArrayList<>();
    /** Meeting-room bookings; a seed booking's day is given as days from today. */
    public List<JsonObject> bookings = new ArrayList<>();
    /** Work schedule entries, each on a weekday of the current week, with its unit and leader. */
    public List<JsonObject> events = new ArrayList<>();
    /** Personal schedule entries, each on a day given as days from today. */
    public List<JsonObject> personal = new ArrayList<>();
    /** Documents: their values, who holds them, their state, files, related ids and history. */
    public List<JsonObject> documents = new ArrayList<>();
    /** Seed: the forms, books (with the next number each gives) and flows a registration offers. */
    public List<JsonObject> documentTypes = new ArrayList<>();
    public List<JsonObject> documentBooks = new ArrayList<>();
    public List<JsonObject> documentFlows = new ArrayList<>();
    /** Seed: the ways a document of a flow can be transferred, and the units outside the system. */
    public List<JsonObject> transferTypes = new ArrayList<>();
    public List<JsonObject> lienThong = new ArrayList<>();
    public List<JsonObject> unitExternal = new ArrayList<>();
    /** Directives, their recipient groups, and the files uploaded for them. */
    public List<JsonObject> directives = new ArrayList<>();
    public List<JsonObject> chidaoGroups = new ArrayList<>();
    public transient List<JsonObject> uploads = new ArrayList<>();
    /** Work items, with their assignees, files and related documents; a seed item's days are given as days from today. */
    public List<JsonObject> works = new ArrayList<>();
    /** New items are numbered above every seed id (the seed's stay below 1000), so no new id meets a seed one. */
    private transient int nextId = 1000;
    /** Issued tokens and the user each belongs to. */
    public transient Map<String, String> tokens = new HashMap<>();
    /** Signing: the code last sent for a signature waiting for it, that signature, and who has signed in to sign. */
    public transient String otp;
    public transient JsonObject otpSignature;
    public transient List<String> signLogins = new ArrayList<>();
    /** Error reports the app has sent. */
    public transient List<JsonObject> exceptions = new ArrayList<>();

    static Store load() throws IOException {
        String seed = new String(Files.readAllBytes(DIR.resolve("seed.json")), StandardCharsets.UTF_8);
        Store store = StubServer.GSON.fromJson(seed, Store.class);
        for (JsonObject booking : store.bookings) {
            booking.addProperty("date", LocalDate.now().plusDays(booking.remove("dayOffset").getAsInt()).format(DAY));
        }
        for (JsonObject event : store.events) {
            event.addProperty("date", LocalDate.now().with(DayOfWeek.of(event.remove("weekday").getAsInt())).format(DAY));
        }
        for (JsonObject document : store.documents) {
            if (document.has("dueInDays")) {
                document.addProperty("hanGiaiQuyet", LocalDate.now().plusDays(document.remove("dueInDays").getAsInt()).format(DAY));
            }
        }
        for (JsonObject work : store.works) {
            work.addProperty("startDate", LocalDate.now().plusDays(work.remove("startInDays").getAsInt()).format(DAY));
            work.addProperty("endDate", LocalDate.now().plusDays(work.remove("endInDays").getAsInt()).format(DAY));
        }
        for (JsonObject entry : store.personal) {
            entry.addProperty("date", LocalDate.now().plusDays(entry.remove("dayOffset").getAsInt()).format(DAY));
        }
        return store;
    }

    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public String newId() {
        return String.valueOf(nextId++);
    }

    public JsonObject user(String username) {
        for (JsonObject u : users) {
            if (u.get("username").getAsString().equals(username)) {
                return u;
            }
        }
        return null;
    }

    /** The bytes of a seed file under stubs/files. */
    public byte[] file(String name) throws IOException {
        return Files.readAllBytes(DIR.resolve("files").resolve(name));
    }

    public JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        throw new StubServer.HttpError(404, "Không tìm thấy " + id);
    }

    public String issueToken(String username) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, username);
        return token;
    }

    /** Goes back to the seed data, with no sessions or reports: each test starts from it. */
    public synchronized void reset() throws IOException, IllegalAccessException {
        Store fresh = load();
        for (Field field : Store.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(this, field.get(fresh));
            }
        }
    }

    /** Ends every session, so the next call with a token answers 401. */
    public synchronized void expireTokens() {
        tokens.clear();
    }
}
