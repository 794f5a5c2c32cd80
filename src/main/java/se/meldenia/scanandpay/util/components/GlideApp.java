package se.meldenia.scanandpay.util.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/**
 * The app's entry to Glide, in the form Glide's annotation processor generates, reduced to what
 * the callers use.
 */
public final class GlideApp {

    private static Glide storageLoaderRegisteredOn;

    private GlideApp() {
    }

    /** Glide for the context, able to load Firebase Storage references as well. */
    @NonNull
    public static synchronized RequestManager with(@NonNull Context context) {
        Glide glide = Glide.get(context);
        if (glide != storageLoaderRegisteredOn) {
            glide.getRegistry().prepend(
                    StorageReference.class, InputStream.class, new StorageReferenceLoader.Factory());
            storageLoaderRegisteredOn = glide;
        }
        return Glide.with(context);
    }
}
