/*
 * Exception for a failed API response that carries the server's numeric code, plus an optional
 * alert flag and a raw data string. The three constructors set progressively more of these fields;
 * any field a constructor omits keeps its default, so alertError stays false and data stays null.
 */
package app.network.retrofit;

public class ApiException extends Exception {
    public int code;
    public boolean alertError;
    public String data;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, boolean alertError) {
        super(message);
        this.code = code;
        this.alertError = alertError;
    }

    public ApiException(int code, String message, boolean alertError, String data) {
        super(message);
        this.code = code;
        this.alertError = alertError;
        this.data = data;
    }


    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }


    public boolean isAlertError() {
        return alertError;
    }
}
