/*
 * Drives the scan screen end to end under Robolectric against the local server. A QR code is drawn
 * into a camera preview frame, numbers are typed into the popup, and each lookup ends in a started
 * activity or a toast. The API client posts its replies to the main looper, so every wait idles
 * that looper until the outcome appears. Toasts are reset after each read, so each check sees only
 * new messages.
 */
package com.solretix.epch;

import static com.solretix.epch.BaseActivity.API;
import static com.solretix.epch.TestSupport.KEY;
import static com.solretix.epch.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solretix.epch.models.CardDetailsResponse;
import com.solretix.epch.presenter.RequestPresenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScanQRActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startApiServer();
    }

    private static ScanQRActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.solretix.epch");
        // Confirms that the manifest makes this screen the launcher entry before building it.
        assertEquals(ScanQRActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ScanQRActivity.class, intent).setup().get();
    }

    private static void pickType(ScanQRActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.spinnerCardType)).setSelection(position);
        // Spinner selection callbacks are posted to the main looper, so idling it lets the new
        // type take effect before the next scan.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the camera a QR code holding the text, as one NV21 preview frame. */
    private static void scan(ScanQRActivity activity, String text) throws Exception {
        // Reaches into the activity's scanner for the camera it opened, because the preview size
        // decides the frame layout.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mCodeScanner"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // An NV21 frame holds width×height luminance bytes followed by half as many chroma bytes.
        // For example, a 640×480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Filling with 128 leaves the chroma neutral. The loop below then overwrites only the
        // luminance plane: 0 (black) for set modules and 255 (white) for the rest.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Feeds the frame to the preview callback the scanner registered, which decodes it and
        // calls the activity's decode callback; idling then runs any work that callback posted.
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CardDetailsResponse.Data openedCard(ScanQRActivity activity) throws Exception {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent from the queue, so a second call would return null.
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(CardDetailsActivity.class.getName(), started[0].getComponent().getClassName());
        return (CardDetailsResponse.Data) started[0].getSerializableExtra("cardDetails");
    }

    private static String awaitToast() throws Exception {
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Clears the latest toast, so the next wait looks for a fresh one instead of returning
        // this text again.
        ShadowToast.reset();
        return text;
    }

    private static Dialog popup(ScanQRActivity activity, int mode, String typed) {
        activity.findViewById(R.id.viaAadhar).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Mode 0 leaves the radio buttons as the popup opened them, which is how the default mode
        // is checked.
        if (mode != 0) {
            ((RadioButton) popup.findViewById(mode)).setChecked(true);
        }
        EditText field = popup.findViewById(R.id.etAadhar);
        // Appending one character at a time lets the field's input handling see each keystroke.
        // The tests expect it to add dashes and cut off extra characters.
        for (char c : typed.toCharArray()) {
            field.append(String.valueOf(c));
        }
        return popup;
    }

    @Test
    public void scanScreenOpensFromTheLauncher() {
        ScanQRActivity activity = launch();
        Spinner types = activity.findViewById(R.id.spinnerCardType);
        assertEquals(3, types.getCount());
        assertEquals("Select a Type", types.getItemAtPosition(0));
        assertEquals("Weaver Card", types.getItemAtPosition(1));
        assertEquals("Allied Card", types.getItemAtPosition(2));
        assertTrue(activity.findViewById(R.id.scanner_view) instanceof CodeScannerView);
        assertFalse(((Button) activity.findViewById(R.id.viaAadhar)).getText().toString().isEmpty());
    }

    @Test
    public void scannedCardIsLookedUpAtThePickedType() throws Exception {
        ScanQRActivity activity = launch();
        // The scanner view is clicked first, because scan() reads the camera held by the
        // activity's scanner.
        activity.findViewById(R.id.scanner_view).performClick();
        scan(activity, "UP-VNS-0000101");
        // With no card type picked, the decoded text must not start a lookup; the absence of any
        // dialog is the evidence.
        assertNull("a scan with no type picked is dropped", ShadowDialog.getLatestDialog());

        pickType(activity, 1);
        scan(activity, "UP-VNS-0000101");
        assertEquals("Ramesh Kumar", openedCard(activity).getName());

        pickType(activity, 2);
        scan(activity, "UP-VNS-0000101");
        // The same number under Allied Card finds nothing, which shows that the picked type
        // decides which lookup is called.
        assertEquals("No card found for this number", awaitToast());
    }

    @Test
    public void typedNumberIsLookedUpByCardOrAadhar() throws Exception {
        ScanQRActivity activity = launch();
        activity.findViewById(R.id.viaAadhar).performClick();
        // Opening the popup before a type is picked is refused with a toast.
        assertEquals("Select Card type first", awaitToast());

        pickType(activity, 2);
        popup(activity, R.id.rbCardNo, "").findViewById(R.id.btnSubmit).performClick();
        assertEquals("Details can't left blank", awaitToast());

        Dialog byCard = popup(activity, R.id.rbCardNo, "UPVNS00005019");
        // Typed without dashes and with one extra digit, the card number becomes UP-VNS-0000501:
        // the dashes are added and the trailing 9 is dropped.
        assertEquals("UP-VNS-0000501", ((EditText) byCard.findViewById(R.id.etAadhar)).getText().toString());
        byCard.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Sunita Devi", openedCard(activity).getName());

        Dialog byAadhar = popup(activity, R.id.rbAadharNo, "5678567856789");
        // Thirteen typed digits are cut to the twelve of an Aadhar number.
        assertEquals("567856785678", ((EditText) byAadhar.findViewById(R.id.etAadhar)).getText().toString());
        byAadhar.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Ranjit Kalita", openedCard(activity).getName());

        Dialog reopened = popup(activity, 0, "UPVNS0000501");
        // The previous popup was left in Aadhar mode, yet a new one starts in card mode again, as
        // the inserted dashes show.
        assertEquals("a reopened popup is in ID card mode", "UP-VNS-0000501", ((EditText) reopened.findViewById(R.id.etAadhar)).getText().toString());
        reopened.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Sunita Devi", openedCard(activity).getName());
    }

    @Test
    public void requestShowsProgressAndCanBeCancelledButNotOffline() throws Exception {
        ScanQRActivity activity = launch();
        // The presenter is built directly so a request can be made without a button; the activity
        // is passed for both arguments.
        RequestPresenter presenter = new RequestPresenter(activity, activity);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the real network can be restored after the offline case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no network the request is refused up front, with a toast and no progress dialog.
        presenter.request(API.getWeaverCardDetailsViaCardNo(KEY, "UP-VNS-0000101"), true);
        assertEquals("No Internet Available!\nPlease try again", awaitToast());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Passing false yields a progress dialog the user cannot cancel, so this flag sets whether
        // the dialog is cancelable.
        presenter.request(API.getWeaverCardDetailsViaCardNo(KEY, "UP-VNS-0000101"), false);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertFalse(shadowOf(progress).isCancelable());
        presenter.cancelRequest();
        // Cancelling fails the call with OkHttp's IOException "Canceled", and its text is toasted.
        // The dialog then closes and no card screen opens.
        assertEquals("java.io.IOException: Canceled", awaitToast());
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
