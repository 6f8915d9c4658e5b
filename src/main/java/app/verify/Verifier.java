package app.verify;

/** A check that the script runner waits on before it starts (app.db.SuggestionEngine). */
public interface Verifier {
}
