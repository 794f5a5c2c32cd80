package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the offer service (prefix proxy/external/ac/offers/, GET offer-propositions):
 * the offer propositions of the data file offers.json that are valid now, best score first.
 * Calls need a Bearer token.
 */
final class Offers {

    private final Catalogue catalogue;

    Offers(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void handle(Exchange x) throws IOException {
        if (!x.is("GET", "offer-propositions")) return;
        if (x.bearer() == null) {
            x.error(401, "Bearer token missing");
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> valid = new ArrayList<>();
        for (JsonElement e : catalogue.offers.getAsJsonArray("offerPropositions")) {
            JsonObject o = e.getAsJsonObject();
            if (!now.isBefore(LocalDateTime.parse(o.get("validityStartDate").getAsString()))
                    && !now.isAfter(LocalDateTime.parse(o.get("validityEndDate").getAsString()))) valid.add(o);
        }
        valid.sort(Comparator.comparingDouble((JsonObject o) -> o.get("score").getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        valid.forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", list.size());
        o.add("offerPropositions", list);
        x.json(200, o);
    }
}
