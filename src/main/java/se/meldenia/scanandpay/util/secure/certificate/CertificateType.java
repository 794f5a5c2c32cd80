package se.meldenia.scanandpay.util.secure.certificate;

/**
 * The kinds of DER data that PEMHelper wraps; toString() is the label of the PEM BEGIN and END
 * lines.
 */
public enum CertificateType {
    CERTIFICATE("CERTIFICATE"),
    PUBLIC_KEY("PUBLIC KEY"),
    PRIVATE_KEY("PRIVATE KEY");

    private final String label;

    CertificateType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
