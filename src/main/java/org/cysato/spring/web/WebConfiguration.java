/*
 * Registers MethodReturnHandler with Spring MVC so it handles methods annotated with
 * ResultResponseBody.
 */
package org.cysato.spring.web;

import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodReturnValueHandler;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebConfiguration implements WebMvcConfigurer {
    @Override
    public void addReturnValueHandlers(List<HandlerMethodReturnValueHandler> handlers) {
        // Spring places handlers added here after its own built-in ones.
        handlers.add(new MethodReturnHandler());
    }
}
