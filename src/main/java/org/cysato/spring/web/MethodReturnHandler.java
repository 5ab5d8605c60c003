/*
 * Wraps the return value of any controller method marked with ResultResponseBody in a Result with
 * code 0 and message SUCCESS, and writes it to the servlet response through HttpKit instead of
 * letting Spring render a view.
 */
package org.cysato.spring.web;

import javax.servlet.http.HttpServletResponse;

import org.cysato.spring.web.annotation.ResultResponseBody;
import org.cysato.util.web.HttpKit;
import org.springframework.core.MethodParameter;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.AsyncHandlerMethodReturnValueHandler;
import org.springframework.web.method.support.ModelAndViewContainer;

public class MethodReturnHandler implements AsyncHandlerMethodReturnValueHandler {
    @Override
    public boolean supportsReturnType(MethodParameter returnType) {
        return returnType.getMethodAnnotation(ResultResponseBody.class) != null;
    }

    @Override
    public void handleReturnValue(Object returnValue, MethodParameter returnType, ModelAndViewContainer mavContainer, NativeWebRequest webRequest) throws Exception {
        // Marks the request handled so Spring MVC does not go on to resolve a view after the body
        // is written.
        mavContainer.setRequestHandled(true);
        HttpServletResponse response = (HttpServletResponse) webRequest.getNativeResponse();
        Result success = new Result(0, "SUCCESS", returnValue);
        HttpKit.write(response, success);
    }

    @Override
    public boolean isAsyncReturnValue(Object returnValue, MethodParameter returnType) {
        // Uses the same annotation test as supportsReturnType, so annotated methods' values are
        // also reported as async.
        return returnType.getMethodAnnotation(ResultResponseBody.class) != null;
    }
}
