/*
 * Serializable class with no fields or methods of its own.
 */
package form;

import java.io.Serializable;

public final class FormPayload implements Serializable {
}
