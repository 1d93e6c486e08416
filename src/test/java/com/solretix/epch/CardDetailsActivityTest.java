/*
 * Renders the card screen for records fetched from the local server and checks every label, so a
 * change to label text or field mapping in CardDetailsActivity shows up here. open() builds the
 * intent as the scan screen does, with the Data object under "cardDetails". setup() then runs the
 * activity through create, start and resume.
 */
package com.solretix.epch;

import static com.solretix.epch.BaseActivity.API;
import static com.solretix.epch.TestSupport.KEY;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startApiServer();
    }

    private static Activity open(String cardNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailsActivity.class)
                .putExtra("cardDetails", API.getWeaverCardDetailsViaCardNo(KEY, cardNo).execute().body().getData());
        return Robolectric.buildActivity(CardDetailsActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecordItIsHanded() throws Exception {
        Activity activity = open("UP-VNS-0000102");
        assertEquals("Name: Abdul Karim", text(activity, R.id.tvName));
        assertEquals("ID Card No.: UP-VNS-0000102", text(activity, R.id.tvCardNo));
        assertEquals("Aadhar No.: 234523452345", text(activity, R.id.tvAadhar));
        assertEquals("Mobile: 9876500002", text(activity, R.id.tvMobile));
        assertEquals("Father/Spouse Name: Rahim Bano", text(activity, R.id.tvSpouseName));
        assertEquals("House No.: 7A", text(activity, R.id.tvHouseNo));
        assertEquals("Village/Town: Lohta", text(activity, R.id.tvVillageTown));
        assertEquals("Sub-district: Pindra", text(activity, R.id.tvSubDistrict));
        assertEquals("District: Varanasi", text(activity, R.id.tvDistrict));
        assertEquals("State: Uttar Pradesh", text(activity, R.id.tvState));
        assertEquals("PIN Code: 221107", text(activity, R.id.tvPinCode));
        // Card 0000102 is stored as not delivered. The last check opens a second activity for card
        // 0000101 to cover the delivered branch.
        assertEquals("Card: Not Delivered", text(activity, R.id.tvDeliveryStatus));
        assertEquals("Card: Delivered", text(open("UP-VNS-0000101"), R.id.tvDeliveryStatus));
    }
}
