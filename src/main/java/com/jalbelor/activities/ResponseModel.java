/*
 * Carries a server reply that Gson fills from the JSON keys success and message; a key missing
 * from the reply leaves its field null.
 */
package com.jalbelor.activities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseModel implements Serializable
{
    @SerializedName("success")
    Integer success;

    @SerializedName("message")
    String message;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
