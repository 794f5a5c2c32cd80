package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the store door locks (prefix coop/lock/), which command doors: a plain stand-in.
 * The Bluetooth lock's rest/key/v1/create hands a signed-in person (Coop access token) a key
 * whose payload is "<door public key hex>.<open command hex>", made up from the store id,
 * with validFor (minutes) and openFor (seconds); a blocked person or one under the store's door
 * age limit (signin.json) gets 403 with the error code. The QR lock (Vourity) creates a key for a
 * lock id (rest/v1/createKey/{id}) and opens it once (rest/v1/open); each opening moves the
 * person's placement at that store between START (inside) and EXIT (outside).
 */
final class Locks {

    private static final int VALID_FOR_MINUTES = 60;
    private static final long OPEN_FOR_SECONDS = 10;

    private final SignIn signIn;
    private final Catalogue catalogue;
    /** Vourity key id → person subject and store. */
    private final Map<String, String[]> vourityKeys = new HashMap<>();
    /** person subject + "/" + store → last placement. */
    private final Map<String, String> placements = new HashMap<>();

    Locks(SignIn signIn, Catalogue catalogue) {
        this.signIn = signIn;
        this.catalogue = catalogue;
    }

    synchronized void handle(Exchange x) throws IOException {
        if (!x.method.equals("POST")) return;
        JsonObject person = signIn.personOfCoopAccessToken(x.bearer());
        if (person == null) {
            x.error(401, "Unknown access token");
        } else if (x.is("POST", "rest", "key", "v1", "create")) {
            createKey(x, person);
        } else if (x.is("POST", "rest", "v1", "createKey", "*")) {
            String storeId = Catalogue.string(x.json(), "storeId");
            if (storeId == null) {
                x.error(400, "storeId missing");
                return;
            }
            vourityKeys.put(x.path.get(3), new String[]{SignIn.subject(person), storeId});
            x.json(200, vourityKey(storeId, next(SignIn.subject(person) + "/" + storeId)));
        } else if (x.is("POST", "rest", "v1", "open")) {
            String[] key = null;
            for (Map.Entry<String, JsonElement> e : x.json().entrySet()) {
                if (e.getValue().isJsonPrimitive() && vourityKeys.containsKey(e.getValue().getAsString())) {
                    key = vourityKeys.remove(e.getValue().getAsString());
                }
            }
            if (key == null || !key[0].equals(SignIn.subject(person))) {
                x.error(404, "No such key");
                return;
            }
            String where = key[0] + "/" + key[1];
            placements.put(where, next(where));
            x.json(200, vourityKey(key[1], placements.get(where)));
        }
    }

    private void createKey(Exchange x, JsonObject person) throws IOException {
        String storeId = Catalogue.string(x.json(), "storeId");
        if (storeId == null) {
            x.error(400, "storeId missing");
            return;
        }
        JsonObject limits = catalogue.signIn.getAsJsonObject("doorAgeLimits");
        String refused = person.has("blocked") && person.get("blocked").getAsBoolean() ? "USER_BLOCKED"
                : limits.has(storeId) && person.get("age").getAsInt() < limits.get(storeId).getAsInt() ? "NOT_MANDATORY_AGE" : null;
        String id = UUID.randomUUID().toString();
        JsonObject o = new JsonObject();
        if (refused != null) {
            o.addProperty("errorCode", refused);
            o.addProperty("errorDescription", refused.equals("USER_BLOCKED") ? "The user is blocked" : "The user is under the store's age limit");
            o.addProperty("referenceId", id);
            x.json(403, o);
            return;
        }
        o.addProperty("id", id);
        o.addProperty("payload", sha256Hex("door:" + storeId) + "." + "01" + sha256Hex("key:" + id).substring(0, 32));
        o.addProperty("validFor", VALID_FOR_MINUTES);
        o.addProperty("openFor", OPEN_FOR_SECONDS);
        x.json(200, o);
    }

    /** The placement the next opening gives: START when outside (or never seen), EXIT when inside. */
    private String next(String where) {
        return "START".equals(placements.get(where)) ? "EXIT" : "START";
    }

    private static JsonObject vourityKey(String storeId, String placement) {
        JsonObject o = new JsonObject();
        o.addProperty("storeId", storeId);
        o.addProperty("placement", placement);
        return o;
    }

    private static String sha256Hex(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
