/*
 * Maps the login reply to its message and response_code strings; Gson skips any other keys in the
 * reply.
 */
package com.solretix.epch.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response_code")
    @Expose
    private String responseCode;

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

}
