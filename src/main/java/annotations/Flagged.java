/*
 * Memberless marker allowed on parameters, methods and fields, with default class-file retention.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface Flagged {
}
