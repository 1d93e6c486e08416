/*
 * Models the allied card search reply: message, response_code and a list of matches. Each match is
 * a short summary of one card. It has fewer fields than the CardDetailsResponse record, with no
 * photo, QR image, address or delivery flag.
 */
package com.solretix.epch.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchAlliedCardResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    /**
     * With no initializer, this stays null when "data" is missing. An empty JSON array gives an
     * empty list instead, so callers need both checks.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Data is an inner class, not a static nested one. Each instance is therefore tied to an
     * enclosing SearchAlliedCardResponse and cannot be created without one.
     */
    public class Data {

        @SerializedName("ID")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("spouse_name")
        @Expose
        private String spouseName;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("district")
        @Expose
        private String district;
        @SerializedName("subdistrict")
        @Expose
        private String subdistrict;
        @SerializedName("isPrinted")
        @Expose
        private String isPrinted;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpouseName() {
            return spouseName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getState() {
            return state;
        }

        public String getDistrict() {
            return district;
        }

        public String getSubdistrict() {
            return subdistrict;
        }

        public String getIsPrinted() {
            return isPrinted;
        }
    }

}
