package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

/**
 * Stands in for the article service (prefix proxy/, GET
 * external/articleservice/search/articles/{ean}/subset): allergens and sustainability scores of a
 * product looked up in the catalogue; the good and total score counts are computed (a score of 4
 * or more of 5 is good); only the fields asked for are sent; 404 when the catalogue has no article
 * data for the EAN. Calls need the Ocp-Apim-Subscription-Key header.
 */
final class ArticleService {

    private final Catalogue catalogue;

    ArticleService(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void handle(Exchange x) throws IOException {
        if (!x.is("GET", "external", "articleservice", "search", "articles", "*", "subset")) return;
        String key = x.header("Ocp-Apim-Subscription-Key");
        if (key == null || key.isEmpty()) {
            x.error(401, "Access denied due to missing subscription key");
            return;
        }
        Catalogue.Hit hit = catalogue.find(x.path.get(4));
        JsonObject p = hit == null ? null : hit.product;
        if (p == null || !p.has("allergens") && !p.has("sustainability")) {
            x.error(404, "No article data");
            return;
        }
        List<String> fields = x.params("fields");
        JsonObject o = new JsonObject();
        if (p.has("allergens") && (fields.isEmpty() || fields.contains("allergens"))) o.add("allergens", p.get("allergens"));
        if (p.has("sustainability") && (fields.isEmpty() || fields.contains("sustainabilityInfo"))) {
            int good = 0;
            int total = 0;
            for (JsonElement e : p.getAsJsonArray("sustainability")) {
                JsonElement score = e.getAsJsonObject().get("score");
                if (score == null || score.isJsonNull()) continue;
                total++;
                if (score.getAsDouble() >= 4) good++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("good_score_count", good);
            data.add("product_score", p.get("sustainability"));
            data.addProperty("total_score_count", total);
            JsonArray list = new JsonArray();
            list.add(data);
            JsonObject info = new JsonObject();
            info.add("data", list);
            info.addProperty("message", good + " av " + total + " hållbarhetsområden är bra");
            o.add("sustainabilityInfo", info);
        }
        x.json(200, o);
    }
}
