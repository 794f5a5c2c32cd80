// Stand-in for ML Kit barcode scanning (com.google.mlkit, not served): finds codes in images.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    /** The codes of the asked-for formats in the image; none is an empty list. */
    Task<List<Barcode>> process(InputImage image);

    Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees);

    /** Later calls of process fail. */
    @Override
    void close();
}
