package org.cysato.util.web;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import com.fasterxml.jackson.databind.ObjectMapper;

public class HttpKit {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Writes the object to the response as a JSON body.
     */
    public static void write(HttpServletResponse response, Object body) throws IOException {
        response.setContentType("application/json;charset=UTF-8");
        MAPPER.writeValue(response.getWriter(), body);
    }
}
