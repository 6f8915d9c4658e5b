/*
 * Empty unchecked exception that the pre-videocall binding methods catch, returning null.
 */
package mx.dalretia.vgwebinteractionclientsdk.databinding;

public class ActivityPreVideocallModalBinding$ParseException extends RuntimeException {
}
