/*
 * Runs one open or sense action at a time against a BLE peripheral whose advertised name is the
 * first eight characters of a session string. A call parses the session, then scans until that
 * name appears or a timer runs out. It then connects, discovers services and enables notifications
 * on the read characteristic. The descriptor write starts a key exchange: the client public key is
 * written in 20-byte chunks, the peripheral answers with an encrypted session key, and the hex
 * payload is then encrypted and sent the same way. The decrypted reply, stamped with the current
 * UTC time, goes to the Callback, and release disconnects and clears isRunning.
 */
package com.landalix.qlocxinterface;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

public class LandalixInterface {
    /**
     * Write characteristic that every outgoing chunk and the empty end marker are written to; set
     * in onServicesDiscovered.
     */
    private BluetoothGattCharacteristic mCharacteristic;
    private BluetoothDevice mDevice;
    private BluetoothGatt mGatt;

    private SessionEncrypt SE;
    private BluetoothAdapter btAdapter;
    private BluetoothLeScanner scanner;

    private String deviceName;
    private String action;
    private String mPayload;
    private String publicKey;

    /**
     * Outgoing buffer sent by sendArraySliced, first the client public key and later the encrypted
     * payload; pos is the offset of the next 20-byte chunk.
     */
    private byte[] mData;
    private int pos;
    private int scanTime;
    /**
     * Busy flag checked by open and sense; cleared by release and by the disabled-adapter path,
     * and briefly by reset before onScanResult sets it again.
     */
    private Boolean isRunning = false;
    /**
     * Set after a result callback fires, so the disconnect caused by release does not also report
     * an error.
     */
    private Boolean hasSentResponse;
    private Boolean deviceFound;
    /**
     * Guards onServicesDiscovered so the notification setup runs once per connection; reset clears
     * it.
     */
    private boolean servicesFound;

    private ArrayList<ScanFilter> filterList;
    private ScanSettings settings;
    private Callback actionCallback;
    /**
     * Collects notification chunks until an empty one arrives; replaced after the session key is
     * read so the reply starts from an empty buffer.
     */
    private ByteArrayOutputStream strm;
    private Handler scanHandler;

    private static UUID landalixService = UUID.fromString("83130001-b1bb-48f5-88d9-7f27e1f16bfc");
    private static UUID landalixCharWrite = UUID.fromString("83130002-b1bb-48f5-88d9-7f27e1f16bfc");
    private static UUID landalixCharRead = UUID.fromString("83130003-b1bb-48f5-88d9-7f27e1f16bfc");

    /**
     * When true, log writes every message to the error log.
     */
    private boolean isTest = true;

    /**
     * Receives the outcome of an action: openResult or senseResult with the decrypted reply plus
     * six clock bytes, or error.
     */
    public interface Callback {
        void openResult(byte[] response);
        void senseResult(byte[] response, boolean close);
        void error(LandalixException reason);
    }

    /**
     * Connects to the first scan result whose advertised name equals deviceName, skipping results
     * with no name. Stopping the scan here keeps later matches from opening a second connection,
     * and deviceFound keeps the timeout in connect from reporting an error.
     */
    private ScanCallback peripheralScannerCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            log(result.getDevice().getName() + " RSSI:" + result.getRssi());
            if (result.getDevice().getName() != null) {
                if (result.getDevice().getName().equals(deviceName)) {
                    // reset clears per-connection state, including isRunning, so the flag is set
                    // again right after it.
                    reset();
                    isRunning = true;
                    scanner.stopScan(peripheralScannerCallback);
                    mDevice = result.getDevice();
                    mGatt = mDevice.connectGatt(null, false, mGattCallback);
                    deviceFound = true;
                }
            }
        }
    };

    /**
     * The filter list stays empty, so the scan is unfiltered and name matching happens in the scan
     * callback.
     */
    public LandalixInterface(BluetoothAdapter adapter) {
        this.btAdapter = adapter;
        filterList = new ArrayList<>();
        this.settings = (new ScanSettings.Builder()).setScanMode(ScanSettings.SCAN_MODE_BALANCED).build();
        this.scanner = btAdapter.getBluetoothLeScanner();
    }

    /**
     * Splits the session on dots: part 0 is the peer public key and its first eight characters are
     * the device name, part 1 is the open payload and part 2 the sense payload. For example
     * KEYNAME1xyz.0a0b.0c gives deviceName KEYNAME1 and mPayload 0a0b for open or 0c for sense.
     */
    private void setupSessionVariables(String session, String action) {
        this.deviceFound = false;
        this.isRunning = true;
        this.action = action;
        String[] subSessions = session.split("\\.");
        this.publicKey = subSessions[0];
        this.deviceName = publicKey.substring(0, 8);
        if (this.action.equals("open")) {
            this.mPayload = subSessions[1];
        } else if (this.action.equals("sense") && subSessions.length > 2) {
            this.mPayload = subSessions[2];
        }
    }

    /**
     * Starts an open action using part 1 of the session as payload; scanTime is the scan timeout
     * in milliseconds.
     */
    public void open(String session, int scanTime, Callback actionCallback) {
        // The busy error goes to the new caller; the running action keeps its callback.
        if (this.isRunning) {
            actionCallback.error(new LandalixException("Another action is currently running"));
        } else {
            this.actionCallback = actionCallback;
            this.scanTime = scanTime;
            this.setupSessionVariables(session, "open");
            if (!this.btAdapter.isEnabled()) {
                log("Blåtandsadaptern ej aktiverad");
                this.isRunning = false;
                this.actionCallback.error(new LandalixException("Bluetooth adapter not enabled"));
            } else {
                log("NAMN: " + this.publicKey);
                this.connect();
            }
        }
    }

    /**
     * True when the session has a third dot-separated part, which sense sends as its payload.
     */
    public boolean senseAvailable(String session){
        String [] subSessions = session.split("\\.");
        return subSessions.length > 2;
    }

    /**
     * Same flow as open with part 2 as payload; scanTime is not set here, so the last value given
     * to open is used, or 0 if open was never called.
     */
    public void sense(String session, Callback actionCallback) {
        if (this.isRunning) {
            actionCallback.error(new LandalixException("Another action is currently running"));
        } else if (!senseAvailable(session)) {
            actionCallback.error(new LandalixException("The payload does not contain a sense action"));
        } else {
            this.actionCallback = actionCallback;
            this.setupSessionVariables(session, "sense");
            if (!this.btAdapter.isEnabled()) {
                log("Blåtandsadaptern ej aktiverad");
                this.isRunning = false;
                this.actionCallback.error(new LandalixException("Bluetooth adapter not enabled"));
            } else {
                log("NAMN: " + this.publicKey);
                this.connect();
            }
        }
    }

    /**
     * Stops any scan still running, then release ends the action without a callback.
     */
    public void cancel(){
        log("Avbryter allt");
        if(scanner != null){
            scanner.stopScan(this.peripheralScannerCallback);
        }

        this.mPayload = null;
        this.release();
    }

    /**
     * Any pending timeout from an earlier action is removed first, so it cannot end this scan
     * early. The new timer stops the scan after scanTime milliseconds and reports an error only if
     * onScanResult has not set deviceFound. The Handler binds to the calling thread's Looper, so
     * this must run on a thread that has one.
     */
    private void connect(){
        scanner.startScan(this.filterList, this.settings, this.peripheralScannerCallback);
        log("Scannar i ms: " + scanTime);
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
        }
        scanHandler = new Handler();
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.stopScan(peripheralScannerCallback);
                if(!deviceFound){ // if device couldn't be found within the scan time, we send an error
                    actionCallback.error(new LandalixException("Peripheral not found"));
                    release();
                }
            }
        }, scanTime);
    }

    /**
     * Ends the action: clears the busy flag and disconnects and closes any GATT connection.
     */
    private void release() {
        this.isRunning = false;
        if (mGatt != null) {
            this.mGatt.disconnect();
            this.mGatt.close();
        }
    }

    private void log(String message) {
        if (isTest) {
            Log.e("--LOG--", "" + message);
        }
    }

    /**
     * Clears per-connection state before a new GATT connection: no crypto session, send cursor at
     * 0, empty receive buffer, no delivered response.
     */
    private void reset() {
        SE = null;
        pos = 0;
        strm = new ByteArrayOutputStream();
        mData = null;
        mDevice = null;
        hasSentResponse = false;
        servicesFound = false;
        isRunning = false;
    }

    /**
     * Each step's completion callback triggers the next: connection, service discovery, descriptor
     * write, chunked writes, then notifications.
     */
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            log("STATE " + newState);
            // Services are discovered only while a payload is set, so a connection that completes
            // after cancel, which clears mPayload, goes no further.
            if (newState == BluetoothProfile.STATE_CONNECTED && mPayload != null) {
                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                mGatt = gatt;
                try {
                    Thread.sleep(1000);
                    mGatt.discoverServices();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The disconnect that release causes after a result is silent because hasSentResponse
            // is already true; any earlier disconnect reports an error.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (SE == null || !hasSentResponse){ // disconnected before a response was delivered
                    log("Något gick fel....");
                    actionCallback.error(new LandalixException("Something happened to the bluetooth connection, disconnected"));
                }
                release();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic chara){
            byte[] bytes = chara.getValue();
            try {
                strm.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bytes.length == 0) { // server is done transmitting
                log("färdig-hämtad data!");
                receivedData(strm.toByteArray());
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor bgd, int status){
            SE = new SessionEncrypt(); // instantiate a new encryption object
            mData = SE.getPublicKey();
            log("skrivit descriptor och börjar skicka egen nyckel...");
            sendArraySliced();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (!servicesFound){
                servicesFound = true;
                log("hittade services...");
                log(gatt.getServices().size() + "");
                log("SERVICES DISCOVERED STATUS: " + status);

                BluetoothGattService service = gatt.getService(landalixService);
                mCharacteristic = service.getCharacteristic(landalixCharWrite);
                BluetoothGattCharacteristic respChara = service.getCharacteristic(landalixCharRead);
                gatt.setCharacteristicNotification(respChara,true);

                BluetoothGattDescriptor descriptor = respChara.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            sendArraySliced();
        }
    };

    /**
     * The first complete message is the session key, decrypted with the client key pair and the
     * peer public key; once it is stored the payload is sent. The next complete message is the
     * encrypted reply, which is decrypted, stamped and delivered before the connection is
     * released.
     */
    private void receivedData(byte[] data) {
        if (SE.getSessionKey() == null) { // if session key not yet received
            log("sätter session key");
            if (SE.setSessionKey(data, publicKey)) {
                log("satte session key");
            } else {
                log("problem med att sätta session key");
                actionCallback.error(new LandalixException("Could not set session key"));
                release();
                return;
            }
            strm = new ByteArrayOutputStream(); // reset stream
            transmitPayload();
        } else { // session key received
            // An empty buffer at the end marker carries no reply, so it is ignored and the action
            // keeps waiting.
            if(data.length == 0){
                return;
            }
            byte[] resp = SE.decryptMessage(data);
            if(action.equals("open")){
                byte[] clockAdjustedResponse = addTimeToResponse(resp);
                actionCallback.openResult(clockAdjustedResponse);
            }else if (action.equals("sense")){
                // For sense, close is true unless byte 32 of the decrypted reply equals 1.
                byte triggerByte = (byte) 0x01;
                boolean close = Byte.compare(triggerByte,resp[32]) != 0;
                byte[] clockAdjustedResponse = addTimeToResponse(resp);
                actionCallback.senseResult(clockAdjustedResponse,close);
            }
            hasSentResponse = true;
            release();
        }
    }

    /**
     * Appends six UTC clock bytes: years since 2000, month 1 to 12, day, hour, minute, second. A
     * 40-byte reply becomes 46 bytes with the clock at offsets 40 to 45.
     */
    private byte[] addTimeToResponse(byte[] resp){
        byte[] responseWithClock = new byte[resp.length+6];
        log("RESPONSES LENGTH " + resp.length);
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        byte[] clock = new byte[]{(byte) (cal.get(Calendar.YEAR) - 2000),(byte) (cal.get(Calendar.MONTH) + 1),(byte) cal.get(Calendar.DAY_OF_MONTH),(byte) cal.get(Calendar.HOUR_OF_DAY),(byte) cal.get(Calendar.MINUTE), (byte) cal.get(Calendar.SECOND)};
        System.arraycopy(resp, 0, responseWithClock, 0, resp.length);
        System.arraycopy(clock, 0, responseWithClock, resp.length, 6);
        return responseWithClock;
    }

    /**
     * Encrypts the decoded hex payload with the session key; the result, a 24-byte nonce followed
     * by the ciphertext, is sent in chunks like the public key.
     */
    private void transmitPayload() {
        log("PAYLOAD: sending");
        byte[] encryptedHexCommand = SE.encryptMessage(hexStringToByteArray(mPayload));
        mData = encryptedHexCommand;
        sendArraySliced();
    }

    /**
     * Two hex digits make one byte, high digit first: 0a1F gives 0x0A, 0x1F. The string must have
     * even length.
     */
    private static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Sends the next chunk of at most 20 bytes from pos, or the empty end marker once pos passes
     * the end. For 45 bytes: 0-19, 20-39, 40-44, then pos 60 triggers sendEmpty; each call after
     * the first comes from onCharacteristicWrite.
     */
    private void sendArraySliced() {
        if (mData == null) return;
        if (pos >= mData.length) {
            sendEmpty();
            return;
        }
        byte[] sendData;
        if (pos + 20 > mData.length) { // if final chunk of 20 or less
            sendData = Arrays.copyOfRange(mData, pos, mData.length);
        } else {
            sendData = Arrays.copyOfRange(mData, pos, (pos + 20));
        }
        pos = pos + 20;
        mCharacteristic.setValue(sendData);
        mGatt.writeCharacteristic(mCharacteristic);
    }

    private void sendEmpty() { // send an empty byte array to signify that data has been sent
        // Clearing mData stops the chain when this write completes, and pos is rewound for the
        // next buffer.
        mData = null;
        pos = 0;
        final byte[] sendData = new byte[0];
        mCharacteristic.setValue(sendData);
        mGatt.writeCharacteristic(mCharacteristic);
    }
}
