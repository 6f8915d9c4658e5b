package checks;

/** The rules an update response must meet: it is not empty. */
public final class ValidationRules {

    public boolean accepts(String response) {
        return response != null && !response.trim().isEmpty();
    }
}
