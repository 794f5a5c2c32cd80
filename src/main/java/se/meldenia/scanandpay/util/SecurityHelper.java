package se.meldenia.scanandpay.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import se.meldenia.scanandpay.data.model.domain.PaymentMethod;
import se.meldenia.scanandpay.remote.giftcard.GiftCard;
import se.meldenia.scanandpay.util.secure.storage.FileKeyValueStorageProvider;
import se.meldenia.scanandpay.util.secure.storage.HardwareEncryptionStorageProvider;
import se.meldenia.scanandpay.util.secure.storage.KeyValueStorageProvider;

/**
 * The user's credentials, profile and payment state, kept encrypted on the device: every value
 * goes through HardwareEncryptionStorageProvider (AES values under HMAC-hashed names, the keys
 * wrapped by the Android keystore). Kotlin callers use both the get/set methods and property
 * syntax, hence the get/set pairs.
 */
public class SecurityHelper {

    private static final String TAG = SecurityHelper.class.getSimpleName();
    private static final String STORAGE_NAME = "scanandpay_secure_storage";

    /** The id that the app-store review account signs in with; no person has it. */
    private static final String GOOGLE_REVIEW_ID = "000000000000";

    private static final String COOP_REFRESH_TOKEN = "coop_refresh_token";
    private static final String GOOGLE_REFRESH_TOKEN = "google_refresh_token";
    private static final String ID_TOKEN = "id_token";
    private static final String NAME = "name";
    private static final String IS_COOP_LOYALTY_MEMBER = "is_coop_loyalty_member";
    private static final String AGE = "age";
    private static final String ACTIVE_PAYMENT_ID = "active_payment_id";
    private static final String ACTIVE_ORDER_REFERENCE = "active_order_reference";
    private static final String REMAINING_COST = "remaining_cost";
    private static final String ACTIVE_GIFT_CARDS = "active_gift_cards";
    private static final String LAST_USED_PAYMENT_METHOD = "last_used_payment_method";
    private static final String GIFT_CARDS = "gift_cards";

    private final KeyValueStorageProvider storage;
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
    private final ObservableInt storedAgeObservable = new ObservableInt();

    public SecurityHelper(Context context) {
        storage = new HardwareEncryptionStorageProvider(new FileKeyValueStorageProvider(context, STORAGE_NAME));
        Integer age = getStoredAge();
        storedAgeObservable.set(age != null ? age : 0);
    }

    /**
     * The last used payment method; type is null when none was selected.
     */
    public static class PaymentInfo {
        private final PaymentMethod.PaymentType type;

        public PaymentInfo(PaymentMethod.PaymentType type) {
            this.type = type;
        }

        public PaymentMethod.PaymentType getType() {
            return type;
        }
    }

    // Credentials and profile

    public String getStoredCoopRefreshToken() {
        return get(COOP_REFRESH_TOKEN);
    }

    public void setStoredCoopRefreshToken(String token) {
        put(COOP_REFRESH_TOKEN, token);
    }

    public String getStoredGoogleRefreshToken() {
        return get(GOOGLE_REFRESH_TOKEN);
    }

    public void setStoredGoogleRefreshToken(String token) {
        put(GOOGLE_REFRESH_TOKEN, token);
    }

    public String getStoredIdToken() {
        return get(ID_TOKEN);
    }

    public void setStoredIdToken(String token) {
        put(ID_TOKEN, token);
    }

    public String getStoredName() {
        return get(NAME);
    }

    public void setStoredName(String name) {
        put(NAME, name);
    }

    public Boolean getStoredIsCoopLoyaltyMember() {
        String value = get(IS_COOP_LOYALTY_MEMBER);
        return value == null ? null : Boolean.valueOf(value);
    }

    public void setStoredIsCoopLoyaltyMember(Boolean isMember) {
        put(IS_COOP_LOYALTY_MEMBER, isMember == null ? null : isMember.toString());
    }

    public Integer getStoredAge() {
        return toInteger(get(AGE));
    }

    public void setStoredAge(Integer age) {
        put(AGE, age == null ? null : age.toString());
        storedAgeObservable.set(age != null ? age : 0);
    }

    /** The stored age, 0 when none is stored. */
    public ObservableInt getStoredAgeObservable() {
        return storedAgeObservable;
    }

    public boolean isGoogleReviewId(String ssn) {
        return GOOGLE_REVIEW_ID.equals(ssn);
    }

    /**
     * Opens the BankID app with the url. Returns false when there is no activity or no app
     * handles the url.
     */
    public boolean launchBankID(Activity activity, String url) {
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    // Payment

    public String getActivePaymentId() {
        return get(ACTIVE_PAYMENT_ID);
    }

    public String getActiveOrderReference() {
        return get(ACTIVE_ORDER_REFERENCE);
    }

    public void storeActivePaymentInfo(String paymentId, String orderReference) {
        put(ACTIVE_PAYMENT_ID, paymentId);
        put(ACTIVE_ORDER_REFERENCE, orderReference);
    }

    public void storeActiveOrderReference(String orderReference) {
        put(ACTIVE_ORDER_REFERENCE, orderReference);
    }

    public void clearActivePaymentInfo() {
        put(ACTIVE_PAYMENT_ID, null);
        put(ACTIVE_ORDER_REFERENCE, null);
    }

    /** What is left to pay (öre) after gift card payments, or null when no gift card paid. */
    public Integer getRemainingCost() {
        return toInteger(get(REMAINING_COST));
    }

    public void storeRemainingCost(int remainingCost) {
        put(REMAINING_COST, Integer.toString(remainingCost));
    }

    /** The gift cards still to be used in the current payment. */
    public void storeActiveGiftCards(List<String> giftCardNumbers) {
        put(ACTIVE_GIFT_CARDS, gson.toJson(giftCardNumbers));
    }

    public void clearActiveGiftCardInfo() {
        put(ACTIVE_GIFT_CARDS, null);
        put(REMAINING_COST, null);
    }

    public PaymentInfo getLastUsedPaymentMethod() {
        String value = get(LAST_USED_PAYMENT_METHOD);
        if (value == null) {
            return null;
        }
        return new PaymentInfo(value.isEmpty() ? null : PaymentMethod.PaymentType.valueOf(value));
    }

    public void saveLastUsedPaymentMethod(PaymentInfo paymentInfo) {
        put(LAST_USED_PAYMENT_METHOD, paymentInfo.getType() == null ? "" : paymentInfo.getType().name());
    }

    public void clearLastUsedPaymentMethod() {
        put(LAST_USED_PAYMENT_METHOD, null);
    }

    // Gift cards

    public synchronized List<GiftCard> getGiftCards() {
        String value = get(GIFT_CARDS);
        if (value == null) {
            return null;
        }
        return gson.fromJson(value, new TypeToken<List<GiftCard>>() {}.getType());
    }

    /**
     * Stores the card, unless one with the same number is stored already; returns whether it was
     * added.
     */
    public synchronized boolean addGiftCard(GiftCard giftCard) {
        List<GiftCard> giftCards = getGiftCards();
        if (giftCards == null) {
            giftCards = new ArrayList<>();
        }
        for (GiftCard stored : giftCards) {
            if (stored.getGiftCardNumber().equals(giftCard.getGiftCardNumber())) {
                return false;
            }
        }
        giftCards.add(giftCard);
        put(GIFT_CARDS, gson.toJson(giftCards));
        return true;
    }

    public synchronized void removeGiftCard(GiftCard giftCard) {
        List<GiftCard> giftCards = getGiftCards();
        if (giftCards == null) {
            return;
        }
        List<GiftCard> kept = new ArrayList<>();
        for (GiftCard stored : giftCards) {
            if (!stored.getGiftCardNumber().equals(giftCard.getGiftCardNumber())) {
                kept.add(stored);
            }
        }
        put(GIFT_CARDS, gson.toJson(kept));
    }

    // Storage

    private static Integer toInteger(String value) {
        return value == null ? null : Integer.valueOf(value);
    }

    /** The value stored under the key, or null when there is none or it can't be read. */
    private synchronized String get(String key) {
        try {
            if (!storage.hasValueForKey(key)) {
                return null;
            }
            byte[] data = storage.getValueForKey(key);
            return data == null ? null : new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "Could not read " + key + ": " + e.getMessage());
            return null;
        }
    }

    /** Stores the value under the key; null removes it. */
    private synchronized void put(String key, String value) {
        try {
            if (value == null) {
                storage.removeValueForKey(key);
            } else {
                storage.setValueForKey(value.getBytes(StandardCharsets.UTF_8), key);
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not write " + key + ": " + e.getMessage());
        }
    }
}
