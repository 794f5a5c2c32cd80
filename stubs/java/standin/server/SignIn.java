/*
 * Keeps every order and token in memory for the server's life and never checks expiry, so the
 * expires_in values it reports are not enforced, unlike real token services, which reject expired
 * tokens.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the sign-in services, a plain stand-in that lets the app's code run: the Coop SSO
 * token endpoint (prefix sso/, any POST path; order, status, refresh and reviewer sign-in told
 * apart by their fields) and the Google identity toolkit (prefix google/, v1/accounts:signInWithIdp
 * and v1/token). No BankID is asked: an order for a person of signin.json (or, with no ssn, for
 * the first) answers pending twice and then completes with all four token fields and an unsigned
 * JWT id_token carrying name, mmkid and age; an order for anyone else fails. Refresh tokens keep
 * working while the server runs; an unknown one gives 400.
 */
final class SignIn {

    private static final int EXPIRES_IN = 3600;

    private static final class Order {
        final JsonObject person;
        int polls;

        Order(JsonObject person) {
            this.person = person;
        }
    }

    private final Catalogue catalogue;
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, JsonObject> coopIdTokens = new HashMap<>();
    private final Map<String, JsonObject> coopAccessTokens = new HashMap<>();
    private final Map<String, JsonObject> coopRefreshTokens = new HashMap<>();
    private final Map<String, JsonObject> googleIdTokens = new HashMap<>();
    private final Map<String, JsonObject> googleRefreshTokens = new HashMap<>();

    SignIn(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    synchronized void handleSso(Exchange x) throws IOException {
        if (!x.method.equals("POST")) return;
        Map<String, String> f = new HashMap<>();
        x.params.forEach((k, v) -> f.put(k, v.get(0)));
        if (x.body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : x.json().entrySet()) f.put(e.getKey(), e.getValue().getAsString());
        }
        String grant = f.getOrDefault("grant_type", "");
        String username = f.getOrDefault("username", "");
        String password = f.get("password");
        JsonObject reviewer = catalogue.signIn.getAsJsonObject("reviewer");
        if (grant.equals("refresh_token")) {
            JsonObject person = coopRefreshTokens.get(f.getOrDefault("refresh_token", ""));
            if (person == null) oauthError(x, "invalid_grant", "Unknown refresh token");
            else x.json(200, coopTokens(x, person, f.get("refresh_token")));
        } else if (!grant.equals("password")) {
            oauthError(x, "unsupported_grant_type", grant);
        } else if (password == null) {
            order(x, username);
        } else if (orders.containsKey(password)) {
            status(x, password);
        } else if (!username.isEmpty()) {
            if (username.equals(reviewer.get("username").getAsString()) && password.equals(reviewer.get("password").getAsString())) {
                x.json(200, coopTokens(x, reviewer, null));
            } else {
                oauthError(x, "invalid_grant", "Wrong username or password");
            }
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("status", "failed");
            o.addProperty("hintCode", "startFailed");
            x.json(500, o);
        }
    }

    private void order(Exchange x, String ssn) throws IOException {
        JsonObject person = null;
        for (JsonElement e : catalogue.signIn.getAsJsonArray("persons")) {
            JsonObject p = e.getAsJsonObject();
            if (ssn.isEmpty() && person == null || p.get("ssn").getAsString().equals(ssn)) person = p;
        }
        String ref = UUID.randomUUID().toString();
        orders.put(ref, new Order(person));
        JsonObject o = new JsonObject();
        o.addProperty("autostarttoken", UUID.randomUUID().toString());
        o.addProperty("orderRef", ref);
        x.json(200, o);
    }

    private void status(Exchange x, String ref) throws IOException {
        Order order = orders.get(ref);
        order.polls++;
        JsonObject o = new JsonObject();
        if (order.person == null) {
            orders.remove(ref);
            o.addProperty("status", "failed");
            o.addProperty("hintCode", "expiredTransaction");
        } else if (order.polls <= 2) {
            o.addProperty("status", "pending");
            o.addProperty("hintCode", order.polls == 1 ? "outstandingTransaction" : "userSign");
        } else {
            orders.remove(ref);
            o = coopTokens(x, order.person, null);
        }
        x.json(200, o);
    }

    private JsonObject coopTokens(Exchange x, JsonObject person, String refreshToken) {
        String access = UUID.randomUUID().toString();
        String refresh = refreshToken != null ? refreshToken : UUID.randomUUID().toString();
        String id = jwt(x.baseUrl() + "sso/", person);
        coopAccessTokens.put(access, person);
        coopRefreshTokens.put(refresh, person);
        coopIdTokens.put(id, person);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", EXPIRES_IN);
        o.addProperty("refresh_token", refresh);
        o.addProperty("refresh_expires_in", 30 * 24 * EXPIRES_IN);
        o.addProperty("id_token", id);
        return o;
    }

    /** An unsigned JWT ("alg":"none") whose claims name the person. */
    private static String jwt(String issuer, JsonObject person) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        claims.addProperty("iss", issuer);
        claims.addProperty("sub", subject(person));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + EXPIRES_IN);
        claims.addProperty("jti", UUID.randomUUID().toString());
        claims.add("name", person.get("name"));
        claims.add("mmkid", person.get("mmkid"));
        claims.add("age", person.get("age"));
        // The header says "alg":"none" and the third part is the literal text "unsigned". Real
        // Google and OpenID Connect id tokens are signed (for example RS256), so a client that
        // verifies signatures will reject these tokens.
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString("unsigned".getBytes(StandardCharsets.UTF_8));
    }

    /** The person's id: the ssn, or the reviewer's username. */
    static String subject(JsonObject person) {
        return person.has("ssn") ? person.get("ssn").getAsString() : person.get("username").getAsString();
    }

    private static void oauthError(Exchange x, String error, String description) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        x.json(400, o);
    }

    synchronized void handleGoogle(Exchange x) throws IOException {
        // Any non-empty key is accepted here. The real Identity Toolkit rejects keys that are not
        // valid for a project.
        if (x.param("key") == null || x.param("key").isEmpty()) {
            googleError(x, "API key not valid. Please pass a valid API key.");
        } else if (x.is("POST", "v1", "accounts:signInWithIdp")) {
            String postBody = Catalogue.string(x.json(), "postBody");
            JsonObject person = null;
            for (String pair : postBody == null ? new String[0] : postBody.split("&")) {
                if (pair.startsWith("id_token=")) person = coopIdTokens.get(pair.substring(9));
            }
            if (person == null) {
                googleError(x, "INVALID_IDP_RESPONSE");
                return;
            }
            JsonObject o = googleTokens(x, person, UUID.randomUUID().toString());
            JsonObject signIn = new JsonObject();
            signIn.add("idToken", o.get("id_token"));
            signIn.add("refreshToken", o.get("refresh_token"));
            signIn.add("expiresIn", o.get("expires_in"));
            signIn.add("localId", o.get("user_id"));
            // The real signInWithIdp response carries many more fields, such as email and
            // providerId. This one returns only these four.
            x.json(200, signIn);
        } else if (x.is("POST", "v1", "token")) {
            String refresh = Catalogue.string(x.json(), "refresh_token");
            if (refresh == null) refresh = x.param("refresh_token");
            JsonObject person = refresh == null ? null : googleRefreshTokens.get(refresh);
            if (person == null) googleError(x, "INVALID_REFRESH_TOKEN");
            else x.json(200, googleTokens(x, person, refresh));
        }
    }

    private JsonObject googleTokens(Exchange x, JsonObject person, String refresh) {
        String id = jwt(x.baseUrl() + "google/", person);
        googleIdTokens.put(id, person);
        googleRefreshTokens.put(refresh, person);
        JsonObject o = new JsonObject();
        o.addProperty("id_token", id);
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", String.valueOf(EXPIRES_IN));
        o.addProperty("token_type", "Bearer");
        o.addProperty("user_id", subject(person));
        return o;
    }

    private static void googleError(Exchange x, String message) throws IOException {
        JsonObject error = new JsonObject();
        // The real Google error body also holds a status and an errors array. This one has only
        // code and message.
        error.addProperty("code", 400);
        error.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", error);
        x.json(400, o);
    }

    /** The loyalty number of whoever holds a Google id token; null for a non-member or a token not issued here. */
    synchronized String memberNoOfGoogleToken(String token) {
        JsonObject person = googleIdTokens.get(token);
        String mmkid = person == null ? null : Catalogue.string(person, "mmkid");
        return mmkid == null || mmkid.isEmpty() ? null : mmkid;
    }

    /** Who holds a Coop access token; null for a token not issued here. */
    synchronized JsonObject personOfCoopAccessToken(String token) {
        return token == null ? null : coopAccessTokens.get(token);
    }
}
