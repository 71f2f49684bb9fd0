package com.example.privateorder.Mvp;

/**
 * Checked exception carrying only a message; any error code has to travel some other way.
 */
public class ApiException extends Exception {
    public ApiException(String string) {
        super(string);
    }
}
