/*
 * Empty unchecked exception caught by the video-call binding methods, which then return null.
 */
package mx.dalretia.vgwebinteractionclientsdk.databinding;

public class VideocallBinding$ArrayOutOfBoundsException extends RuntimeException {
}
