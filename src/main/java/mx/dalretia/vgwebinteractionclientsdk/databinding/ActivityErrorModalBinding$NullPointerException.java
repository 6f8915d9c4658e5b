/*
 * Empty unchecked exception that the error-modal binding methods catch, returning null.
 */
package mx.dalretia.vgwebinteractionclientsdk.databinding;

public class ActivityErrorModalBinding$NullPointerException extends RuntimeException {
}
