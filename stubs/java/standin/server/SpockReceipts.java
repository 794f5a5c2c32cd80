package standin.server;

import java.io.IOException;

/**
 * Stands in for the Spock payment service (prefix spock/), of which the app calls one endpoint,
 * GET rest/payment/v1/{id}/receipt: the receipt text of a paid purchase, built from the purchase
 * that ExtendaReceipts stored (id: the receipt transaction or the Kobe payment); 404 while the
 * purchase is unknown or unpaid.
 */
final class SpockReceipts {

    private final ExtendaReceipts extenda;

    SpockReceipts(ExtendaReceipts extenda) {
        this.extenda = extenda;
    }

    void handle(Exchange x) throws IOException {
        if (!x.is("GET", "rest", "payment", "v1", "*", "receipt")) return;
        String text = extenda.receiptTextOf(x.path.get(3));
        if (text == null) x.error(404, "No receipt for " + x.path.get(3));
        else x.text(200, text);
    }
}
