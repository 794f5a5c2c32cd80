/*
 * Static conversions between byte arrays and ints, doubles, strings and hex, plus list
 * concatenation and primitive sizes. Ints and doubles use the native byte order in both
 * directions, so bytes written by intToByteArray read back correctly with byteArrayToInt on the
 * same device. ValueTransform and the PEM and hashing code rely on these helpers.
 */
package se.meldenia.scanandpay.util.secure.transform;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Objects;

public class TransformHelper {

    private static final String TAG = TransformHelper.class.getSimpleName();
    private static final String CHARSET_DEFAULT = "UTF-8";

    public static int byteArrayToInt(byte[] array) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(array);
        // Native order: on a little-endian device the int 1 is stored as {1,0,0,0}. Only the first
        // four bytes are read, and fewer than four throws BufferUnderflowException.
        byteBuffer.order(ByteOrder.nativeOrder());
        return byteBuffer.getInt();
    }

    public static byte[] intToByteArray(int value) {
        ByteBuffer b = ByteBuffer.allocate(4);
        b.order(ByteOrder.nativeOrder());
        b.putInt(value);
        return b.array();
    }

    public static double byteArrayToDouble(byte[] array) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(array);
        byteBuffer.order(ByteOrder.nativeOrder());
        // Needs at least eight bytes.
        return byteBuffer.getDouble();
    }

    public static byte[] stringToByteArray(String value) {
        // Encodes with the platform default charset, while byteArrayToString decodes as UTF-8.
        return value.getBytes();
    }

    public static String byteArrayToString(byte[] array) {
        String result = null;

        // A null array gives a null string.
        if (array != null) {
            try {
                result = new String(array, CHARSET_DEFAULT);
            } catch (UnsupportedEncodingException e) {
                // Every Java platform supports UTF-8, so this branch is not expected to run.
                Log.e(TAG, e.getMessage());
            }
        }

        return result;
    }

    // Concatenates all arrays in the list into one array
    public static byte[] toByteArray(List<byte[]> in) {
        // The first pass sums lengths so the output is allocated once; an empty list yields a
        // zero-length array.
        final int len = in.size();
        int size = 0;

        for (int i = 0; i < len; i++) {
            size += in.get(i).length;
        }
        byte[] out = new byte[size];
        int dstPos = 0;

        for (int i = 0; i < len; i++) {
            System.arraycopy(in.get(i), 0, out, dstPos, in.get(i).length);
            dstPos += in.get(i).length;
        }
        return out;
    }

    /**
     * Uppercase digits, which callers such as HashedKeyValueStorageProvider lowercase afterwards.
     */
    protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking stops sign extension: byte -85 becomes 171, giving 'A' and 'B'.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Returns a size in bytes; for example, long gives 64 / 8 = 8.
     */
    public static int sizeof(Class<?> clazz) {
        Objects.requireNonNull(clazz);

        int size;

        if (clazz == int.class || clazz == Integer.class) {
            size = Integer.SIZE / Byte.SIZE;
        } else if (clazz == short.class || clazz == Short.class) {
            size = Short.SIZE / Byte.SIZE;
        } else if (clazz == byte.class || clazz == Byte.class) {
            size = Byte.SIZE / Byte.SIZE;
        } else if (clazz == char.class || clazz == Character.class) {
            size = Character.SIZE / Byte.SIZE;
        } else if (clazz == long.class || clazz == Long.class) {
            size = Long.SIZE / Byte.SIZE;
        } else if (clazz == float.class || clazz == Float.class) {
            size = Float.SIZE / Byte.SIZE;
        } else if (clazz == double.class || clazz == Double.class) {
            size = Double.SIZE / Byte.SIZE;
        } else {
            // Any type not listed, boolean included, counts as four bytes.
            size = Integer.SIZE / Byte.SIZE;
        }

        return size;
    }
}
