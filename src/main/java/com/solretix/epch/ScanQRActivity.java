/*
 * Lets the user pick a card type, then look up card details either by scanning a QR code with the
 * camera or by typing an ID card or Aadhar number into a popup. Each lookup goes through a new
 * RequestPresenter with this activity as its IResponseView, so progress, success and error
 * callbacks all come back here. The chosen type, kept as "Weaver" or "Allied" in selectCardType,
 * decides which API call is made, and a successful response opens CardDetailsActivity with the
 * returned data. The camera preview starts once a real type is chosen, and its resources are
 * released on pause.
 */
package com.solretix.epch;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solretix.epch.models.CardDetailsResponse;
import com.solretix.epch.presenter.RequestPresenter;
import com.solretix.epch.views.IResponseView;

public class ScanQRActivity extends BaseActivity implements IResponseView {

    private Spinner spinnerCardType;
    /**
     * Null until the spinner picks a real type, then "Weaver" or "Allied" rather than the display
     * label; picking the placeholder again keeps the previous value.
     */
    private String selectCardType;
    /**
     * Index 0 is a placeholder that starts no preview and sets no type.
     */
    private String[] cardTypes = {"Select a Type", "Weaver Card", "Allied Card"};
    private CodeScanner mCodeScanner;
    private CommonClass commonClass;
    /**
     * Shared by the popup's radio listener, text watcher and submit button: true means the input
     * is an Aadhar number, so no dashes are inserted and the Aadhar endpoints are used.
     */
    private boolean isCardSearchByAadhar = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qractivity);

        commonClass = new CommonClass(this);

        spinnerCardType = findViewById(R.id.spinnerCardType);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        mCodeScanner = new CodeScanner(this, scannerView);
        // The decode callback is not on the UI thread, so it switches to it before requesting;
        // with no type selected the scanned text is ignored.
        mCodeScanner.setDecodeCallback(result -> runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("Weaver".equals(selectCardType)) {
                    getWeaverCardDetailsViaCardNo(result.getText());
                } else if ("Allied".equals(selectCardType)) {
                    getAlliedCardDetailsViaCardNo(result.getText());
                }
            }
        }));
        // Tapping the view restarts the preview, for example after onPause released the camera;
        // this works even before a type is chosen.
        scannerView.setOnClickListener(view -> mCodeScanner.startPreview());

        // The popup needs selectCardType to choose between the Weaver and Allied endpoints, so it
        // only opens once a type is set.
        findViewById(R.id.viaAadhar).setOnClickListener(view -> {
            if (selectCardType != null) {
                showPopUp();
            } else {
                commonClass.showToast("Select Card type first", false);
            }
        });

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.custom_spinner_textview, cardTypes);
        adapter.setDropDownViewResource(R.layout.custom_spinner_textview);
        spinnerCardType.setAdapter(adapter);
        spinnerCardType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The camera only starts for a real card type, not the placeholder at position 0.
                if (i != 0) {
                    mCodeScanner.startPreview();
                }
                if (spinnerCardType.getSelectedItem().toString().equals("Weaver Card")) {
                    selectCardType = "Weaver";
                } else if (spinnerCardType.getSelectedItem().toString().equals("Allied Card")) {
                    selectCardType = "Allied";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The four lookup methods differ only in the API call they pass; results arrive through
     * responseOk or error.
     */
    private void getWeaverCardDetailsViaCardNo(String cardNo) {
        new RequestPresenter(this, this).request(API.getWeaverCardDetailsViaCardNo("YOUR_API_SECRET_KEY", cardNo), true);
    }

    private void getAlliedCardDetailsViaCardNo(String cardNo) {
        new RequestPresenter(this, this).request(API.getAlliedCardDetailsViaCardNo("YOUR_API_SECRET_KEY", cardNo), true);
    }

    private void getWeaverCardDetailsViaAadhar(String aadharNo) {
        new RequestPresenter(this, this).request(API.getWeaverCardDetailsViaAadharNo("YOUR_API_SECRET_KEY", aadharNo), true);
    }

    private void getAlliedCardDetailsViaAadhar(String aadharNo) {
        new RequestPresenter(this, this).request(API.getAlliedCardDetailsViaAadharNo("YOUR_API_SECRET_KEY", aadharNo), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a progress dialog still showing, such as after returning from
        // CardDetailsActivity, since the success path in responseOk does not dismiss it.
        commonClass.dismissDialog(true);
    }

    @Override
    protected void onPause() {
        // The preview is not restarted in onResume, so after a pause the user taps the scanner
        // view to start it again.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    private void showPopUp() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.popup_enter_aadhar);
        dialog.setCancelable(true);
        // Fills the screen; the transparent background set before showing lets the popup's own
        // layout define what is visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextInputLayout tilCardAadhar = dialog.findViewById(R.id.tilAadhar);
        TextInputEditText etCardAadhar = dialog.findViewById(R.id.etAadhar);
        RadioGroup rgSelectionType = dialog.findViewById(R.id.rgType);

        // The popup opens in ID-card mode, with no length limit until a radio button is chosen.
        isCardSearchByAadhar = false;
        tilCardAadhar.setHint("Enter ID Card Number");

        rgSelectionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbAadharNo) {
                    isCardSearchByAadhar = true;
                    // Clearing the text on each mode switch keeps a dash-formatted ID number out
                    // of Aadhar mode and the reverse.
                    etCardAadhar.setText("");
                    tilCardAadhar.setHint("Enter Aadhar Card Number");
                    setMaxLength(etCardAadhar, 12);
                } else if (i == R.id.rbCardNo) {
                    etCardAadhar.setText("");
                    isCardSearchByAadhar = false;
                    tilCardAadhar.setHint("Enter ID Card Number");
                    // The 14-character limit counts the two dashes the watcher inserts.
                    setMaxLength(etCardAadhar, 14);
                }
            }
        });

        // Inserts a dash after the 2nd and 6th characters when typing an ID card number
        etCardAadhar.addTextChangedListener(new TextWatcher() {
            // Length before each edit, used to tell typing from deleting so backspacing over a
            // dash does not add it back.
            int prevL = 0;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                prevL = etCardAadhar.getText().toString().length();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                if (!isCardSearchByAadhar) {
                    int length = editable.length();
                    if (prevL < length) {
                        // Example: typing "AB" gives length 2, so the text becomes "AB-" with the
                        // cursor at 3; three more characters give "AB-CDE", which becomes
                        // "AB-CDE-". The nested setText runs the watcher again with length 3 or 7,
                        // so it does not loop.
                        if (length == 2 || length == 6) {
                            String data = etCardAadhar.getText().toString();
                            etCardAadhar.setText(data + "-");
                            etCardAadhar.setSelection(length + 1);
                        }
                    }
                }
            }
        });

        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the empty check, so after the toast the user must
                // reopen the popup.
                dialog.dismiss();
                if (!etCardAadhar.getText().toString().isEmpty()) {
                    if (isCardSearchByAadhar) {
                        // selectCardType is non-null here because the popup only opens after a
                        // type is chosen; any value other than "Weaver" goes to the Allied
                        // endpoint.
                        if (selectCardType.equals("Weaver")) {
                            getWeaverCardDetailsViaAadhar(etCardAadhar.getText().toString());
                        } else{
                            getAlliedCardDetailsViaAadhar(etCardAadhar.getText().toString());
                        }
                    } else {
                        if (selectCardType.equals("Weaver")) {
                            getWeaverCardDetailsViaCardNo(etCardAadhar.getText().toString());
                        } else {
                            getAlliedCardDetailsViaCardNo(etCardAadhar.getText().toString());
                        }
                    }
                } else {
                    commonClass.showToast("Details can't left blank", false);
                }
            }
        });

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void setMaxLength(EditText et, int maxLength) {
        // Replaces any existing input filters with this single length filter.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void showProgress(boolean show) {
        commonClass.showDialog(show);
    }

    @Override
    public void disMissProgress(boolean wasCancelable) {
        commonClass.dismissDialog(wasCancelable);
    }

    @Override
    public void responseOk(Object response, int responseCode) {
        // Only CardDetailsResponse is handled: code "1" opens the details screen with the data,
        // code "0" shows the server message and closes the progress dialog, and any other code or
        // type does nothing.
        if (response instanceof CardDetailsResponse) {
            CardDetailsResponse cardDetailsResponse = (CardDetailsResponse) response;
            if (cardDetailsResponse.getResponseCode().equals("1")) {
                Intent intent = new Intent(this, CardDetailsActivity.class);
                intent.putExtra("cardDetails", cardDetailsResponse.getData());
                startActivity(intent);
            } else if (cardDetailsResponse.getResponseCode().equals("0")) {
                commonClass.showToast(cardDetailsResponse.getMessage(), false);
                commonClass.dismissDialog(true);
            }
        }
    }

    @Override
    public void error(Object object) {
        // Shows the error object's string form as a short toast.
        commonClass.showToast(object.toString(), false);
    }
}
