/*
 * Gson fills the message, response code and list of states from the JSON keys named in the
 * annotations. Any field whose key is missing from the reply stays null.
 */
package com.solretix.epch.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the all-states reply.
 */
public class StatesResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("data")
    @Expose
    private ArrayList<State> data = null;

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public ArrayList<State> getData() {
        return data;
    }

    public static class State {

        @SerializedName("state")
        @Expose
        private String state;

        public String getState() {
            return state;
        }

        /**
         * Returns the bare state name, so code that turns items into text, such as the joining in
         * ApiTest, sees "Uttar Pradesh" rather than an object reference.
         */
        @Override
        public String toString() {
            return state;
        }
    }

}
