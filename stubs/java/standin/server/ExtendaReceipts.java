package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stands in for the Extenda receipt service (prefix extenda/, paths v3/receipt...): a small
 * working replacement. Receipts per store hold rows priced from the product catalogue
 * (Catalogue), with totals, deposits, campaign prices, optional discounts and item counts
 * computed on each change; checkout opens a transaction, asking an age control at the exit when
 * a row has an age limit (pending until a test finishes the controls as the staff would),
 * initpayment gives the
 * order reference that the Kobe payment carries, and the payment status turns COMPLETED with an
 * exit code only when the Kobe stand-in reports the order paid. Calls need a Bearer token.
 */
final class ExtendaReceipts {

    /** Wire values of the app's ExtendaPaymentStatus. */
    static final String PAYMENT_PENDING = "Pending";
    static final String PAYMENT_COMPLETED = "Completed";
    static final String PAYMENT_CANCELLED = "Cancelled";

    private static final int UNIT_WEIGHT = 0;
    private static final int UNIT_PIECE = 3;
    private static final int DISCOUNT_AMOUNT = 1;
    private static final int STATUS_UNAVAILABLE = 1;
    private static final int STATUS_INACTIVE = 2;
    private static final int STATUS_ACTIVE = 3;
    private static final int CONTROL_AGE = 2;

    private final Catalogue catalogue;
    private final KobePayments kobe;
    private final SignIn signIn;
    private final Map<Integer, Receipt> receipts = new HashMap<>();
    private final Map<String, Transaction> transactions = new HashMap<>();
    private int nextReceiptId = 1000;
    private int nextRowId = 1;
    private int nextPaymentId = 5000;

    ExtendaReceipts(Catalogue catalogue, KobePayments kobe, SignIn signIn) {
        this.catalogue = catalogue;
        this.kobe = kobe;
        this.signIn = signIn;
    }

    private static final class Row {
        final int id;
        final int rowIndex;
        final String ean;
        final Catalogue.Hit hit;
        int count;

        Row(int id, int rowIndex, String ean, Catalogue.Hit hit) {
            this.id = id;
            this.rowIndex = rowIndex;
            this.ean = ean;
            this.hit = hit;
        }
    }

    private static final class Receipt {
        final int id;
        String storeId;
        String memberNo;
        /** The row changed last comes first, as the app reads the scanned row at index 0. */
        final List<Row> rows = new ArrayList<>();
        final Set<String> activeDiscounts = new LinkedHashSet<>();
        int rowIndexes;
        boolean paid;

        Receipt(int id) {
            this.id = id;
        }
    }

    private static final class Transaction {
        final String id;
        final Receipt receipt;
        final JsonObject snapshot;
        final BigDecimal amount;
        final Date date = new Date();
        String orderReference;
        boolean cancelled;
        String exitCode;
        /** Wire status of the exit control ("Pending" until finished), null with no control. */
        String control;

        Transaction(String id, Receipt receipt, JsonObject snapshot) {
            this.id = id;
            this.receipt = receipt;
            this.snapshot = snapshot;
            this.amount = snapshot.get("totalAmount").getAsBigDecimal();
        }
    }

    synchronized void handle(Exchange x) throws IOException {
        if (x.bearer() == null) {
            x.error(401, "Bearer token missing");
            return;
        }
        if (x.path.size() < 2 || !x.path.get(0).equals("v3") || !x.path.get(1).equals("receipt")) return;
        if (x.is("POST", "v3", "receipt")) {
            String storeId = x.param("storeId");
            if (storeId == null || storeId.isEmpty()) {
                x.error(400, "storeId missing");
                return;
            }
            Receipt r = new Receipt(nextReceiptId++);
            r.storeId = storeId;
            r.memberNo = signIn.memberNoOfGoogleToken(x.bearer());
            receipts.put(r.id, r);
            x.json(200, receiptJson(r));
        } else if (x.path.size() >= 5 && x.path.get(2).equals("transaction")) {
            transaction(x);
        } else {
            receipt(x);
        }
    }

    private void receipt(Exchange x) throws IOException {
        Receipt r;
        try {
            r = receipts.get(Integer.parseInt(x.path.get(2)));
        } catch (NumberFormatException e) {
            r = null;
        }
        if (r == null) {
            x.error(404, "No such receipt");
        } else if (x.is("GET", "v3", "receipt", "*")) {
            x.json(200, receiptJson(r));
        } else if (x.is("DELETE", "v3", "receipt", "*")) {
            receipts.remove(r.id);
            x.json(200, new JsonObject());
        } else if (r.paid && !x.method.equals("GET")) {
            x.error(409, "Receipt already paid");
        } else if (x.is("POST", "v3", "receipt", "*")) {
            changeRows(x, r);
        } else if (x.is("GET", "v3", "receipt", "*", "optionaldiscounts")) {
            x.json(200, optionalDiscounts(r));
        } else if (x.is("PUT", "v3", "receipt", "*", "optionaldiscount", "*", "*")) {
            String discountId = x.path.get(4);
            if (discount(discountId) == null) {
                x.error(404, "No such discount");
            } else if (x.path.get(5).equals("activate")) {
                r.activeDiscounts.add(discountId);
                x.json(200, optionalDiscounts(r));
            } else if (x.path.get(5).equals("deactivate")) {
                r.activeDiscounts.remove(discountId);
                x.json(200, optionalDiscounts(r));
            }
        } else if (x.is("POST", "v3", "receipt", "*", "refresh-optional-discounts")) {
            x.json(200, optionalDiscounts(r));
        } else if (x.is("PUT", "v3", "receipt", "*", "changestore", "*")) {
            changeStore(x, r, x.path.get(4));
        } else if (x.is("POST", "v3", "receipt", "*", "checkout")) {
            checkout(x, r);
        }
    }

    /** Adds (noOfItems > 0) or removes (noOfItems < 0) pieces of the product the key names. */
    private void changeRows(Exchange x, Receipt r) throws IOException {
        JsonObject body = x.json();
        String ean = Catalogue.string(body, "key");
        int change = body.has("noOfItems") ? body.get("noOfItems").getAsInt() : 0;
        Catalogue.Hit hit = ean == null ? null : catalogue.find(ean);
        if (hit == null) {
            x.error(404, "Article not found: " + ean);
            return;
        }
        Row row = null;
        for (Row each : r.rows) if (each.ean.equals(ean)) row = each;
        if (change > 0) {
            if (row == null) {
                row = new Row(nextRowId++, ++r.rowIndexes, ean, hit);
            }
            row.count += change;
        } else if (change < 0) {
            if (row == null) {
                x.error(400, "Article not in receipt: " + ean);
                return;
            }
            row.count = Math.max(0, row.count + change);
        } else {
            x.error(400, "noOfItems is 0");
            return;
        }
        r.rows.remove(row);
        if (row.count > 0) r.rows.add(0, row);
        JsonObject o = receiptJson(r);
        // A row taken out entirely is reported once as deleted, so the app drops its stored copy.
        if (row.count == 0) {
            JsonObject gone = rowJson(row);
            gone.addProperty("deleted", true);
            o.getAsJsonArray("items").add(gone);
        }
        x.json(200, o);
    }

    private void changeStore(Exchange x, Receipt r, String storeId) throws IOException {
        JsonArray unhandled = new JsonArray();
        for (Row row : new ArrayList<>(r.rows)) {
            if (!soldIn(row.hit.product, storeId)) {
                JsonObject article = new JsonObject();
                article.addProperty("gtin", row.ean);
                article.addProperty("description", Catalogue.string(row.hit.product, "description"));
                unhandled.add(article);
                r.rows.remove(row);
            }
        }
        r.storeId = storeId;
        JsonObject result = new JsonObject();
        result.add("unhandledArticles", unhandled);
        result.add("receipt", receiptJson(r));
        x.json(200, result);
    }

    private static boolean soldIn(JsonObject product, String storeId) {
        if (!product.has("stores")) return true;
        for (JsonElement s : product.getAsJsonArray("stores")) if (s.getAsString().equals(storeId)) return true;
        return false;
    }

    private void checkout(Exchange x, Receipt r) throws IOException {
        if (r.rows.isEmpty()) {
            x.error(400, "Receipt is empty");
            return;
        }
        String id = "TRX-" + r.id + "-" + (transactions.size() + 1);
        Transaction t = new Transaction(id, r, receiptJson(r));
        transactions.put(id, t);
        JsonArray controlTypes = new JsonArray();
        for (Row row : r.rows) if (row.hit.product.has("ageLimit") && t.control == null) t.control = "Pending";
        if (t.control != null) controlTypes.add(CONTROL_AGE);
        JsonObject o = new JsonObject();
        o.addProperty("checkoutCode", String.format(Locale.ROOT, "%06d", Math.abs(id.hashCode()) % 1000000));
        o.addProperty("performControl", t.control != null);
        o.add("controlTypes", controlTypes);
        if (t.control != null) o.addProperty("controlId", 7000 + transactions.size());
        o.addProperty("checkoutDate", rfc3339(t.date));
        o.addProperty("receiptTransactionId", id);
        o.add("amountInclVat", t.snapshot.get("totalAmount"));
        o.addProperty("receiptUpdated", false);
        o.add("paymentAmount", t.snapshot.get("totalAmount"));
        x.json(200, o);
    }

    private void transaction(Exchange x) throws IOException {
        Transaction t = transactions.get(x.path.get(3));
        if (t == null) {
            x.error(404, "No such transaction");
        } else if (x.is("PUT", "v3", "receipt", "transaction", "*", "initpayment")) {
            if (t.cancelled) {
                x.error(409, "Transaction cancelled");
                return;
            }
            if (t.orderReference == null) t.orderReference = "SNP-" + t.id;
            JsonObject o = new JsonObject();
            o.addProperty("paymentId", nextPaymentId++);
            o.addProperty("orderReference", t.orderReference);
            x.json(200, o);
        } else if (x.is("GET", "v3", "receipt", "transaction", "*", "status")) {
            JsonObject o = new JsonObject();
            if (!t.cancelled && t.orderReference != null && kobe.paid(t.orderReference, t.amount)) {
                if (t.exitCode == null) {
                    // Shown as an EAN-13 barcode at the exit: twelve digits (in-store prefix 20) and the check digit the barcode adds.
                    t.exitCode = String.format(Locale.ROOT, "20%010d", Math.abs((long) (t.id + t.orderReference).hashCode()));
                    t.receipt.paid = true;
                }
                o.addProperty("paymentStatus", PAYMENT_COMPLETED);
                o.addProperty("exitCode", t.exitCode);
                o.addProperty("receiptText", receiptText(t));
            } else {
                o.addProperty("paymentStatus", t.cancelled ? PAYMENT_CANCELLED : PAYMENT_PENDING);
            }
            x.json(200, o);
        } else if (x.is("GET", "v3", "receipt", "transaction", "*", "controlstatuses")) {
            JsonArray list = new JsonArray();
            if (t.control != null) {
                JsonObject c = new JsonObject();
                c.addProperty("controlType", CONTROL_AGE);
                c.addProperty("controlStatus", t.control);
                c.addProperty("order", 1);
                list.add(c);
            }
            x.json(200, list);
        } else if (x.is("PUT", "v3", "receipt", "transaction", "*", "cancel")) {
            if (t.exitCode != null) {
                x.error(409, "Transaction already paid");
                return;
            }
            t.cancelled = true;
            JsonObject o = new JsonObject();
            o.addProperty("receiptTransactionId", t.id);
            o.addProperty("cancelled", true);
            x.json(200, o);
        }
    }

    /** The staff's answer to the pending exit controls: "Completed", "Updated" or "Failed". */
    synchronized void finishControls(String status) {
        for (Transaction t : transactions.values()) if ("Pending".equals(t.control)) t.control = status;
    }

    /** The receipt text of a paid purchase, by transaction id or by the id of a Kobe payment. */
    synchronized String receiptTextOf(String id) {
        Transaction t = transactions.get(id);
        if (t == null) {
            String order = kobe.orderReferenceOf(id);
            for (Transaction each : transactions.values()) if (each.orderReference != null && each.orderReference.equals(order)) t = each;
        }
        return t == null || t.exitCode == null ? null : receiptText(t);
    }

    private static String receiptText(Transaction t) {
        StringBuilder s = new StringBuilder();
        JsonObject r = t.snapshot;
        s.append("KVITTO\nButik ").append(t.receipt.storeId).append('\n');
        s.append(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(t.date)).append('\n');
        for (JsonElement e : r.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String what = item.get("unitType").getAsInt() == UNIT_WEIGHT
                    ? item.get("quantity").getAsString() + " kg x " + item.get("unitPrice").getAsString()
                    : item.get("noOfItems").getAsInt() + " st x " + item.get("currentPrice").getAsString();
            line(s, item.get("description").getAsString() + " " + what, item.get("rowTotal").getAsBigDecimal());
            if (item.get("rowDepositValue").getAsBigDecimal().signum() != 0) line(s, "  Pant", item.get("rowDepositValue").getAsBigDecimal());
        }
        for (JsonElement e : r.getAsJsonArray("discounts")) {
            line(s, e.getAsJsonObject().get("description").getAsString(), e.getAsJsonObject().get("value").getAsBigDecimal());
        }
        s.append("Antal varor ").append(r.get("totalNoOfItems").getAsInt()).append('\n');
        line(s, "Rabatt", r.get("totalDiscount").getAsBigDecimal().negate());
        line(s, "ATT BETALA", r.get("totalAmount").getAsBigDecimal());
        s.append("Utpasseringskod ").append(t.exitCode).append("\nTransaktion ").append(t.id).append('\n');
        return s.toString();
    }

    private static void line(StringBuilder s, String text, BigDecimal amount) {
        s.append(String.format(Locale.ROOT, "%-32s %9s%n", text, amount.setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    private JsonObject receiptJson(Receipt r) {
        BigDecimal items = BigDecimal.ZERO;
        BigDecimal deposits = BigDecimal.ZERO;
        BigDecimal cuts = BigDecimal.ZERO;
        int count = 0;
        JsonArray rows = new JsonArray();
        for (Row row : r.rows) {
            JsonObject item = rowJson(row);
            rows.add(item);
            items = items.add(item.get("rowTotal").getAsBigDecimal());
            deposits = deposits.add(item.get("rowDepositValue").getAsBigDecimal());
            cuts = cuts.add(item.get("ordinaryPrice").getAsBigDecimal().subtract(item.get("currentPrice").getAsBigDecimal())
                    .multiply(BigDecimal.valueOf(row.count)));
            count += row.count;
        }
        JsonArray discounts = new JsonArray();
        BigDecimal discounted = BigDecimal.ZERO;
        JsonArray all = catalogue.optionalDiscounts();
        for (int i = 0; i < all.size(); i++) {
            JsonObject d = all.get(i).getAsJsonObject();
            List<Row> matching = matching(r, d);
            if (!r.activeDiscounts.contains(d.get("id").getAsString()) || matching.isEmpty()) continue;
            BigDecimal base = BigDecimal.ZERO;
            JsonArray itemIds = new JsonArray();
            for (Row row : matching) {
                base = base.add(rowJson(row).get("rowTotal").getAsBigDecimal());
                itemIds.add(row.id);
            }
            BigDecimal value = d.get("type").getAsInt() == DISCOUNT_AMOUNT
                    ? d.get("value").getAsBigDecimal().min(base)
                    : base.multiply(d.get("value").getAsBigDecimal()).movePointLeft(2);
            value = value.setScale(2, RoundingMode.HALF_UP);
            discounted = discounted.add(value);
            JsonObject line = new JsonObject();
            line.addProperty("id", 900 + i);
            line.addProperty("rowIndex", matching.get(0).rowIndex);
            line.addProperty("description", d.get("description").getAsString());
            line.addProperty("value", value.negate());
            line.addProperty("deleted", false);
            line.add("itemIds", itemIds);
            discounts.add(line);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("totalAmount", items.add(deposits).subtract(discounted).setScale(2, RoundingMode.HALF_UP));
        o.addProperty("totalDiscount", cuts.add(discounted).setScale(2, RoundingMode.HALF_UP));
        o.addProperty("totalNoOfItems", count);
        o.add("items", rows);
        o.add("discounts", discounts);
        if (r.memberNo != null) o.addProperty("memberNo", r.memberNo);
        return o;
    }

    private static List<Row> matching(Receipt r, JsonObject discount) {
        List<Row> rows = new ArrayList<>();
        for (Row row : r.rows) {
            for (JsonElement ean : discount.getAsJsonArray("eans")) if (ean.getAsString().equals(row.ean)) rows.add(row);
        }
        return rows;
    }

    private JsonObject rowJson(Row row) {
        JsonObject p = row.hit.product;
        BigDecimal price = Catalogue.money(p, "price");
        BigDecimal current = p.has("campaignPrice") ? Catalogue.money(p, "campaignPrice") : price;
        BigDecimal quantity = row.hit.weightKg != null ? row.hit.weightKg : BigDecimal.ONE;
        BigDecimal ordinaryPrice = price.multiply(quantity).setScale(2, RoundingMode.HALF_UP);
        BigDecimal currentPrice = current.multiply(quantity).setScale(2, RoundingMode.HALF_UP);
        BigDecimal contents = row.hit.weightKg != null || !p.has("contents") ? BigDecimal.ONE : Catalogue.money(p, "contents");
        BigDecimal deposit = Catalogue.money(p, "deposit").setScale(2, RoundingMode.HALF_UP);
        BigDecimal n = BigDecimal.valueOf(row.count);
        JsonObject o = new JsonObject();
        o.addProperty("id", row.id);
        o.addProperty("rowIndex", row.rowIndex);
        o.addProperty("ean", row.ean);
        o.add("categoryId", p.get("categoryId"));
        o.addProperty("description", Catalogue.string(p, "description"));
        o.addProperty("brand", Catalogue.string(p, "brand"));
        o.addProperty("currentPrice", currentPrice);
        o.addProperty("ordinaryPrice", ordinaryPrice);
        o.addProperty("currentPriceType", current.compareTo(price) == 0 ? 0 : 1);
        o.addProperty("depositValue", deposit);
        o.addProperty("comparisonPrice", price.divide(contents, 2, RoundingMode.HALF_UP));
        o.addProperty("comparisonPriceFactor", contents);
        o.addProperty("unitType", row.hit.weightKg != null ? UNIT_WEIGHT : UNIT_PIECE);
        o.addProperty("quantity", quantity);
        if (p.has("environmentInfo")) o.add("environmentInfo", p.get("environmentInfo"));
        if (p.has("ageLimit")) o.add("ageLimit", p.get("ageLimit"));
        o.addProperty("noOfItems", row.count);
        o.addProperty("deleted", false);
        o.addProperty("onlyDelete", false);
        o.addProperty("verifyPriceOrWeight", row.hit.weightKg != null);
        o.addProperty("rowTotal", currentPrice.multiply(n));
        o.addProperty("rowDepositValue", deposit.multiply(n));
        o.addProperty("unitPrice", row.hit.weightKg != null ? current : currentPrice);
        o.addProperty("priceOrWeight", row.hit.weightKg != null ? row.hit.weightKg : currentPrice);
        if (p.has("offerText")) o.add("offerText", p.get("offerText"));
        return o;
    }

    private JsonObject discount(String id) {
        for (JsonElement e : catalogue.optionalDiscounts()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray optionalDiscounts(Receipt r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.optionalDiscounts()) {
            JsonObject d = e.getAsJsonObject();
            String id = d.get("id").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.add("description", d.get("description"));
            o.add("expireDate", d.get("expireDate"));
            o.addProperty("value", d.get("value").getAsDouble());
            o.add("type", d.get("type"));
            o.addProperty("status", r.activeDiscounts.contains(id) ? STATUS_ACTIVE
                    : matching(r, d).isEmpty() ? STATUS_UNAVAILABLE : STATUS_INACTIVE);
            list.add(o);
        }
        return list;
    }

    static String rfc3339(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }
}
