/*
 * Wraps DER bytes in PEM text. The output is a BEGIN header, a line separator, the base64 body
 * split into 64-character lines each ending in a separator, and then an END footer with no
 * separator after it. The label between the dashes is certificateType.toString().
 */
package se.meldenia.scanandpay.util.secure.transform;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.spongycastle.util.encoders.Base64;

import se.meldenia.scanandpay.util.secure.certificate.CertificateType;

public class PEMHelper {

    public static byte[] derToPEM(CertificateType certificateType, byte[] data) {
        Log.d("PEM", "derToPEM: " + certificateType.toString());

        byte[] begin_key = ("-----BEGIN " + certificateType.toString() + "-----").getBytes();
        byte[] end_key = ("-----END " + certificateType.toString() + "-----").getBytes();

        // Base64.encode returns one unbroken run of characters, which pemBodyFormatter then
        // splits.
        byte[] base64input = Base64.encode(data);

        Log.d("PEM", "base64input: " + new String(base64input));

        List<byte[]> pemList = new ArrayList<>();

        pemList.add(begin_key);
        pemList.add(System.getProperty("line.separator").getBytes());
        pemList.add(pemBodyFormatter(base64input));
        pemList.add(end_key);

        return TransformHelper.toByteArray(pemList);
    }

    // Splits the base64 body into lines of 64 characters
    private static byte[] pemBodyFormatter(byte[] base64input) {
        byte[] body = null;

        final int lineSize = 64;

        List<byte[]> pemList = new ArrayList<>();

        // Example: 100 base64 characters give one full 64-character line and a remainder of 36.
        int length = (int) (base64input.length / lineSize);
        int remainder = (int) (base64input.length % lineSize);

        for (int i = 0; i < length; i++) {
            byte[] line = new byte[lineSize];

            System.arraycopy(base64input, (i * lineSize), line, 0, lineSize);
            pemList.add(line);
            pemList.add(System.getProperty("line.separator").getBytes());
        }

        // A remainder of 0, as with 128 characters, adds no short last line.
        if (remainder > 0) {
            byte[] line = new byte[remainder];
            for (int i = 0; i < remainder; i++) {
                // Copies the tail starting at length - remainder; for 100 characters that is
                // offsets 64 to 99.
                line[i] = base64input[base64input.length - remainder + i];
            }
            pemList.add(line);
            pemList.add(System.getProperty("line.separator").getBytes());
        }

        body = TransformHelper.toByteArray(pemList);

        return body;
    }
}
