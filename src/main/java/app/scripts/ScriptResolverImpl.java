package app.scripts;

/** The listener that a link's script run is given (ScriptLoader.ScriptListener); it is told nothing. */
public final class ScriptResolverImpl implements ScriptLoader.ScriptListener {
}
