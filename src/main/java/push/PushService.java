package push;

/** The host's push service as the service registry holds it. */
public interface PushService {
}
