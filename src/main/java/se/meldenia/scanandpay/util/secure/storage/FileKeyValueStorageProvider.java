/*
 * Stores each value as a file whose name is the key, inside one app-private directory obtained
 * from the Context. hasValueForKey decides what counts as present, and getValueForKey relies on it
 * to throw "Key not found" before touching the file. Writes replace the whole file, removal
 * deletes one file, and reset deletes the directory and then recreates it so later writes still
 * have a place to go. No state is held beyond the directory handle.
 */
package se.meldenia.scanandpay.util.secure.storage;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import se.meldenia.scanandpay.util.secure.storage.exception.KeyValueStorageProviderException;
import se.meldenia.scanandpay.util.secure.util.FileUtil;

public class FileKeyValueStorageProvider extends KeyValueStorageProvider {

    private static final String TAG = FileKeyValueStorageProvider.class.getSimpleName();
    private final File mDirUrl;

    public FileKeyValueStorageProvider(Context context, String storage_name) {
        // Mode 0 is Context.MODE_PRIVATE; mkdirs makes sure the directory exists before the first
        // write.
        mDirUrl = context.getDir(storage_name, 0);
        mDirUrl.mkdirs();
    }

    @Override
    public boolean hasValueForKey(String key) {
        File file = new File(mDirUrl, key);
        // A directory that happens to carry the key's name counts as no value.
        return file.exists() && !file.isDirectory();
    }

    @Override
    public void setValueForKey(byte[] data, String key) throws KeyValueStorageProviderException {
        File file = new File(mDirUrl, key);
        // Read before the write replaces the content; for a key with no file yet this is 0L.
        long last_modified = file.lastModified();

        // A null value writes nothing and leaves any existing file as it was.
        if (data != null) {
            try {
                // Append is false, so the file is truncated and holds only the new bytes.
                FileOutputStream fos = new FileOutputStream(file.getAbsolutePath(), false);
                try {
                    fos.write(data);
                } finally {
                    // Closed in finally so the handle is released even when write throws.
                    fos.close();
                }
                // Keep the original modification time of the file
                file.setLastModified(last_modified);
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
                throw new KeyValueStorageProviderException(e.getMessage());
            }
        }
    }

    @Override
    public byte[] getValueForKey(String key) throws KeyValueStorageProviderException {
        byte[] data = null;
        File file = new File(mDirUrl, key);

        if (hasValueForKey(key)) {
            try {
                FileInputStream is = new FileInputStream(file.getAbsolutePath());
                try {
                    // The buffer is sized from the channel's current file size, so it matches the
                    // stored length.
                    data = new byte[(int) is.getChannel().size()];
                    is.read(data);
                } finally {
                    is.close();
                }
            } catch (IOException e) {
                // An I/O failure is only logged, and the method then returns null.
                Log.e(TAG, e.getMessage());
            }
        } else {
            // Throws a "Key not found" exception
            KeyValueStorageProviderException.KeyNotFoundException();
        }

        return data;
    }

    @Override
    public void removeValueForKey(String key) throws KeyValueStorageProviderException {
        File file = new File(mDirUrl, key);
        // Removing a key that has no file is a no-op.
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void reset() {
        FileUtil.deleteDirectory(mDirUrl);
        // Recreated at once so the provider stays usable after a reset.
        mDirUrl.mkdirs();
    }
}
