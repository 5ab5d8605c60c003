/*
 * Starts the full application context with MockMvc and captured console output, then calls each
 * example endpoint and checks the code and message of the JSON envelope. Successful calls must
 * yield code 0, "SUCCESS" and the returned value under data. Failing calls must yield the
 * exception's own code and message, or 500 for the arithmetic and SQL failures. Business messages
 * must be logged and notices must not.
 */
package org.cysato.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {
    @Autowired
    private MockMvc mvc;

    @Test
    void wrapsReturnValue() throws Exception {
        expect("/greet?name=Ann", 0, "SUCCESS").andExpect(jsonPath("$.data").value("Hello, Ann"));
        expect("/divide?a=7&b=2", 0, "SUCCESS").andExpect(jsonPath("$.data").value(3));
    }

    @Test
    void turnsErrorsIntoResult(CapturedOutput output) throws Exception {
        expect("/greet?name=", 400, "name is empty");
        expect("/error/biz", 1001, "business rule broken");
        expect("/error/sql", 500, "sql exception");
        expect("/error/sql?wrapped=true", 500, "sql exception");
        expect("/divide?a=1&b=0", 500, "/ by zero");
        // Only the BizException message may appear in output; the NoticeException message must
        // not, so notices stay out of the log.
        assertThat(output).contains("business rule broken").doesNotContain("name is empty");
    }

    /**
     * Returns the ResultActions so callers can chain further checks, such as on the data field.
     */
    private ResultActions expect(String url, int code, String message) throws Exception {
        return mvc.perform(get(url))
                .andExpect(jsonPath("$.code").value(code))
                .andExpect(jsonPath("$.message").value(message));
    }
}
