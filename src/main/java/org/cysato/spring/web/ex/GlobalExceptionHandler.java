/*
 * Turns any exception escaping a controller into a Result response body. A BizException keeps its
 * own code and message, and any other exception gets code 500.
 */
package org.cysato.spring.web.ex;

import java.sql.SQLException;

import org.cysato.spring.web.Result;
import org.cysato.util.exception.BizException;
import org.cysato.util.exception.NoticeException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class GlobalExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @ResponseBody
    @ExceptionHandler(Throwable.class)
    public Result handlerException(Throwable e) {
        if (e instanceof BizException) {
            // NoticeException is the one BizException case returned to the client without an error
            // log.
            if (!(e instanceof NoticeException)) {
                log.error(e.getMessage(), e);
            }
            BizException bizException = (BizException) e;
            return new Result(bizException.getCode(), bizException.getMessage());
        } else {
            log.error(e.getMessage(), e);
            Throwable cause = e;
            // Walks the cause chain until it reaches an SQLException or runs out of causes, so an
            // SQLException wrapped inside other exceptions is still found.
            while (cause != null && !(cause instanceof SQLException)) {
                cause = cause.getCause();
            }
            if (cause instanceof SQLException) {
                // SQL errors get a fixed message, so the database error text is not sent to the
                // client.
                return new Result(500, "sql exception");
            } else {
                // Other errors return the outer exception's own message, which can be null.
                return new Result(500, e.getMessage());
            }
        }
    }
}
