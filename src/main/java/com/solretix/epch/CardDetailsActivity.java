/*
 * Fills one labelled text view per field of a card record passed in through the intent, so this
 * screen fetches nothing itself. The caller must put a CardDetailsResponse.Data under the
 * "cardDetails" key before starting it.
 */
package com.solretix.epch;

import android.os.Bundle;
import android.widget.TextView;

import com.solretix.epch.models.CardDetailsResponse;

/**
 * Shows the card record handed in the "cardDetails" extra.
 */
public class CardDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_details);

        // The extra must be present, because the getters below are called on it without a check.
        CardDetailsResponse.Data data = (CardDetailsResponse.Data) getIntent().getSerializableExtra("cardDetails");
        show(R.id.tvName, "Name", data.getName());
        show(R.id.tvCardNo, "ID Card No.", data.getId());
        show(R.id.tvAadhar, "Aadhar No.", data.getAadharCard());
        show(R.id.tvMobile, "Mobile", data.getMobile());
        show(R.id.tvSpouseName, "Father/Spouse Name", data.getSpouseName());
        show(R.id.tvHouseNo, "House No.", data.getHouseno());
        show(R.id.tvVillageTown, "Village/Town", data.getVillageOrTownName());
        show(R.id.tvSubDistrict, "Sub-district", data.getSubdistrict());
        show(R.id.tvDistrict, "District", data.getDistrict());
        show(R.id.tvState, "State", data.getState());
        show(R.id.tvPinCode, "PIN Code", data.getPincode());
        // Only the exact string "1" counts as delivered. "0", any other text or a missing value
        // shows "Not Delivered", as card UP-VNS-0000102 does in the tests.
        show(R.id.tvDeliveryStatus, "Card", "1".equals(data.getIsDelivered()) ? "Delivered" : "Not Delivered");
    }

    /**
     * Writes "label: value" into the view; string concatenation prints a null value as the text
     * "null".
     */
    private void show(int viewId, String label, String value) {
        ((TextView) findViewById(viewId)).setText(label + ": " + value);
    }
}
