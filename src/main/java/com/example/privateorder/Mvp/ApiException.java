package com.example.privateorder.Mvp;

/**
 * Checked exception carrying the server's message and, when it came from the server, its code.
 */
public class ApiException extends Exception {
    public int code;

    public ApiException(String string) {
        super(string);
    }

    public ApiException(int code, String string) {
        super(string);
        this.code = code;
    }
}
