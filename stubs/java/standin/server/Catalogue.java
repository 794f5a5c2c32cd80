package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The data files of the stand-in server (stubs/data/standin/, or the directory named by the
 * system property standin.data), and the product look-up by EAN that Extenda receipts and the
 * article service share: a plain EAN, or a weight-embedded EAN-13 whose first 7 digits name a
 * product sold by weight and whose digits 8-12 give the weight in grams.
 */
final class Catalogue {

    final JsonObject products;
    final JsonObject giftCards;
    final JsonObject offers;
    final JsonObject signIn;

    Catalogue(Path dir) {
        products = read(dir.resolve("products.json"));
        giftCards = read(dir.resolve("giftcards.json"));
        offers = read(dir.resolve("offers.json"));
        signIn = read(dir.resolve("signin.json"));
    }

    static Catalogue load() {
        return new Catalogue(Paths.get(System.getProperty("standin.data", "stubs/data/standin")));
    }

    private static JsonObject read(Path file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A scanned EAN resolved to its product; weightKg is null for a product sold by the piece. */
    static final class Hit {
        final JsonObject product;
        final BigDecimal weightKg;

        Hit(JsonObject product, BigDecimal weightKg) {
            this.product = product;
            this.weightKg = weightKg;
        }
    }

    /** The product an EAN names, or null when the catalogue has none. */
    Hit find(String ean) {
        for (JsonElement e : products.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("ean") && p.get("ean").getAsString().equals(ean)) return new Hit(p, null);
            if (p.has("weightPrefix") && ean.length() == 13 && ean.startsWith(p.get("weightPrefix").getAsString())) {
                return new Hit(p, new BigDecimal(ean.substring(7, 12)).movePointLeft(3));
            }
        }
        return null;
    }

    JsonArray optionalDiscounts() {
        return products.getAsJsonArray("optionalDiscounts");
    }

    static BigDecimal money(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsBigDecimal() : BigDecimal.ZERO;
    }

    static String string(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
