/*
 * Holds the district-list reply: message, response_code and a list of District entries, each
 * wrapping one name read from the "district" key.
 */
package com.solretix.epch.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DistrictResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    /**
     * Null when the reply omits "data".
     */
    @SerializedName("data")
    @Expose
    private ArrayList<District> data = null;

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public ArrayList<District> getData() {
        return data;
    }

    public static class District {

        @SerializedName("district")
        @Expose
        private String district;

        public District(String district) {
            this.district = district;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        /**
         * Returns only the name, or null if it is unset, so toString-based display of a District
         * shows the bare name.
         */
        @Override
        public String toString() {
            return district;
        }
    }

}
