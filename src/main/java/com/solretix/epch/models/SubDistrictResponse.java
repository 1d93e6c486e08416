/*
 * Holds the sub-district list reply, where each entry wraps one name read from the JSON key
 * "sub_district".
 */
package com.solretix.epch.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubDistrictResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("data")
    @Expose
    private ArrayList<SubDistrict> data = null;

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public ArrayList<SubDistrict> getData() {
        return data;
    }

    public static class SubDistrict {

        @SerializedName("sub_district")
        @Expose
        private String sub_district;

        public SubDistrict(String sub_district) {
            this.sub_district = sub_district;
        }

        public String getSubDistrict() {
            return sub_district;
        }

        public void setSubDistrict(String sub_district) {
            this.sub_district = sub_district;
        }

        /**
         * Returns the bare name, or null when unset, so toString-based display shows just the
         * sub-district.
         */
        @Override
        public String toString() {
            return sub_district;
        }
    }

}
