package app.agent2;

/** Reads the configuration responses that the report client fetches. */
public interface JsonMapper {
}
