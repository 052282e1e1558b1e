/*
 * Part of the backend stand-in (stubs/): the in-memory data the endpoints read and change,
 * loaded from stubs/seed.json when the server starts.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
    /** Issued tokens and the user each belongs to. */
    public final transient Map<String, String> tokens = new HashMap<>();
    /** Error reports the app has sent. */
    public final transient List<JsonObject> exceptions = new ArrayList<>();

    static Store load() throws IOException {
        String seed = new String(Files.readAllBytes(DIR.resolve("seed.json")), StandardCharsets.UTF_8);
        return StubServer.GSON.fromJson(seed, Store.class);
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

    /** Ends every session, so the next call with a token answers 401. */
    public synchronized void expireTokens() {
        tokens.clear();
    }
}
