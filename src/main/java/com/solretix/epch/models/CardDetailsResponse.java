/*
 * Models the JSON reply of the card-details calls. Gson fills the top-level message and
 * response_code strings, and a single Data object read from "data" that holds one cardholder's
 * record. Every value, status flags included, arrives as a String. No setters exist, so instances
 * are filled only by deserialization.
 */
package com.solretix.epch.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDetailsResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    /**
     * Stays null when the reply has no "data" key or sends JSON null, so callers should check
     * getData before reading the record.
     */
    @SerializedName("data")
    @Expose
    private Data data = null;

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data implements Serializable but the enclosing envelope does not, so the record can go
     * through Java serialization on its own once it is taken out with getData.
     */
    public static class Data implements Serializable {

        @SerializedName("ID")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        /**
         * The JSON key keeps its mixed case "AadharCard". Gson matches names exactly, so a
         * differently cased key would leave this null.
         */
        @SerializedName("AadharCard")
        @Expose
        private String aadharCard;
        @SerializedName("spouse_name")
        @Expose
        private String spouseName;
        @SerializedName("photo")
        @Expose
        private String photo;
        @SerializedName("qr_image")
        @Expose
        private String qrImage;
        @SerializedName("villageOrTownName")
        @Expose
        private String villageOrTownName;
        @SerializedName("houseno")
        @Expose
        private String houseno;
        @SerializedName("subdistrict")
        @Expose
        private String subdistrict;
        @SerializedName("district")
        @Expose
        private String district;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("pincode")
        @Expose
        private String pincode;
        /**
         * Both flags are raw strings under differently styled keys ("isPrinted" and
         * "is_delivered"), so checks must compare the exact text the server sends.
         */
        @SerializedName("isPrinted")
        @Expose
        private String isPrinted;
        @SerializedName("is_delivered")
        @Expose
        private String isDelivered;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAadharCard() {
            return aadharCard;
        }

        public String getSpouseName() {
            return spouseName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getQrImage() {
            return qrImage;
        }

        public String getVillageOrTownName() {
            return villageOrTownName;
        }

        public String getHouseno() {
            return houseno;
        }

        public String getSubdistrict() {
            return subdistrict;
        }

        public String getDistrict() {
            return district;
        }

        public String getState() {
            return state;
        }

        public String getPincode() {
            return pincode;
        }

        public String getIsPrinted() {
            return isPrinted;
        }

        public String getIsDelivered() {
            return isDelivered;
        }
    }

}
