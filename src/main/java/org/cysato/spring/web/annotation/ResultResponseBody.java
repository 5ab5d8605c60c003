/*
 * Marks controller methods whose return value MethodReturnHandler wraps in a success Result;
 * runtime retention lets the handler read it.
 */
package org.cysato.spring.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ResultResponseBody {}
