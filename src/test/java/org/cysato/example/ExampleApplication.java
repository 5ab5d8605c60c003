/*
 * Runs a Spring Boot app scanning org.cysato, with endpoints that return plain values or throw
 * chosen exceptions. The test uses them to check what reaches the client for each outcome.
 */
package org.cysato.example;

import java.sql.SQLException;

import org.cysato.spring.web.annotation.ResultResponseBody;
import org.cysato.util.exception.BizException;
import org.cysato.util.exception.NoticeException;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * A short application that uses the library, scanning org.cysato as an application would.
 */
@SpringBootApplication(scanBasePackages = "org.cysato")
public class ExampleApplication {
    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Controller
    public static class ExampleController {
        @ResultResponseBody
        @GetMapping("/greet")
        public String greet(@RequestParam String name) {
            // A present but empty name passes @RequestParam, so it is checked here; the test
            // expects code 400 and this message left out of the log.
            if (name.isEmpty()) {
                throw new NoticeException(400, "name is empty");
            }
            return "Hello, " + name;
        }

        @ResultResponseBody
        @GetMapping("/divide")
        public int divide(@RequestParam int a, @RequestParam int b) {
            // 7/2 truncates to 3; b=0 throws ArithmeticException, which the test expects back as
            // code 500 with "/ by zero".
            return a / b;
        }

        @ResultResponseBody
        @GetMapping("/error/biz")
        public void biz() {
            throw new BizException(1001, "business rule broken");
        }

        @ResultResponseBody
        @GetMapping("/error/sql")
        public void sql(@RequestParam(defaultValue = "false") boolean wrapped) throws Exception {
            SQLException e = new SQLException("driver detail");
            // wrapped=true nests the SQLException as a cause; either way the test expects code 500
            // and "sql exception", not the driver detail.
            throw wrapped ? new IllegalStateException(e) : e;
        }
    }
}
