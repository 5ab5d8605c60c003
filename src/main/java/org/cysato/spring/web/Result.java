/*
 * Immutable response envelope pairing a numeric code and message with an optional data payload;
 * the two-argument constructor leaves data null.
 */
package org.cysato.spring.web;

public class Result {
    private final int code;
    private final String message;
    private final Object data;

    public Result(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public Result(int code, String message) {
        this(code, message, null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
