package emulator;

/**
 * The default that events3's sensor classes read (and drop) before their hidden-string and sampling
 * defaults. Only the constant that they name is here.
 */
public enum ApiResponse {
    DEFAULT
}
