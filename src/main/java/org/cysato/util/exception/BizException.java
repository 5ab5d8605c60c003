package org.cysato.util.exception;

/**
 * A broken business rule, carrying the code and message that GlobalExceptionHandler returns.
 */
public class BizException extends RuntimeException {
    private final int code;

    public BizException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
