package org.cysato.util.exception;

/**
 * A BizException whose message is meant for the caller, so it is not logged.
 */
public class NoticeException extends BizException {
    public NoticeException(int code, String message) {
        super(code, message);
    }
}
