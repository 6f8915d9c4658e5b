package validation;

import checks.ValidationDataSource;
import checks.ValidationRules;

/** Checks an update response against the validation rules. */
public final class RequestValidator {

    private final ValidationDataSource dataSource;
    private final ValidationRules rules;

    public RequestValidator(ValidationDataSource dataSource, ValidationRules rules) {
        this.dataSource = dataSource;
        this.rules = rules;
    }

    public boolean accepts(String response) {
        return rules.accepts(response);
    }
}
