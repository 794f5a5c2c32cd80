/*
 * Builds the styling document for the payment menu as one string. It uses JSON-like syntax with
 * unquoted keys, which needs lenient parsing such as StyleParser's.
 */
package se.meldenia.scanandpay.util

class SwedbankPayUtil {
    /**
     * normalFont and boldFont are inserted into url(...) exactly as given, with no escaping. They
     * become the woff sources of the two font families, AkkuratStd and AkkuratStd-Bold, and both
     * are declared with weight 600. The body, label, input, infoBox and instrumentCard sections
     * use the normal family, and menuCard uses the bold one. Button and secondaryButton each nest
     * active, disabled, focus and hover states. In secondaryButton, active sets only the
     * background colour and no text colour.
     */
    fun paymentMenuStyling(normalFont: String, boldFont: String): String {
        // trimIndent drops the first and last blank lines and the indentation shared by all lines,
        // so the output starts at the opening brace.
        return """
        {
            fontFace: [
            {
                fontFamily: "AkkuratStd",
                src: "url($normalFont) format('woff')",
                fontWeight: "600",
                fontStyle: "normal"
            },
            {
                fontFamily: "AkkuratStd-Bold",
                src: "url($boldFont) format('woff')",
                fontWeight: "600",
                fontStyle: "normal"
            }],
            body:
            {
                font: "16px AkkuratStd, sans-serif"
            },
            button:
            {
                border: "none",
                borderRadius: "25px",
                color: "#ffffff",
                font: "16px AkkuratStd, sans-serif",
                backgroundColor: "#00AA46",
                active:
                {
                    backgroundColor: "#00AA46",
                    color: "#ffffff"
                },
                disabled:
                {
                    backgroundColor: "#878787",
                    color: "#ffffff"
                },
                focus:
                {
                    backgroundColor: "#00AA46"
                },
                hover:
                {
                    backgroundColor: "#005537"
                }
            },
            secondaryButton:
            {
                border: "none",
                borderRadius: "25px",
                color: "#ffffff",
                font: "16px AkkuratStd, sans-serif",
                backgroundColor: "#00AA46",
                active:
                {
                    backgroundColor: "#00AA46"
                },
                disabled:
                {
                    backgroundColor: "#878787",
                    color: "#ffffff"
                },
                focus:
                {
                    backgroundColor: "#00AA46"
                },
                hover:
                {
                    backgroundColor: "#005537"
                }
            },
            menuCard:
            {
                font: "16px AkkuratStd-Bold, sans-serif",
                selected:
                {
                    highlightColor: "#00AA46"
                }
            },
            instrumentCard:
            {
                font: "16px AkkuratStd, sans-serif"
            },
            label:
            {
                font: "16px AkkuratStd, sans-serif"
            },
            input:
            {
                font: "16px AkkuratStd, sans-serif"
            },
            infoBox:
            {
                font: "16px AkkuratStd, sans-serif"
            }
        }
    """.trimIndent()
    }
}
