package standin.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the Kobe payment service (prefix coop/kobe/, paths rest/payment/v1...), a billing
 * service: a plain stand-in. A payment is recorded with its amount, type and order reference and
 * stays unpaid (CREATED, never COMPLETED); only a Settlement that a test passes in can make one
 * paid. A gift-card payment is REJECTED when the card is unknown, spent or short of the amount;
 * once settled it lowers the card's balance. The payment menu's checkout page is a plain page of
 * this server that takes no payment. Calls need a Bearer token.
 */
public final class KobePayments {

    /** Decides whether a payment counts as paid; the server alone never says so. */
    public interface Settlement {
        boolean paid(String paymentId, String type, BigDecimal amount);
    }

    private static final class Payment {
        final String id;
        final String type;
        final BigDecimal amount;
        final String orderReference;
        final JsonObject giftCardHint;
        boolean settled;
        String state = "CREATED";

        Payment(String id, String type, BigDecimal amount, String orderReference, JsonObject giftCardHint) {
            this.id = id;
            this.type = type;
            this.amount = amount;
            this.orderReference = orderReference;
            this.giftCardHint = giftCardHint;
        }
    }

    private final GiftCards giftCards;
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private Settlement settlement = (id, type, amount) -> false;
    private int next = 1;

    KobePayments(GiftCards giftCards) {
        this.giftCards = giftCards;
    }

    /** Replaces the rule that tells paid payments from unpaid ones. */
    public synchronized void settleWith(Settlement settlement) {
        this.settlement = settlement;
    }

    synchronized void handle(Exchange x) throws IOException {
        if (x.is("GET", "checkout", "*")) {
            x.send(200, "text/html; charset=utf-8", "<html><body><h1>Stand-in payment page</h1>"
                    + "<p>No payment is taken here; payment " + x.path.get(1) + " stays unpaid.</p></body></html>");
            return;
        }
        if (x.bearer() == null) {
            x.error(401, "Bearer token missing");
        } else if (x.is("POST", "rest", "payment", "v1")) {
            initiate(x);
        } else if (x.is("GET", "rest", "payment", "v1", "*")) {
            Payment p = payments.get(x.path.get(3));
            if (p == null) x.error(404, "No such payment");
            else x.json(200, wrap(x, p));
        }
    }

    private void initiate(Exchange x) throws IOException {
        JsonObject body = x.json();
        JsonObject initiator = body.has("initiatorId") ? body.getAsJsonObject("initiatorId") : null;
        if (!body.has("amountInclVat") || !body.has("type") || initiator == null || !initiator.has("id")) {
            x.error(400, "amountInclVat, type and initiatorId are required");
            return;
        }
        JsonObject hints = body.has("hints") && body.get("hints").isJsonObject() ? body.getAsJsonObject("hints") : new JsonObject();
        JsonObject giftCardHint = hints.has("giftCard") ? hints.getAsJsonObject("giftCard") : null;
        Payment p = new Payment("KP-" + next++, body.get("type").getAsString(), body.get("amountInclVat").getAsBigDecimal(),
                initiator.get("id").getAsString(), giftCardHint);
        if (giftCardHint != null) {
            BigDecimal balance = giftCards.balance(Catalogue.string(giftCardHint, "productCode"));
            if (balance == null || balance.compareTo(p.amount) < 0) p.state = "REJECTED";
        }
        payments.put(p.id, p);
        x.json(200, wrap(x, p));
    }

    /** Asks the settlement about an open payment; a paid gift-card payment is drawn from the card. */
    private void settle(Payment p) {
        if (!p.state.equals("CREATED") || !settlement.paid(p.id, p.type, p.amount)) return;
        if (p.giftCardHint != null && !giftCards.draw(Catalogue.string(p.giftCardHint, "productCode"), p.amount)) {
            p.state = "REJECTED";
            return;
        }
        p.settled = true;
        p.state = "COMPLETED";
    }

    private JsonObject wrap(Exchange x, Payment p) {
        settle(p);
        JsonObject payment = new JsonObject();
        payment.addProperty("id", p.id);
        payment.addProperty("status", p.settled ? "PAID" : p.state.equals("REJECTED") ? "FAILED" : "PENDING");
        payment.addProperty("paymentState", p.state);
        JsonObject details = new JsonObject();
        if (p.type.equals("SWP_MENU")) {
            JsonObject menu = new JsonObject();
            String page = x.baseUrl() + "coop/kobe/checkout/" + p.id;
            menu.addProperty("redirectCheckout", page);
            menu.addProperty("viewCheckout", page);
            menu.addProperty("paymentReference", p.orderReference);
            details.add("swpMenu", menu);
        }
        if (p.giftCardHint != null) details.add("giftCard", p.giftCardHint);
        payment.add("details", details);
        JsonObject top = new JsonObject();
        top.add("payment", payment);
        return top;
    }

    /** True when the order's settled payments cover the amount. */
    synchronized boolean paid(String orderReference, BigDecimal amount) {
        BigDecimal sum = BigDecimal.ZERO;
        boolean any = false;
        for (Payment p : payments.values()) {
            if (!p.orderReference.equals(orderReference)) continue;
            settle(p);
            if (p.settled) {
                any = true;
                sum = sum.add(p.amount);
            }
        }
        return any && sum.compareTo(amount) >= 0;
    }

    synchronized String orderReferenceOf(String paymentId) {
        Payment p = payments.get(paymentId);
        return p == null ? null : p.orderReference;
    }
}
