package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Stands in for the gift-card service (prefix coop/presentkort/, POST v2/visa): cards and their
 * balances from the data file giftcards.json; a card past its expiry date or with no balance
 * left is INACTIVE; a paid gift-card payment (KobePayments) lowers the balance.
 */
final class GiftCards {

    private final JsonObject data;

    GiftCards(Catalogue catalogue) {
        data = catalogue.giftCards.deepCopy();
    }

    synchronized void handle(Exchange x) throws IOException {
        if (!x.is("POST", "v2", "visa")) return;
        JsonObject card = card(Catalogue.string(x.json(), "giftCardNumber"));
        if (card == null) {
            x.error(404, "Gift card not found");
            return;
        }
        JsonObject o = card.deepCopy();
        boolean expired = LocalDate.parse(card.get("expiryDate").getAsString()).isBefore(LocalDate.now());
        if (expired || Catalogue.money(card, "balanceAmount").signum() <= 0) o.addProperty("status", "INACTIVE");
        x.json(200, o);
    }

    private JsonObject card(String number) {
        if (number == null) return null;
        for (JsonElement e : data.getAsJsonArray("giftCards")) {
            JsonObject card = e.getAsJsonObject();
            if (number.equals(card.get("giftCardNumber").getAsString()) || number.equals(card.get("barCode").getAsString())) return card;
        }
        return null;
    }

    /** The balance that can be spent now; null for an unknown, inactive or expired card. */
    synchronized BigDecimal balance(String number) {
        JsonObject card = card(number);
        if (card == null || !card.get("status").getAsString().equals("ACTIVE")
                || LocalDate.parse(card.get("expiryDate").getAsString()).isBefore(LocalDate.now())) return null;
        return Catalogue.money(card, "balanceAmount");
    }

    synchronized boolean draw(String number, BigDecimal amount) {
        BigDecimal balance = balance(number);
        if (balance == null || balance.compareTo(amount) < 0) return false;
        card(number).addProperty("balanceAmount", balance.subtract(amount));
        return true;
    }
}
