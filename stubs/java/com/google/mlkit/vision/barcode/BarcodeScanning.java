// Stand-in for ML Kit barcode scanning (com.google.mlkit, not served). The scanners it makes hand
// the decoding to ZXing's core (served), on a thread of their own; the task's listeners run on the
// main thread, as ML Kit's do.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    /**
     * Only this overload exists here; ML Kit also offers getClient() with no options, for all
     * formats.
     */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner(options.getFormats());
    }

    private static final class ZxingBarcodeScanner implements BarcodeScanner {
        /**
         * Only these six formats map to ZXing, and other flags are dropped, so codes such as Data
         * Matrix or PDF417, which ML Kit reads, never appear.
         */
        private static final int[] ML_KIT_FORMATS = {Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8, Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_E};
        private static final BarcodeFormat[] ZXING_FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
                BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_E};

        private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "barcode scanner");
            thread.setDaemon(true);
            return thread;
        });

        ZxingBarcodeScanner(int formats) {
            List<BarcodeFormat> wanted = new ArrayList<>();
            for (int i = 0; i < ML_KIT_FORMATS.length; i++) {
                if ((formats & ML_KIT_FORMATS[i]) != 0) {
                    wanted.add(ZXING_FORMATS[i]);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            if (executor.isShutdown()) {
                return Tasks.forException(new IllegalStateException("This scanner is already closed"));
            }
            return Tasks.call(executor, () -> decode(image));
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            return process(InputImage.fromBitmap(bitmap, rotationDegrees));
        }

        @Override
        public void close() {
            executor.shutdown();
        }

        /** ZXing's 1D readers also try the image turned a quarter, so the rotation is not applied. */
        private List<Barcode> decode(InputImage image) {
            Bitmap bitmap = image.getBitmapInternal();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            List<Barcode> barcodes = new ArrayList<>();
            try {
                for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints)) {
                    for (int i = 0; i < ZXING_FORMATS.length; i++) {
                        if (ZXING_FORMATS[i] == result.getBarcodeFormat()) {
                            barcodes.add(new Barcode(ML_KIT_FORMATS[i], result.getText()));
                        }
                    }
                }
            } catch (NotFoundException e) {
                // no code in the image
            }
            return barcodes;
        }
    }
}
