package app.permission2;

/** Why a form is shown. */
public final class FormRequest {
    public enum Source { api, preload }
}
